/*
 * Shows the identification success screen: while the view exists it passes every auth state from
 * the authentication handler to an IxrerexSuccessHandler built around this fragment, and it wires
 * the OK button to a ClickDispatcher2.
 */
package at.post.user.identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.identification.IxrerexSuccessBaseFragment
import app.identification.IxrerexSuccessHandler
import app.listeners.ClickDispatcher2
import at.post.authentication.AuthenticationHandler
import identification.FragmentIxrerexSuccessBinding

class IxrerexSuccessFragment : app.identification.IxrerexSuccessBaseFragment<FragmentIxrerexSuccessBinding>() {
    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticationHandler: AuthenticationHandler

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.IXREREX_IDENTIFICATION_SUCCESS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops receiving states once the view
        // is destroyed, even if the fragment itself lives on.
        authenticationHandler.authStateView.observe(
            viewLifecycleOwner,
            IxrerexSuccessObserver(IxrerexSuccessHandler(this))
        )
        (binding as FragmentIxrerexSuccessBinding).btnOk.setOnClickListener(
            ClickDispatcher2(this, 22)
        )
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentIxrerexSuccessBinding =
        FragmentIxrerexSuccessBinding.inflate(inflater)

    /**
     * Adapts a plain function to the LiveData Observer interface, so each emitted AuthState goes
     * straight to it.
     */
    private class IxrerexSuccessObserver(private val function: (AuthenticationHandler.AuthState) -> Unit) :
        Observer<AuthenticationHandler.AuthState> {
        override fun onChanged(value: AuthenticationHandler.AuthState) = function(value)
    }

}
