/*
 * Click listener that treats its callback as a ClickableTextBinding and reads that binding's menu
 * data as a StringAction along with its string. On each click it passes the string to that action
 * if one is set.
 */
package app.listener;

import android.view.View;

import app.binding.ClickableTextBinding;
import app.binding.SingleTextBaseBinding;

import app.ui.listeners.StringAction;

public final class ActionClickListener implements View.OnClickListener {

	public final Callback callback;

	public ActionClickListener(final Callback callback) {
		this.callback = callback;
	}

	public interface Callback {
	}

	@Override
	public final void onClick(final View v) {
		SingleTextBaseBinding binding = (ClickableTextBinding) callback;
		StringAction action = (StringAction) binding.mMenuData;
		String text = (String) binding.mString;
		if (action != null) {
			action.onResult(text);
		}
	}
}
