/*
 * Hook through which the component injects dependencies into an EnforceConsentFragment.
 */
package app.observer;

import at.post.consent.EnforceConsentFragment;

public interface ConsentDialogInjector {
    void injectDialog(EnforceConsentFragment consentFragment);
}
