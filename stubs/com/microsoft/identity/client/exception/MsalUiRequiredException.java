// Stand-in for MSAL's com.microsoft.identity.client.exception.MsalUiRequiredException: the user must sign in.
package com.microsoft.identity.client.exception;

public class MsalUiRequiredException extends MsalException {
    public MsalUiRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
