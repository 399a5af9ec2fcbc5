/*
 * Builds navigation options that apply the given animations and, when an id is given, pop the back
 * stack up to that destination.
 */
package ixrerex.defaultui

import androidx.navigation.AnimBuilder
import androidx.navigation.navOptions

@Suppress("FunctionName")
internal fun PopUpToNavOptions(popUpToId: Int?, builder: AnimBuilder.() -> Unit) = navOptions {
    // A null id leaves the back stack untouched.
    if (popUpToId != null) {
        popUpTo(popUpToId)
    }
    anim(builder)
}
