/*
 * Confirmation screen shown after a successful identification. While its view exists, it passes
 * the authentication state to an IdentificationSuccessHandler. Both the header close button and
 * the OK button finish the host activity with RESULT_OK.
 */
package at.post.user.identification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker.AnalyticsScreen
import at.post.authentication.AuthenticationHandler
import app.identification.IdentificationSuccessBaseFragment
import app.identification.IdentificationSuccessHandler
import identification.SuccessBinding
import javax.inject.Inject

class IdentificationSuccessFragment : IdentificationSuccessBaseFragment<SuccessBinding>() {

    override val screenEvent: AnalyticsScreen = AnalyticsScreen.IDENTIFICATION_SUCCESS

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SuccessBinding = SuccessBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the handler does not outlive the binding.
        authenticationHandler.authStateView.observe(viewLifecycleOwner, IdentificationSuccessHandler(this))
        with(binding) {
            header.setCloseButtonOnClickListener {
                // The result is set before finish; otherwise the caller would receive the default
                // RESULT_CANCELED.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            btnOk.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
