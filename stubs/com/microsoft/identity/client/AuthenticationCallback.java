// Stand-in for MSAL's com.microsoft.identity.client.AuthenticationCallback (the sign-in client is not rebuilt).
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
