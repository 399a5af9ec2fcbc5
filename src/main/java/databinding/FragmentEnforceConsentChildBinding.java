/*
 * Gives the consent prompt screen typed access to its toolbar header, its text and its two
 * buttons. inflate inflates the layout, attaches it if asked, and passes it to bind. bind looks
 * the four views up one by one and stops at the first that is not found. The binding only holds
 * references; any button behaviour is set by the code that uses it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_enforce_consent_child: the consent prompt's title, text and its two buttons. */
public final class FragmentEnforceConsentChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar header;
    @NonNull
    public final TextView text;
    @NonNull
    public final Button consentGivenBtn;
    @NonNull
    public final Button openPreferencesBtn;

    private FragmentEnforceConsentChildBinding(@NonNull LinearLayout rootView, @NonNull Toolbar header, @NonNull TextView text,
                                               @NonNull Button consentGivenBtn, @NonNull Button openPreferencesBtn) {
        this.rootView = rootView;
        this.header = header;
        this.text = text;
        this.consentGivenBtn = consentGivenBtn;
        this.openPreferencesBtn = openPreferencesBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnforceConsentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView call below. If attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_enforce_consent_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnforceConsentChildBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a miss breaks out to the shared throw.
        // For example, if header and text are found but consent_given_btn is not, id is
        // R.id.consent_given_btn when the block ends, so the message names it, and
        // open_preferences_btn is never looked up.
        missingId: {
            id = R.id.header;
            Toolbar header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.consent_given_btn;
            Button consentGivenBtn = ViewBindings.findChildViewById(rootView, id);
            if (consentGivenBtn == null) {
                break missingId;
            }
            id = R.id.open_preferences_btn;
            Button openPreferencesBtn = ViewBindings.findChildViewById(rootView, id);
            if (openPreferencesBtn == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentEnforceConsentChildBinding((LinearLayout) rootView, header, text, consentGivenBtn, openPreferencesBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
