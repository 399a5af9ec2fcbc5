/*
 * Declares the one call that injects dependencies into the PagApplication instance.
 */
package app.di;

import at.post.app.PagApplication;

public interface ApplicationInjector {
   void injectApplication(PagApplication app);
}
