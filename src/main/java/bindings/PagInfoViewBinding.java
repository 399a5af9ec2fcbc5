/*
 * Binds the info card's inflated layout. Bind looks up the button, close button, icon, text and
 * title by ID one after another and passes them with the root to the private constructor. The
 * nested lookups stop at the first missing view, so the exception names that view's ID rather than
 * the whole layout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_pag_info_view, which PagInfoView inflates into its card.
 */
public final class PagInfoViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final PagImageView infoIcon;

    @NonNull
    public final PagTextView infoText;

    @NonNull
    public final PagTextView infoTitle;

    private PagInfoViewBinding(@NonNull View rootView, @NonNull MaterialButton button,
            @NonNull ImageView closeBtn, @NonNull PagImageView infoIcon,
            @NonNull PagTextView infoText, @NonNull PagTextView infoTitle) {
        // The root is kept as a plain View with no cast, so any root type is accepted.
        this.rootView = rootView;
        this.button = button;
        this.closeBtn = closeBtn;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagInfoViewBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so a failed lookup is reported by name. For
        // example, if button and close_btn are found but info_icon is not, id is R.id.info_icon
        // when the throw runs.
        int id = R.id.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                id = R.id.info_icon;
                PagImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
                if (infoIcon != null) {
                    id = R.id.info_text;
                    PagTextView infoText = ViewBindings.findChildViewById(rootView, id);
                    if (infoText != null) {
                        id = R.id.info_title;
                        PagTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
                        if (infoTitle != null) {
                            return new PagInfoViewBinding(rootView, button, closeBtn, infoIcon, infoText, infoTitle);
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the ID into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
