/*
 * Base for a progress row binding: a done icon, a loading ProgressBar and a status text view, all
 * found by the subclass and passed in. Subclasses implement setStatusText, and mStatusText holds
 * the status string for them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public String mStatusText;

    @NonNull
    public final PagImageView ivDone;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final PagTextView tvStatus;

    public ProgressBaseBinding(Object bindingComponent, View root, PagImageView ivDone, ProgressBar pbLoading, PagTextView tvStatus) {
        super(bindingComponent, root, 0);
        this.ivDone = ivDone;
        this.pbLoading = pbLoading;
        this.tvStatus = tvStatus;
    }

    public abstract void setStatusText(@Nullable String statusText);

}
