// Stand-in for MSAL's com.microsoft.identity.client.IAccount: the signed-in local account.
package com.microsoft.identity.client;

public interface IAccount {
    String getId();

    String getUsername();
}
