/*
 * Abstract data-binding base holding a title text, a primary view, an optional secondary view and
 * a bound item. Its four constructors accept different view types, and each assigns its arguments
 * to the fields in its own order; only the two-view constructor leaves secondaryView null.
 */
package app.ui.binding;

import android.view.View;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class MixedViewBinding extends androidx.databinding.ViewDataBinding {

	public Object secondaryView;
	public final View primaryView;
	public final PagTextView titleView;
	public Object boundItem;

	public MixedViewBinding(Object bindingComponent , View root , PagTextView title , PagTextView primary) {
		super(bindingComponent , root , 0);
		titleView = title;
		primaryView = primary;
	}

	public MixedViewBinding(Object bindingComponent , View root , View secondary , PagTextView title , PagTextView primary) {
		super(bindingComponent , root , 0);
		secondaryView = secondary;
		titleView = title;
		primaryView = primary;
	}

	/**
	 * In this overload the first image goes to primaryView, the second image to secondaryView and
	 * the text to titleView.
	 */
	public MixedViewBinding(Object bindingComponent , View root , PagImageView secondary , PagImageView title , PagTextView primary) {
		super(bindingComponent , root , 0);
		primaryView = secondary;
		secondaryView = title;
		titleView = primary;
	}

	public MixedViewBinding(Object bindingComponent , View root , PagTextView title , PagTextView primary , MaterialRadioButton secondary) {
		super(bindingComponent , root , 0);
		titleView = title;
		primaryView = primary;
		secondaryView = secondary;
	}
}
