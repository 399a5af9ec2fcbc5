/*
 * Abstract data-binding base with a single label text view and the String value to show in it,
 * registering no observable fields.
 */
package app.ui.binding;

import android.view.View;

import at.post.app.ui.element.PagTextView;

public abstract class LabelTextBinding extends androidx.databinding.ViewDataBinding {

	public final PagTextView labelView;
	public String labelValue;

	public LabelTextBinding(Object bindingComponent , View root , PagTextView label) {
		super(bindingComponent , root , 0);
		labelView = label;
	}
}
