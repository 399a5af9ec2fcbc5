/*
 * Abstract data-binding base holding an image view, left, middle and right views and a bound item
 * for row layouts. Four constructors take different concrete view types and map them onto these
 * fields in different argument orders, so callers must match the chosen overload's parameter
 * order. Only the seven-argument constructor also sets boundItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public abstract class MultiViewBinding extends androidx.databinding.ViewDataBinding {

	public final PagImageView imageView;
	public final View leftView;
	public final View middleView;
	public final View rightView;
	public Object boundItem;

	public MultiViewBinding(Object bindingComponent , View root , PagImageView image , ImageView left , PagTextView middle , PagTextView right) {
		super(bindingComponent , root , 0);
		imageView = image;
		leftView = left;
		middleView = middle;
		rightView = right;
	}

	/**
	 * In this overload rightView is a ConstraintLayout, so subclasses must not assume it is a text
	 * view.
	 */
	public MultiViewBinding(Object bindingComponent , View root , View left , PagImageView image , View middle , ConstraintLayout right , View item) {
		super(bindingComponent , root , 0);
		leftView = left;
		imageView = image;
		middleView = middle;
		rightView = right;
		boundItem = item;
	}

	public MultiViewBinding(Object bindingComponent , View root , PagButtonView left , PagTextView middle , PagImageView image , PagTextView right) {
		super(bindingComponent , root , 0);
		leftView = left;
		middleView = middle;
		imageView = image;
		rightView = right;
	}

	public MultiViewBinding(Object bindingComponent , View root , PagImageView image , PagTextView middle , PagTextView right , PagTextView left) {
		super(bindingComponent , root , 0);
		imageView = image;
		middleView = middle;
		rightView = right;
		leftView = left;
	}
}
