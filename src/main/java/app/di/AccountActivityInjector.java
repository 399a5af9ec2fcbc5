package app.di;

import at.post.user.authentication.AccountDeletionActivity;
import at.post.user.authentication.LogoutActivity;

/** Fills the injected fields of the sign-out and account-deletion screens; the app's activity component implements it. */
public interface AccountActivityInjector {
   void injectLogoutActivity(LogoutActivity activity);

   void injectAccountDeletionActivity(AccountDeletionActivity activity);
}
