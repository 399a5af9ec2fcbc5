/*
 * Wires the email button and the header close button to two dispatcher types, each given this
 * fragment and the code 23.
 */
package at.post.user.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.BaseBindingFragment
import databinding.RegistrationDoiBinding
import app.listeners.ClickDispatcher2
import app.listeners.ClickDispatcher4

class RegistrationDoiFragment : BaseBindingFragment<RegistrationDoiBinding>() {
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.emailButton.setOnClickListener(ClickDispatcher4(this, 23))
		binding.header.setCloseButtonOnClickListener(ClickDispatcher2(this, 23))
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RegistrationDoiBinding {
		// The container is not passed, so the root view is inflated without a parent.
		return RegistrationDoiBinding.inflate(inflater)
	}
}
