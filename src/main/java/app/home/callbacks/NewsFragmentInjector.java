package app.home.callbacks;

import at.post.home.ui.MyShipmentsFragment;

/**
 * Injects the fields of MyShipmentsFragment from the fragment component.
 */
public interface NewsFragmentInjector {
    void injectMyShipmentsFragment(MyShipmentsFragment fragment);
}
