/*
 * Single-host navigation activity that builds its NavController graph in onCreate, either from an
 * inflated graph resource or from an empty graph, and can add fragment destinations at runtime.
 * Each runtime destination is recorded by id with its fragment class and an index into a parallel
 * list of argument bundles. onSaveInstanceState persists these, and onCreate rebuilds them before
 * the graph is set. Deep-link patterns across the graph are rewritten with the pairs from
 * AppLinkConfig, and a new intent whose link matches navigates there unless that screen is already
 * current.
 */
package at.post.core.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import at.post.app.R
import base.activityCallbacks
import app.intent.NewIntentListener
import app.deeplink2.AppLinkConfig
import app.binding5.FragmentContainerBinding
import app.deeplink.deepLinks
import app.logging.PagLogger
import app.navigation.options.createDefaultNavOptions

@Suppress("TooManyFunctions")
abstract class NavigationActivity : CommonActivity<ViewBinding> {
    private var startFragmentClass: Class<out Fragment>? = null
    private var startFragmentId: Int? = null
    private val newIntentsEnabled: Boolean = true

    /**
     * Maps a destination id to its fragment class and to the position of its arguments in
     * dynamicFragArguments.
     */
    private lateinit var dynamicFragDestinations: HashMap<Int, Pair<Class<out Fragment>, Int>>
    private lateinit var dynamicFragArguments: ArrayList<Bundle>
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }
    lateinit var navController: NavController

    /**
     * The constructors pick how onCreate builds the graph: inflate this resource id, or use an
     * empty graph started at the given fragment class.
     */
    constructor(startFragmentId: Int) {
        this.startFragmentId = startFragmentId
    }

    constructor(startFragmentClass: Class<out Fragment>) {
        this.startFragmentClass = startFragmentClass
    }

    final override fun inflateBinding(): ViewBinding {
        return FragmentContainerBinding(layoutInflater.inflate(R.layout.activity_navigation, null, false) as FragmentContainerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dynamicFragDestinations = savedInstanceState?.getSerializable(DynamicDestinations) as? HashMap<Int, Pair<Class<out Fragment>, Int>> ?: HashMap()
        dynamicFragArguments = savedInstanceState?.getParcelableArrayList<Bundle>(DynamicArguments) ?: ArrayList()
        navController = navHostFragment.findNavController()
        val graph = if (startFragmentId != null) navController.navInflater.inflate(startFragmentId!!) else NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Restored destinations are added again before setGraph, each with the arguments at its
        // recorded index, so a restored back stack can resolve them.
        dynamicFragDestinations.forEach { (id: Int, values: Pair<Class<out Fragment>, Int>) -> graph.addDynamicFragment(navController, id, values.first, dynamicFragArguments[values.second]) }
        graph.rewriteDeepLinks()

        startFragmentClass?.let {
            // The class's hash code serves as the destination id, and the returned directions
            // carry that same id as actionId.
            graph.setStartDestination(graph.addDynamicFragment(navController, it.hashCode(), it).actionId)
        }

        // A start destination id of 0 means none is set. Only then, and only when a subclass opts
        // in, a plain Fragment becomes the start.
        if (shouldAddStartFragment() && graph.startDestinationId == 0) {
            graph.setStartDestination(graph.addDynamicFragment(navController, androidx.fragment.app.Fragment::class.java.hashCode(), androidx.fragment.app.Fragment::class.java).actionId)
        }
        // setGraph lets the NavController handle a deep link in the activity's intent, and a
        // new-task flag there makes it rebuild the stack in a fresh task. Clearing only that bit
        // on a copy keeps link handling inside this activity.
        intent = Intent(intent).apply { flags = flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv() }
        navController.setGraph(graph, null)

    }

    @SuppressLint("RestrictedApi")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handlesNewIntents is true unless a subclass overrides it; when false, the intent is
        // neither stored nor routed nor passed to listeners.
        if (handlesNewIntents()) {
            setIntent(intent)
            intent?.data?.let { uri ->
                val match = navController.graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build())
                // Comparing with the current destination keeps a repeated link from stacking a
                // second copy of the screen already shown.
                if (match != null && navController.currentDestination != match.destination) {
                    navController.navigateDefault(uri)
                }
            }

            activityCallbacks
                .filterIsInstance<NewIntentListener>()
                .forEach { listener -> listener.onNewIntent(intent) }
        }
    }

    open fun handlesNewIntents(): Boolean = newIntentsEnabled

    open fun shouldAddStartFragment(): Boolean = false

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(DynamicDestinations, dynamicFragDestinations)
        outState.putParcelableArrayList(DynamicArguments, dynamicFragArguments)
    }

    @Suppress("LongParameterList")
    fun NavGraph.addDynamicFragment(navController: NavController, id: Int, fragment: Class<out Fragment>, arguments: Bundle = Bundle()): NavDirections {
        val navigator: FragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val destination: FragmentNavigator.Destination = FragmentNavigator.Destination(navigator).apply {
            this.id = id
            setClassName(fragment.name)
            label = fragment.simpleName
        }
        addDestination(destination)
        // Reusing an id overwrites the map entry, while the arguments list keeps growing because
        // every call appends.
        dynamicFragDestinations[id] = Pair(fragment, dynamicFragArguments.size)
        dynamicFragArguments.add(arguments)
        return NavDestinationFactory(id, arguments)
    }

    @SuppressLint("RestrictedApi")
    private fun NavGraph.rewriteDeepLinks() {
        // Example: with a pair mapping X to Y, the pattern X/path becomes Y/path. Pairs apply in
        // list order, so later pairs see the output of earlier ones. A link without a uri pattern
        // maps to null and is dropped, while action and mime type are carried over.
        this.forEach { destination ->
            destination.deepLinks?.let { deepLinks ->
                deepLinks.map { link ->
                    link.uriPattern
                        ?.let {
                            NavDeepLink.Builder()
                                .setUriPattern(
                                    AppLinkConfig
                                        .appConfigs
                                        .fold(it) { acc, keyValue -> acc.replace(keyValue.first, keyValue.second) }
                                )
                                .apply { link.action?.let { action -> setAction(action) } }
                                .apply { link.mimeType?.let { type -> setMimeType(type) } }
                                .build()
                        }
                }.filterNotNull()
                    .let {
                        // The list is refilled in place, so the destination keeps the same list
                        // object, now holding the rewritten links.
                        deepLinks.clear()
                        deepLinks.addAll(it)
                    }
            }

            // Nested graphs are walked recursively so their destinations get the same rewrite.
            if (destination is NavGraph) destination.rewriteDeepLinks()
        }
    }

    fun NavDirections.navigateToDestination(popUpTo: Int? = null) {
        val defaultOptions = createDefaultNavOptions(null)
        // Reuse the options of a matching action from the current destination (or the graph)
        val options = (navController.currentDestination ?: navController.graph)
            .getAction(actionId)
            ?.let { existingRoute ->
                defaultOptions.apply {
                    existingRoute.navOptions?.let { navOptions ->
                        if (navOptions.enterAnim != -1) setEnterAnim(navOptions.enterAnim)
                        if (navOptions.exitAnim != -1) setExitAnim(navOptions.exitAnim)
                        if (navOptions.popEnterAnim != -1) setPopEnterAnim(navOptions.popEnterAnim)
                        if (navOptions.popExitAnim != -1) setPopExitAnim(navOptions.popExitAnim)

                        // The pop-up target and its inclusive flag are copied whenever the action
                        // has options, replacing any default pop-up setting.
                        setPopUpTo(navOptions.popUpToId, navOptions.isPopUpToInclusive(), false)

                        setLaunchSingleTop(navOptions.shouldLaunchSingleTop())
                    }
                }
            }
            ?.build()
            ?: defaultOptions.build()

        navController.navigate(this, options)
    }

    fun navigateWithDirections(directions: NavDirections) = directions.navigateToDestination()

    /**
     * Its actionId is a plain destination id, so navigating with it goes straight to that
     * destination.
     */
    class NavDestinationFactory(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    companion object {
        private const val DynamicDestinations: String = "dynamic_frag_destinations"
        private const val DynamicArguments: String = "dynamic_frag_arguments"

        /**
         * Navigation errors, such as an id the controller cannot reach, are caught and logged as
         * warnings instead of thrown.
         */
        fun NavController.navigateDefault(resId: Int, navOptions: NavOptions? = null, args: Bundle? = null) {
            try {
                this.navigate(resId, args, createDefaultNavOptions(navOptions).build())
            } catch (e: Exception) {
                PagLogger.logWarning("navigateDefault exception: $e", null)
            }
        }

        /**
         * When given, options is a destination id to pop back to, not inclusive, before the link
         * opens.
         */
        fun NavController.navigateDefault(link: Uri, options: Int? = null) {
            try {
                val builder = createDefaultNavOptions(null)
                if (options != null) builder.setPopUpTo(options, false, false)
                this.navigate(link, builder.build())
            } catch (e: Exception) {
                PagLogger.logWarning("navigateDefault exception: $e", null)
            }
        }
    }
}
