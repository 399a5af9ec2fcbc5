/*
 * Single-method contract for injecting dependencies into an EditAddressFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.EditAddressFragment;

public interface EditAddressFragmentInjector {
    void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}
