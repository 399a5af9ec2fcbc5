/*
 * Abstract data-binding base for an order row that keeps title, subtitle, status and price text
 * views plus a MyOrderUi slot. It passes 0 as the observed local field count, so no object is
 * watched for changes.
 */
package app.binding;

import android.view.View;

import at.post.app.ui.element.PagTextView;
import at.post.ecommerce.ui.model.MyOrderUi;

public abstract class MyOrderBindingBase extends androidx.databinding.ViewDataBinding {
    public final PagTextView titleView;
    public final PagTextView subtitleView;
    public final PagTextView statusView;
    public final PagTextView priceView;

    public MyOrderUi orderUi;

    public MyOrderBindingBase(
            Object component, View rootView,
            PagTextView titleView, PagTextView subtitleView,
            PagTextView statusView, PagTextView priceView) {
        super(component, rootView, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.priceView = priceView;
    }
}
