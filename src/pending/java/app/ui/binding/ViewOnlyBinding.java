package app.ui.binding;

import android.view.View;

/**
 * Binding that wraps a root view with no children to look up.
 */
public final class ViewOnlyBinding implements q5.a_2 {

	public final View rootView;

	@Override
	public final View getRoot() {
		return rootView;
	}

	public ViewOnlyBinding(View root) {
		this.rootView = root;
	}
}
