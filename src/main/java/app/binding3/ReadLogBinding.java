/*
 * Binds the log reader's layout, R.layout.read_log, to typed fields: the up and down scroll
 * buttons, the scroll view and the text it holds. inflate builds the view tree, optionally
 * attaches it to a parent and passes it to bind, which resolves the four views by id in a fixed
 * order. An instance exists only when all four are found. Otherwise bind throws a
 * NullPointerException that names the first id it could not find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

/** View binding of R.layout.read_log: its root and the views that its screen looks up. */
public final class ReadLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagButtonView scrollUpBtn;
    @NonNull
    public final PagButtonView scrollDownBtn;
    @NonNull
    public final ScrollView logScrollView;
    @NonNull
    public final PagTextView logText;

    private ReadLogBinding(@NonNull LinearLayout rootView, @NonNull PagButtonView scrollUpBtn, @NonNull PagButtonView scrollDownBtn, @NonNull ScrollView logScrollView, @NonNull PagTextView logText) {
        this.rootView = rootView;
        this.scrollUpBtn = scrollUpBtn;
        this.scrollDownBtn = scrollDownBtn;
        this.logScrollView = logScrollView;
        this.logText = logText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens separately below, and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.read_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order scroll_up_btn, scroll_down_btn, log_scroll_view, log_text, and
        // id is updated before each one. A break therefore reports the view that failed: if only
        // log_text is absent, the message names log_text.
        missingId: {
            id = R.id.scroll_up_btn;
            PagButtonView scrollUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (scrollUpBtn == null) {
                break missingId;
            }
            id = R.id.scroll_down_btn;
            PagButtonView scrollDownBtn = ViewBindings.findChildViewById(rootView, id);
            if (scrollDownBtn == null) {
                break missingId;
            }
            id = R.id.log_scroll_view;
            ScrollView logScrollView = ViewBindings.findChildViewById(rootView, id);
            if (logScrollView == null) {
                break missingId;
            }
            id = R.id.log_text;
            PagTextView logText = ViewBindings.findChildViewById(rootView, id);
            if (logText == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a LinearLayout; any other root
            // type throws ClassCastException here.
            return new ReadLogBinding((LinearLayout) rootView, scrollUpBtn, scrollDownBtn, logScrollView, logText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
