/*
 * Gives a fragment a view binding held only while its view exists, plus its own injection scope.
 * createViewBinding runs in onCreateView and its result is kept until onDestroyView; binding
 * throws outside that span. The component manager is created lazily, getContext and the layout
 * inflater use a wrapped context, view models come through the fragment's component, and injection
 * runs at most once per instance.
 */
package base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import app.intro2.IntroFragmentInjector
import at.post.intro.ui.ConsentFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Base of a screen with a view binding between onCreateView and onDestroyView, injected once on first attach from
 * the fragment component (Hilt): the screens on this base are the consent step ([ConsentFragment]).
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Must be set before its first read; reading it unset throws.
     */
    lateinit var analytics: AnalyticsTracker

    private var _binding: ViewBinding? = null

    val binding: ViewBinding
        get() = _binding ?: error("View binding not ready yet, is Fragment detached?")

    abstract fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The subclass builds the binding; its root is the view the fragment shows.
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view tree; binding throws until the next
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    private var hiltContext: Context? = null
    private var getContextFixDisabled = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    /**
     * Double-checked locking: the volatile field is read without the lock, and only a miss locks
     * and checks again, so one manager exists per fragment.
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
        // A second attach to a different activity fails here, since the wrapper from the first
        // attach is kept.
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

    final override fun getContext(): Context? {
        // When detached this returns null, unless the get-context fix is disabled, in which case
        // the earlier wrapper is still returned.
        if (super.getContext() == null && !getContextFixDisabled) return null
        initHiltContext()
        return hiltContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initHiltContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectIfNecessary() {
        if (!injected) {
            // Set before injecting because the framework's onAttach(Context) also calls
            // onAttach(Activity), so both overloads run on one attach.
            injected = true
            // A subclass other than ConsentFragment matches no branch and gets nothing injected.
            when (this) {
                is ConsentFragment -> (generatedComponent() as IntroFragmentInjector).injectConsentFragment(this)
            }
        }
    }
}
