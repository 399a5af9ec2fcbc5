/*
 * Abstract base holding the four mapped views and the five bound inputs of the progress row.
 * ProgressImageTextBinding assigns the inputs in setVariable and reads them in executeBindings.
 * Before any variable is set, both booleans are false and both strings are null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.ui.element.PagImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressImageTextBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final PagImageView imageView;
    @NonNull
    public final MaterialTextView primaryView;
    @NonNull
    public final MaterialTextView secondaryView;

    @Nullable
    public String primaryText;
    @Nullable
    public String secondaryText;
    public boolean footerShown;
    public boolean loading;
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * The argument order is indicator, image, primary text view, secondary text view, which the
     * subclass fills from mapped indices 4, 3, 1 and 2.
     */
    public ProgressImageTextBindingBase(Object obj, View view, CircularProgressIndicator circularProgressIndicator, PagImageView pagImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.progressIndicator = circularProgressIndicator;
        this.imageView = pagImageView;
        this.primaryView = materialTextView;
        this.secondaryView = materialTextView2;
    }
}
