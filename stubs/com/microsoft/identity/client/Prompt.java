// Stand-in for MSAL's com.microsoft.identity.client.Prompt.
package com.microsoft.identity.client;

public enum Prompt {
    LOGIN,
    WHEN_REQUIRED
}
