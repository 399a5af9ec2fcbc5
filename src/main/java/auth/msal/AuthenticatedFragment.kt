/*
 * Gives a fragment its own injection scope: a lazily created component manager, a wrapped context
 * returned by getContext and used by the layout inflater, and a view-model factory that goes
 * through the fragment's component. Both attach callbacks set up the wrapped context before
 * injecting, and injection runs at most once per instance.
 */
package auth.msal

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import at.post.user.authentication.AccountDeletionFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Base of a screen shown only to a signed-in user, within an [AuthenticatedActivity]; injected once on first attach
 * from the fragment component (Hilt): [AccountDeletionFragment] through [ResultKt].
 */
abstract class AuthenticatedFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Made on first attach and kept afterwards, so a later attach must come from the same
     * activity.
     */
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
            // The framework's onAttach(Context) also calls onAttach(Activity) when an activity
            // hosts the fragment, so both overloads run on one attach; setting the flag first
            // keeps it to one injection.
            injected = true
            if (this is AccountDeletionFragment) (generatedComponent() as ResultKt).injectAccountDeletionFragment(this)
        }
    }
}
