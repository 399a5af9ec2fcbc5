/*
 * Abstract data-binding base holding one content view and a bound item, with no observable fields
 * registered.
 */
package app.ui.binding;

import android.view.View;

public abstract class ContentViewBinding extends androidx.databinding.ViewDataBinding {

	public final View contentView;
	public Object boundItem;

	public ContentViewBinding(Object bindingComponent , View root , View content) {
		super(bindingComponent , root , 0);
		contentView = content;
	}
}
