/*
 * Shows a personalised success message on the identification success screen when a logged-in auth
 * state arrives. A logged-out state leaves the screen unchanged.
 */
package app.identification

import at.post.authentication.AuthenticationHandler.AuthState
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationSuccessFragment
import identification.SuccessTextFormatter

/**
 * Shows the success message with the user's name once the user is logged in.
 */
class IdentificationSuccessHandler(
    private val fragment: IdentificationSuccessFragment
) : (AuthState) -> Unit {
    override fun invoke(state: AuthState) = when (state) {
        is AuthState.LoggedIn -> {
            with(state) {
                // A missing username becomes an empty string, so the message is still built and
                // shown, just without a name.
                val username = userData.username ?: ""
                val textId = PagStr.IdentificationIdAustriaSuccessText(username)
                val formattedText = pagStr(fragment, textId)
                fragment.binding.messageView.text = SuccessTextFormatter.format(formattedText, username)
            }
        }
        AuthState.LoggedOut -> Unit
    }
}
