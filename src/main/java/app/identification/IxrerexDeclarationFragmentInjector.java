package app.identification;

import at.post.user.identification.IxrerexDeclarationOfConsentFragment;

/**
 * Injects dependencies into the Ixrerex consent fragment. It is called at most once per instance.
 */
public interface IxrerexDeclarationFragmentInjector {
   void injectDeclarationFragment(IxrerexDeclarationOfConsentFragment fragment);
}
