package at.post.user.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHost
import at.post.user.viewmodel.RegistrationSuccessViewModel
import databinding.RegistrationSuccessBinding
import app.registration.hilt.RegistrationSuccessHiltFragment
import javax.inject.Inject
import app.listeners.ClickActionListener2
import app.listeners.ClickDispatcher

class RegistrationSuccessFragment : RegistrationSuccessHiltFragment<RegistrationSuccessBinding>(), AuthenticationHost {
    @Inject override lateinit var authenticationHandler: AuthenticationHandler
	val viewModel: RegistrationSuccessViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The event handler is bound to the view lifecycle and stops when the view is destroyed.
        // Observing with viewLifecycleOwner removes this observer with the view, so a recreated
        // view does not add a second one. Any logged-in state closes the whole registration
        // activity, not just this screen.
        authenticationHandler.authStateView.observe(viewLifecycleOwner) {
            if (it is AuthenticationHandler.AuthState.LoggedIn) {
                requireActivity().finish()
            }
        }

        // The login and close buttons use different listener types and codes (17 and 20), so they
        // act independently.
        binding.loginBtn.setOnClickListener(ClickActionListener2(this, 17))
		binding.header.setCloseButtonOnClickListener(ClickDispatcher(this, 20))
	}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RegistrationSuccessBinding {
        return RegistrationSuccessBinding.inflate(layoutInflater)
    }
}
