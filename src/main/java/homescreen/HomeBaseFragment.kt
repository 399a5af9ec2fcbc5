/*
 * Base of the home screen that adds a view binding, a Parcelable screen state and Hilt injection.
 * onCreate restores the state from the saved bundle or builds a fresh one, and onSaveInstanceState
 * writes it back under the same key. The binding lives only from onCreateView to onDestroyView. On
 * attach, the Hilt context wrapper is made once and the fragment is injected once through a lazily
 * built component. Inflaters and getContext then hand out that wrapper.
 */
package homescreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import app.home.callbacks.HomeFragmentInjector
import at.post.home.ui.HomeScreenFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import errorhandling.PagErrorMessageHandler
import kotlin.reflect.KClass

/**
 * Hilt base of the home screen: a view binding between onCreateView and onDestroyView, a state of type [S] kept in
 * the saved instance state (made with its defaults the first time), and the fragment injected once on first attach.
 */
abstract class HomeBaseFragment<VB : ViewBinding, S : Parcelable>(private val stateClass: KClass<S>) :
    Fragment(), GeneratedComponentManagerHolder {

    lateinit var analytics: AnalyticsTracker

    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws instead of
     * returning a stale view.
     */
    val binding: VB
        get() = _binding ?: error("View binding not ready yet, is Fragment detached?")

    /**
     * Set in onCreate, and reading it earlier throws. This same object is what gets saved, so
     * changes made to it survive recreation.
     */
    lateinit var state: S
        private set

    /** The screen that error messages are shown for, if any. */
    open val screenType: PagErrorMessageHandler.ScreenType? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle or no entry under the key, S is built by reflection. S therefore
        // needs a no-argument constructor that reflection may call, or newInstance throws.
        state = savedInstanceState?.let { BundleCompat.getParcelable(it, STATE_KEY, stateClass.java) }
            ?: stateClass.java.getDeclaredConstructor().newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY, state)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private var hiltContext: Context? = null
    private var getContextFixDisabled = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    /**
     * Double-checked locking on the volatile field: only the first caller builds the manager, and
     * later calls skip the lock.
     */
    final override fun componentManager(): GeneratedComponentManager<*> =
        componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A retained fragment attached to a new activity would still hold the old wrapper, so this
        // check fails instead.
        Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initHiltContext()
        injectIfNecessary()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initHiltContext()
        injectIfNecessary()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Unless the fix is disabled, a detached fragment reports no context rather than the wrapper
     * from its last attach.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) return null
        initHiltContext()
        return hiltContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initHiltContext() {
        // Only the first call builds the wrapper and later attaches keep it, which is why the
        // Activity overload checks the activity.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectIfNecessary() {
        // Fragment.onAttach(Context) also calls the Activity overload when hosted by an activity,
        // so both can run for one attach. The flag is set before injecting, which limits injection
        // to one call. The cast below requires the subclass to be HomeScreenFragment.
        if (!injected) {
            injected = true
            (generatedComponent() as HomeFragmentInjector).injectHomeScreenFragment(this as HomeScreenFragment)
        }
    }

    private companion object {
        const val STATE_KEY = "fragment_state"
    }
}
