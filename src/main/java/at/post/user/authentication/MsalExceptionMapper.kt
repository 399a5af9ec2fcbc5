/*
 * Wraps any given exception in a generic authentication error tagged with the error code of the
 * MSAL exception held at construction.
 */
package at.post.user.authentication

import at.post.authentication.AuthenticationException
import com.microsoft.identity.client.exception.MsalException

class MsalExceptionMapper(val exception: MsalException) : (Exception) -> AuthenticationException.GenericErrorException? {

    override fun invoke(p1: Exception): AuthenticationException.GenericErrorException? {
        return AuthenticationException.GenericErrorException(exception.errorCode, p1)
    }


}
