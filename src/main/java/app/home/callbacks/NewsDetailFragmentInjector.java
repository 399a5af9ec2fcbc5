package app.home.callbacks;

import at.post.home.ui.MyShipmentsGuestUserFragment;

/**
 * Injects the fields of MyShipmentsGuestUserFragment from the fragment component.
 */
public interface NewsDetailFragmentInjector {
    void injectMyShipmentsGuestUserFragment(MyShipmentsGuestUserFragment fragment);
}
