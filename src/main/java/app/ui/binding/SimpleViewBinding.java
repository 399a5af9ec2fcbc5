/*
 * Abstract data-binding base holding an untyped content view and bound item; the constructor that
 * takes only a root leaves the content view null.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleViewBinding extends androidx.databinding.ViewDataBinding {

	public Object contentView;
	public Object boundItem;

	public SimpleViewBinding(Object bindingComponent , View root) {
		super(bindingComponent , root , 0);
	}

	public SimpleViewBinding(Object bindingComponent , View root , View content) {
		super(bindingComponent , root , 0);
		contentView = content;
	}
}
