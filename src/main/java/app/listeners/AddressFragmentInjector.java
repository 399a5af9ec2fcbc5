/*
 * Declares the hook HiltAddressFragment calls on first attach to inject itself.
 */
package app.listeners;

import at.post.addressselection.ui.AddressFragment;

public interface AddressFragmentInjector {
    void injectAddress(AddressFragment addressFragment);
}
