/*
 * Opens three address screens by internal URI, one method per screen. Each method takes the host
 * activity from the fragment and gathers the same nine named arguments with
 * NavigationHelper.collectArguments. It then navigates to the URI and passes those arguments to
 * NavigationHelper.applyArguments for the same controller and URI. The screens differ only in
 * which values are fixed and which come from the caller, and isCountryEnabled is false in all
 * three.
 */
package app.deeplink2

import android.net.Uri
import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper
import app.navigation.options.NavigationUtils
import at.post.core.activity.NavigationActivity

object AddressNavigator {

    @JvmStatic
    fun navigateToFuzzySearch(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached, and the cast throws unless the
        // host is a NavigationActivity, so this must be called from an attached fragment inside
        // that activity.
        val activity = fragment.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/new-fuzzy-search-fragment/")
        val controller = activity.navController
        // Every argument is fixed here: keyObserver 9999, redirection 2 and addressEditTexts 1,
        // with no address, title text or result tag.
        val arguments = NavigationHelper.collectArguments(
            controller, uri,
            "keyObserver" to 9999,
            "redirection" to 2,
            "lastUsedAddress" to null,
            "addressEditTexts" to 1,
            "isPacMandatory" to false,
            "isCountryEnabled" to false,
            "toolbarTitle" to "",
            "inputAddress" to null,
            "resultTag" to null
        )
        activity.navController.navigate(uri, NavigationUtils.navOptionsBuilder(null).build())
        NavigationHelper.applyArguments(activity.navController, uri, arguments)
    }

    fun navigateToAddress(
        fragment: Fragment,
        keyObserver: Int,
        addressEditTexts: Int,
        isPacMandatory: Boolean,
        toolbarTitle: String?,
        inputAddress: Any?,
        resultTag: String?,
    ) {
        val activity = fragment.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/new-address-fragment/")
        val controller = activity.navController
        val arguments = NavigationHelper.collectArguments(
            controller, uri,
            "keyObserver" to keyObserver,
            "redirection" to 1,
            "lastUsedAddress" to null,
            "addressEditTexts" to addressEditTexts,
            "isPacMandatory" to isPacMandatory,
            "isCountryEnabled" to false,
            "toolbarTitle" to toolbarTitle,
            "inputAddress" to inputAddress,
            "resultTag" to resultTag
        )
        activity.navController.navigate(uri, NavigationUtils.navOptionsBuilder(null).build())
        NavigationHelper.applyArguments(activity.navController, uri, arguments)
    }

    @JvmStatic
    fun navigateToSelection(
        fragment: Fragment,
        keyObserver: Int = 9999,
        redirection: Int = 1,
        lastUsedAddress: Any? = null,
        addressEditTexts: Int = 1,
        isPacMandatory: Boolean = true,
        toolbarTitle: String?
    ) {
        val activity = fragment.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/new-selection-fragment/")
        val controller = activity.navController
        val arguments = NavigationHelper.collectArguments(
            controller, uri,
            "keyObserver" to keyObserver,
            "redirection" to redirection,
            "lastUsedAddress" to lastUsedAddress,
            "addressEditTexts" to addressEditTexts,
            "isPacMandatory" to isPacMandatory,
            "isCountryEnabled" to false,
            "toolbarTitle" to toolbarTitle,
            "inputAddress" to null,
            "resultTag" to null
        )
        activity.navController.navigate(uri, NavigationUtils.navOptionsBuilder(null).build())
        NavigationHelper.applyArguments(activity.navController, uri, arguments)
    }
}
