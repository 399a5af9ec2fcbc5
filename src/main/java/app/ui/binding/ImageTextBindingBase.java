/*
 * Abstract base holding the image view, the text view and the list item model that
 * ImageTextBinding fills and reads. The views are fixed at construction, while the model is set
 * later through setVariable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import app.ui.item.ListItem;

public abstract class ImageTextBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final PagImageView imageView;
    @NonNull
    public final PagTextView textView;

    @Nullable
    public ListItem model;

    /**
     * Both views come from the subclass's mapBindings result, at indices 1 and 2.
     */
    public ImageTextBindingBase(Object obj, View view, PagImageView pagImageView,
                                PagTextView pagTextView) {
        super(obj, view, 0);
        this.imageView = pagImageView;
        this.textView = pagTextView;
    }
}
