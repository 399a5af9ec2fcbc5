/*
 * Hook through which the component injects dependencies into an EnforceConsentChildFragment.
 */
package app.observer;

import at.post.consent.EnforceConsentChildFragment;

public interface ConsentChildFragmentInjector {
    void injectFragment(EnforceConsentChildFragment consentChildFragment);
}
