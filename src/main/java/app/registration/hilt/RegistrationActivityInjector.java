/*
 * Declares the call through which BaseRegistrationActivity hands a RegistrationActivity to its
 * component.
 */
package app.registration.hilt;

import at.post.user.registration.RegistrationActivity;

public interface RegistrationActivityInjector {

    void inject(RegistrationActivity registrationActivity);
}
