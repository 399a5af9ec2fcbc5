package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/**
 * Binding that exposes only the root layout; the image and text arguments are accepted but not
 * stored.
 */
public final class LinearRootBinding implements q5.a_2 {

	public final LinearLayout rootLayout;

	@Override
	public final View getRoot() {
		return rootLayout;
	}

	public LinearRootBinding(final LinearLayout rootLayout , final PagImageView imageView , final PagTextView textView) {
		this.rootLayout = rootLayout;
	}
}
