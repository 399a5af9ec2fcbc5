// Stand-in for MSAL's com.microsoft.identity.client.ISingleAccountPublicClientApplication (one account at a time).
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.exception.MsalException;

public interface ISingleAccountPublicClientApplication {

    interface SignOutCallback {
        void onSignOut();

        void onError(MsalException exception);
    }

    PublicClientApplicationConfiguration getConfiguration();

    /** The signed-in account, or null. */
    IAccount getCurrentAccount();

    void signIn(Activity activity, String loginHint, String[] scopes, Prompt prompt, AuthenticationCallback callback);

    void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback);

    /**
     * MSAL takes a SilentAuthenticationCallback here, which has no onCancel; this stub takes an
     * AuthenticationCallback.
     */
    void acquireTokenSilentAsync(String[] scopes, String authority, AuthenticationCallback callback);

    void signOut(SignOutCallback callback);
}
