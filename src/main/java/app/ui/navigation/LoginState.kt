package app.ui.navigation

/** Where the sign-in stands for the first start's screens. */
sealed class LoginState {
    /** Signed in. */
    object LoggedIn : LoginState()

    /** The user goes on over Wi-Fi only, without a mobile data connection. */
    object NetworkAcceptedWifiOnly : LoginState()
}
