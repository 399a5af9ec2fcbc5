package app.navigation.options

import androidx.fragment.app.Fragment
import app.base.PermissionRequester

/**
 * Asks for the permissions through the hosting activity, which hands the result on to the screens
 * that listen for it.
 */
fun Fragment.requestPermissions(vararg permissions: String) =
    (requireActivity() as PermissionRequester).requestPermissions(*permissions)
