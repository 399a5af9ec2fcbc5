package app.intent

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import kotlin.reflect.KClass

/**
 * Base of a screen with a view binding and a state of type [S] that outlives the screen's recreation: [state] starts
 * as the state class made with its defaults and is kept in the saved instance state.
 */
abstract class BaseVbStateFragment<VB : ViewBinding, S : Parcelable>(private val stateClass: KClass<S>) : Fragment() {

    lateinit var analytics: AnalyticsTracker

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: error("View binding not ready yet, is Fragment detached?")

    lateinit var state: S
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * The screen reported to analytics when the screen shows, if any.
     */
    open fun getScreenType(): AnalyticsTracker.AnalyticsScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = savedInstanceState?.let { BundleCompat.getParcelable(it, STATE_KEY, stateClass.java) }
            ?: stateClass.java.getDeclaredConstructor().newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getScreenType()?.let { analytics.trackScreen(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY, state)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private companion object {
        const val STATE_KEY = "fragment_state"
    }
}
