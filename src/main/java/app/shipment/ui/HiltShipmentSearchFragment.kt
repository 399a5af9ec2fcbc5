/*
 * Attaching the fragment first wraps the host context in a component context, then injects the
 * fragment once through the component that componentManager() creates lazily under a lock. Both
 * onAttach overloads run that same pair of steps, and getContext() repeats the context step if it
 * has not run yet. The wrapper then reaches each place that resolves dependencies from a context:
 * getContext(), the layout inflater and the default view model factory. Subclasses supply the
 * binding and, if they want, the analytics screen.
 */
package app.shipment.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import app.intent.BaseBindingFragment
import at.post.shipment.ui.ShipmentSearchFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the shipment search screen: builds its component on first attach and injects it
 * once (SearchFragmentInjector). It names the screen's analytics screen and binding the way the
 * screen does ([screenType], [inflateBinding]).
 */
abstract class HiltShipmentSearchFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or getContext() call, and kept for the fragment's life, so
     * a fragment moved to another activity fails the check in onAttach.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Read together with the wrapper; while false, getContext() returns null once the fragment is
     * detached instead of the old wrapper.
     */
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    open val screenType: AnalyticsTracker.AnalyticsScreen? = null

    override val screenEvent: AnalyticsTracker.AnalyticsScreen?
        get() = screenType

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = inflateBinding(inflater, container)

    /**
     * Double-checked: the volatile read skips the lock once the manager is set, and the second
     * read inside the lock keeps two first callers from building two managers.
     */
    final override fun componentManager(): FragmentComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A second attach is allowed only to the activity the wrapper was built for; any other
        // activity makes checkState throw.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        // Both onAttach overloads may run for one attach; the flag keeps injection to one pass.
        if (!injected) {
            injected = true
            (generatedComponent() as SearchFragmentInjector).injectSearchFragment(this as ShipmentSearchFragment)
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context that wraps the inflater's and is tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Wraps the superclass factory in the one DefaultViewModelFactories builds for this fragment,
     * and view models are created by that wrapping factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
