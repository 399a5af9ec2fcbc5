package app.identification;

import at.post.user.identification.IxrerexSuccessFragment;

/** Fills the injected fields of {@link IxrerexSuccessFragment}; the app's component implements it. */
public interface IxrerexSuccessFragmentInjector {
   void injectIxrerexSuccessFragment(IxrerexSuccessFragment fragment);
}
