/*
 * Navigation directions for leaving the guest shipments screen. toHomeScreen wraps a single flag
 * in a private NavDirections whose action is R.id.to_home_screen.
 */
package at.post.home.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import at.post.app.R

class MyShipmentsGuestUserFragmentDirections private constructor() {
    private data class ToHomeScreen(
        val isLoginClicked: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.to_home_screen

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, with the flag stored under the key
                // "isLoginClicked"; it is false unless the caller passes true.
                val result = Bundle()
                result.putBoolean("isLoginClicked", this.isLoginClicked)
                return result
            }
    }

    companion object {
        fun toHomeScreen(isLoginClicked: Boolean = false): NavDirections = ToHomeScreen(
            isLoginClicked = isLoginClicked,
        )
    }
}
