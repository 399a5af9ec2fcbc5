// Stand-in for MSAL's com.microsoft.identity.client.IAuthenticationResult: a token of the local account.
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    String getAuthorizationHeader();

    Date getExpiresOn();

    IAccount getAccount();
}
