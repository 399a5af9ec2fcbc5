/*
 * Abstract data-binding base for a row with a leading icon view, a title text, a subtitle text, an
 * optional trailing view and a bound item. The first constructor sets all four views; the second
 * takes a radio button as the icon and leaves trailingView null.
 */
package app.ui.binding;

import android.view.View;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ImageTextRadioBinding extends androidx.databinding.ViewDataBinding {

	public final View iconView;
	public Object trailingView;
	public final PagTextView titleText;
	public final PagTextView subtitleText;
	public Object boundItem;

	public ImageTextRadioBinding(Object bindingComponent , View root , PagImageView icon , PagImageView trailing , PagTextView title , PagTextView subtitle) {
		super(bindingComponent , root , 0);
		iconView = icon;
		trailingView = trailing;
		titleText = title;
		subtitleText = subtitle;
	}

	public ImageTextRadioBinding(Object bindingComponent , View root , PagTextView title , PagTextView subtitle , MaterialRadioButton icon) {
		super(bindingComponent , root , 0);
		titleText = title;
		subtitleText = subtitle;
		iconView = icon;
	}
}
