/*
 * Single-method contract that receives a ProfileFragment through inject.
 */
package app.profile.handlers;

import at.post.profile.ui.ProfileFragment;

public interface ProfileFragmentInjector {
  void inject(ProfileFragment profileFragment);
}
