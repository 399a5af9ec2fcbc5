package auth.msal;

import at.post.user.authentication.AccountDeletionFragment;

/** Fills the injected fields of {@link AccountDeletionFragment}; the app's fragment component implements it. */
public interface ResultKt {
   void injectAccountDeletionFragment(AccountDeletionFragment fragment);
}
