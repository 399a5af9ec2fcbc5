/*
 * Contract the component uses to inject a MyOrderDetailsFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.MyOrderDetailsFragment;

public interface MyOrderDetailsFragmentInjector {
    void inject(MyOrderDetailsFragment myOrderDetailsFragment);
}
