/*
 * Abstract data-binding base that holds up to four child views or values for a layout and passes
 * the binding component, root view and observable-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import at.post.app.ui.element.PagTextView;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

	public final Object firstItem;
	public final Object secondItem;
	public final Object thirdItem;
	public Object boundItem;

	public ButtonBaseBinding(Object bindingComponent , View root , int count , Object item1 , Object item2 , Object item3) {
		super(bindingComponent , root , count);
		firstItem = item1;
		secondItem = item2;
		thirdItem = item3;
	}

	/**
	 * This constructor always registers zero observable fields and is the only one that also fills
	 * boundItem.
	 */
	public ButtonBaseBinding(Object bindingComponent , View root , View item1 , ImageView item2 , PagTextView item3 , PagTextView item4) {
		super(bindingComponent , root , 0);
		firstItem = item1;
		secondItem = item2;
		thirdItem = item3;
		boundItem = item4;
	}
}
