package app.identification;

import at.post.user.identification.IxrerexIdentificationActivity;

/**
 * Injects dependencies into the Ixrerex activity. It is called at most once per instance.
 */
public interface IxrerexIdentificationActivityInjector {
   void injectIxrerexActivity(IxrerexIdentificationActivity activity);
}
