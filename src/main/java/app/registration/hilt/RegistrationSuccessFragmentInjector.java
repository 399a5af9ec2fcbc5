/*
 * Declares the call through which RegistrationSuccessHiltFragment hands its fragment to the
 * component.
 */
package app.registration.hilt;

import at.post.user.registration.RegistrationSuccessFragment;

public interface RegistrationSuccessFragmentInjector {

    void inject(RegistrationSuccessFragment registrationSuccessFragment);
}
