/*
 * Shows a title and description taken from its arguments, plus two buttons: one records consent
 * for the given consent type on a background coroutine, the other opens the preference center.
 * newInstance writes the three values into the arguments bundle under string keys, and
 * onViewCreated reads them back, so the keys on both sides must match. consentHandler is lateinit
 * and has to be assigned before either button is tapped.
 */
package at.post.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import databinding.FragmentEnforceConsentChildBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.consent.ConsentType
import app.observer.EnforceConsentChildFragmentBase

class EnforceConsentChildFragment : EnforceConsentChildFragmentBase<ViewBinding>() {
    /**
     * Must be set before the view is used; a click before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var consentHandler: ConsentHandler

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentEnforceConsentChildBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        (binding as FragmentEnforceConsentChildBinding).header.setTitle(args.getString("title"))
        (binding as FragmentEnforceConsentChildBinding).text.text = args.getString("description")
        (binding as FragmentEnforceConsentChildBinding).consentGivenBtn.setOnClickListener {
            // Runs givenConsent on the IO dispatcher so it stays off the main thread;
            // lifecycleScope cancels the call if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                consentHandler.givenConsent(
                    requireArguments().getSerializable("consent_id") as ConsentType
                )
            }
        }
        (binding as FragmentEnforceConsentChildBinding).openPreferencesBtn.setOnClickListener {
            consentHandler.showPreferenceCenter()
        }
    }

    companion object {
        internal fun newInstance(title: String, description: String, consentId: ConsentType): EnforceConsentChildFragment =
            EnforceConsentChildFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("description", description)
                    // Stored as Serializable; the click handler casts it back to ConsentType, so
                    // the value type must stay serializable.
                    putSerializable("consent_id", consentId)
                }
            }
    }
}
