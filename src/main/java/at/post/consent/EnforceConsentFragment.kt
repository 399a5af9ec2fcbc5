/*
 * Abstract dialog fragment that shows either a wrapped fragment or a consent prompt, depending on
 * the consent state for consentId. Subclasses supply the title, description, consent type and
 * wrapped fragment class, and consentStates must be assigned before onViewCreated runs. Each
 * consent value observed through LiveData swaps the content in the root view, and both candidate
 * fragments are built lazily once and reused.
 */
package at.post.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import databinding.FragmentEnforceConsentBinding
import androidx.lifecycle.asLiveData
import app.consent.ConsentType
import app.navigation.options.observeChanges as observeValueChange
import app.observer.ConsentDialogFragmentBase
import app.observer.ConsentStates

abstract class EnforceConsentFragment(val fragmentClass: Class<out Fragment>) : ConsentDialogFragmentBase<ViewBinding>() {

    lateinit var consentStates: ConsentStates

    abstract val title: String
    abstract val description: String
    abstract val consentId: ConsentType

    internal val childFragment: EnforceConsentChildFragment by lazy {
        EnforceConsentChildFragment.newInstance(title, description, consentId)
    }

    /**
     * Built through the child manager's fragment factory from the class name, and handed this
     * fragment's own arguments bundle.
     */
    internal val fragmentInstance: Fragment by lazy {
        childFragmentManager.fragmentFactory
            .instantiate(requireContext().classLoader, fragmentClass.name)
            .apply {
                arguments = this@EnforceConsentFragment.arguments
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentEnforceConsentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        consentStates.stateFor(consentId).asLiveData()
            .observeValueChange(viewLifecycleOwner) { consented: Boolean ->
                // Shows the wrapped fragment once consent is given, the consent prompt otherwise
                childFragmentManager.commit {
                    // Uses the root view's id as the container, so the inflated root must have an
                    // id; true shows the wrapped fragment, false shows the prompt.
                    replace(requireView().id, if (consented) fragmentInstance else childFragment)
                }
            }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
