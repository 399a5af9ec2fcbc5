/*
 * Fills the message view of the Ixrerex screen with the "almost there" text when a logged-in auth
 * state arrives. Logged-out states change nothing.
 */
package app.identification

import at.post.authentication.AuthenticationHandler.AuthState
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IxrerexSuccessFragment
import identification.SuccessTextFormatter

class IxrerexSuccessHandler(
    private val fragment: IxrerexSuccessFragment
) : (AuthState) -> Unit {
    override fun invoke(state: AuthState) = when (state) {
        is AuthState.LoggedIn -> {
            with(state) {
                val username = userData.username ?: ""
                val textId = PagStr.IxrerexAlmostThereText(username)
                val formattedText = pagStr(fragment, textId)
                // The username goes into the string resource and is also handed to the formatter
                // along with the resolved text.
                fragment.binding.messageView.text = SuccessTextFormatter.format(formattedText, username)
            }
        }
        AuthState.LoggedOut -> Unit
    }
}
