/*
 * Plain view binding that only keeps references to a linear root layout, its icon and its text. It
 * does no inflation or lookup itself, and getRoot returns the layout that was given to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/**
 * View binding of layout_pag_card_button_centered_icon: the root layout, its icon and its text.
 */
public final class LinearRootBinding implements androidx.viewbinding.ViewBinding {

	public final LinearLayout rootLayout;

	public final PagImageView icon;

	public final PagTextView text;

	@Override
	public final View getRoot() {
		return rootLayout;
	}

	public LinearRootBinding(final LinearLayout rootLayout , final PagImageView imageView , final PagTextView textView) {
		this.rootLayout = rootLayout;
		this.icon = imageView;
		this.text = textView;
	}
}
