/*
 * View binding for a layout with no bound children: inflate adds the layout to a required parent
 * and returns a binding whose root is that parent, throwing NullPointerException when parent is
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.post.app.R;

public final class ViewOnlyBinding implements androidx.viewbinding.ViewBinding {

	public final View rootView;

	@Override
	public final View getRoot() {
		return rootView;
	}

	public static ViewOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		inflater.inflate(R.layout.view_only, parent);
		return new ViewOnlyBinding(parent);
	}

	public ViewOnlyBinding(View root) {
		this.rootView = root;
	}
}
