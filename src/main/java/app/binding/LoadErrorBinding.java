/*
 * Holds the views of a load-error layout: a ConstraintLayout root with a progress bar and a retry
 * button. bind checks that four children exist and keeps two of them. If one is missing it throws
 * a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PagButtonView tvTryAgain;

  public LoadErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull PagButtonView tvTryAgain) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.iv_fragile;
      // Found but not stored; this lookup only makes sure the layout contains the view.
      PagImageView ivFragile = ViewBindings.findChildViewById(rootView, id);
      if (ivFragile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      PagTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      PagButtonView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoadErrorBinding((ConstraintLayout) rootView, progress, tvTryAgain);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
