/*
 * Marks the state as LoggedIn when invoked with true. False leaves the state unchanged.
 */
package app.ui.navigation

import x4.v_2

class LoginStateSetter(
    private val state: v_2<LoginState>
) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            state.value = LoginState.LoggedIn
        }
    }
}
