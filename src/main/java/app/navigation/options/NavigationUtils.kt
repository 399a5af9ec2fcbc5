package app.navigation.options

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.logging.PagLogger

/**
 * Options for a move between screens: the app's default animations, with what [navOptions] sets (pop-up target,
 * single top, its own animations) kept.
 */
fun createDefaultNavOptions(navOptions: NavOptions?): NavOptions.Builder {
    val builder = NavOptions.Builder()
        .setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
        .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
        .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
    navOptions?.let { options ->
        if (options.enterAnim != -1) builder.setEnterAnim(options.enterAnim)
        if (options.exitAnim != -1) builder.setExitAnim(options.exitAnim)
        if (options.popEnterAnim != -1) builder.setPopEnterAnim(options.popEnterAnim)
        if (options.popExitAnim != -1) builder.setPopExitAnim(options.popExitAnim)
        builder.setPopUpTo(options.popUpToId, options.isPopUpToInclusive(), options.shouldPopUpToSaveState())
        builder.setLaunchSingleTop(options.shouldLaunchSingleTop())
        builder.setRestoreState(options.shouldRestoreState())
    }
    return builder
}

/**
 * Moves between screens. The "safe" forms move only when the screen shown has the action, so that a second tap
 * while the first move runs does nothing instead of failing.
 */
object NavigationUtils {

    @JvmStatic
    fun navOptionsBuilder(navOptions: NavOptions?): NavOptions.Builder = createDefaultNavOptions(navOptions)

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Moves with the default animations, keeping the options that the action itself declares.
     */
    @JvmStatic
    fun navigateWithDefaults(navController: NavController, directions: NavDirections) {
        val actionOptions = (navController.currentDestination ?: navController.graph)
            .getAction(directions.actionId)?.navOptions
        navController.navigate(directions, createDefaultNavOptions(actionOptions).build())
    }

    @JvmStatic
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navigateWithDefaults(navController, directions)
        }
    }

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections) = safeNavigate(navController, directions)

    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) = safeNavigate(navController, directions)

    /**
     * Moves on; a move that the graph can't make is logged instead of ending the app.
     */
    @JvmStatic
    fun handleNavError(navController: NavController, directions: NavDirections) {
        try {
            navigateWithDefaults(navController, directions)
        } catch (e: IllegalArgumentException) {
            PagLogger.logWarning("navigation failed", e)
        } catch (e: IllegalStateException) {
            PagLogger.logWarning("navigation failed", e)
        }
    }
}
