/*
 * Single method the component calls to inject a MyOrdersFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.MyOrdersFragment;

public interface MyOrdersFragmentInjector {
    void inject(MyOrdersFragment myOrdersFragment);
}
