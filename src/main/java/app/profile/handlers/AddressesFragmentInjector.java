/*
 * Single-method contract for injecting dependencies into an AddressesFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.AddressesFragment;

public interface AddressesFragmentInjector {
    void injectAddressesFragment(AddressesFragment addressesFragment);
}
