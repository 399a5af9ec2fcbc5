/*
 * Base for shimmer bindings with one untyped shimmer slot. The two-argument constructor leaves it
 * null and the other stores a ShimmerFrameLayout. ShimmerBadgeBinding puts a SpacerItem there and
 * casts it on read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import at.post.app.ui.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBindingBase extends ViewDataBinding {

    public Object shimmer;


    public ShimmerBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public ShimmerBindingBase(Object _bindingComponent, View _root, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, 0);
        this.shimmer = shimmer;
    }
}
