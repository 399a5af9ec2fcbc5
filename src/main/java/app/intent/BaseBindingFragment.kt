/*
 * Keeps a view binding alive only between onCreateView and onDestroyView: onCreateView stores what
 * the subclass's createBinding returns and hands back its root, and onDestroyView drops it. On
 * each resume it logs, reports screenEvent if one is set, and registers a back handler that
 * navigates up.
 */
package app.intent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import analytics.AnalyticsTracker.AnalyticsScreen
import app.logging.PagLogger

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Must be set before onResume whenever screenEvent is non-null.
     */
    lateinit var analytics: AnalyticsTracker

    private var _binding: VB? = null
    /**
     * Throws while no binding is held; hasBinding checks this first.
     */
    val binding: VB
        get() = _binding ?: error("View binding not ready yet, is Fragment detached?")
    open val screenEvent: AnalyticsScreen? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun hasBinding() = _binding != null

    override fun onResume() {
        super.onResume()
        PagLogger.logError("onResume ${this.javaClass}", null)
        screenEvent?.let { analytics.trackScreen(it) }
        // Tied to viewLifecycleOwner, so the callback is removed once the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        PagLogger.logError("onPause ${this.javaClass}", null)
    }
}
