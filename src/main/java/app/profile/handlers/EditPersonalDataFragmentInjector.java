/*
 * Single-method contract for injecting dependencies into an EditPersonalDataFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.EditPersonalDataFragment;

public interface EditPersonalDataFragmentInjector {
    void injectEditPersonalDataFragment(EditPersonalDataFragment editPersonalDataFragment);
}
