/*
 * Declares the hook HiltAddressRedirectionFragment calls on first attach with itself.
 */
package app.listeners;

import at.post.addressselection.ui.AddressRedirectionFragment;

public interface AddressRedirectionInjector {
    void injectAddressRedirection(AddressRedirectionFragment addressRedirectionFragment);
}
