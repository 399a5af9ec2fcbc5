/*
 * Binds the logs screen's layout to typed fields. inflate builds the view tree from
 * R.layout.logs_fragment, attaches it to a parent if asked, and passes it to bind. bind looks up
 * the empty-state text and the list by id. Since bind is the only way to construct an instance,
 * every binding holds all of its views: a missing view makes bind throw instead of returning a
 * partial binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.logs_fragment: its root and the views that its screen looks up. */
public final class LogsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagTextView noLogsText;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private LogsFragmentBinding(@NonNull LinearLayout rootView, @NonNull PagTextView noLogsText, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.noLogsText = noLogsText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply only layout params, and the
        // explicit addView below handles attaching, so both cases share one path; attachToParent
        // true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.logs_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends each failed lookup to the shared error path, with id still set
        // to the id just tried, so the message names the first missing view, e.g. no_logs_text
        // when both are absent.
        missingId: {
            id = R.id.no_logs_text;
            PagTextView noLogsText = ViewBindings.findChildViewById(rootView, id);
            if (noLogsText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new LogsFragmentBinding((LinearLayout) rootView, noLogsText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
