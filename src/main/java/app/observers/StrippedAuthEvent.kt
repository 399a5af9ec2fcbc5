package app.observers

/**
 * The sign-in events as the screens see them (StrippedAuthObserver): a started sign-in is
 * [AuthState.SignedOut] (the screens show loading), a finished one [AuthState.SignedIn], a
 * cancelled one [AuthState.Pending] (the screens show an error).
 */
object StrippedAuthEvent {
    val Started: AuthState = AuthState.SignedOut
    val Finished: AuthState = AuthState.SignedIn
    val Cancelled: AuthState = AuthState.Pending
}
