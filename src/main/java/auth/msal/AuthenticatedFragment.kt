package auth.msal

import androidx.fragment.app.Fragment

/**
 * Base of a screen shown only to a signed-in user, within an [AuthenticatedActivity].
 */
abstract class AuthenticatedFragment : Fragment()
