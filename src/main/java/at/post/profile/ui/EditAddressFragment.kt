/*
 * Shows a form for one address, prefilled from the optional navigation argument, and sends it
 * either to the edit model or to the fuzzy-search model for saving. onViewCreated fills the
 * fields, sets the flags and wires the buttons. It also observes both models' LiveData, so results
 * arrive through observers and not as return values. buildAddress reads the fields back and
 * resolves the country from two shared LiveData values. showLoading, disableDeleteLoading and
 * hideLoading lock the controls during a request and unlock them afterwards. onResume attaches the
 * required-field validators and onPause resets the field state.
 */
package at.post.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.app.R
import at.post.profile.viewmodel.EditAddressViewModel
import at.post.shared.viewmodel.UserDataViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.Address
import analytics.AnalyticsTracker
import app.binding3.FormBindingBase
import app.intent.FragmentNavigationHelper
import app.profile.handlers.CountryPreselector
import app.profile.handlers.CountrySelectionHandler
import app.profile.handlers.HiltEditAddressFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.FormBindingBase as FragmentEditAddressBinding
import androidx.databinding.DataBindingUtil
import app.callbacks.EcommerceThanksButtonsInnerLambda
import app.observers.SwitchObserver
import at.post.shipment.ui.setText
import at.post.shipment.ui.requireNotEmpty
import javax.inject.Inject
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver
import app.listeners.ClickActionListener2

@AndroidEntryPoint
class EditAddressFragment
    : HiltEditAddressFragment<FragmentEditAddressBinding>() {

    companion object {
        const val NO_INDEX = 0
    }

    override val screenEvent: AnalyticsTracker.AnalyticsScreen =
        AnalyticsTracker.AnalyticsScreen.MENU_EDIT_ADDRESS

    @Inject
    lateinit var factory: LanguagesProvider
    val args: EditAddressFragmentArgs by navArgs()

    // Scoped to the navigation_profile graph, so every screen in that graph, including the country
    // dialog, shares this instance; the two activity-scoped models live as long as the activity.
    val editAddressViewModel: EditAddressViewModel by hiltNavGraphViewModels(R.id.navigation_profile)

    val addressFuzzySearchViewModel: AddressFuzzySearchViewModel by activityViewModels()
    val userDataViewModel: UserDataViewModel by activityViewModels()
    // Lazy, so the same callback instance is registered on each new view and returned by
    // onBackPressedCallback.
    val backPressedCallback by lazy { EditAddressBackCallback(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Editable only when the argument is a main address; with no argument this falls back to
        // false.
        binding.setEditable(args.address?.isMainAddress() ?: false)
        // True when the address has no SSO id, which also covers a missing argument; the secondary
        // button reads this back as mChecked to choose update or add.
        binding.setChecked(args.address?.addressSsoId == null)

        // The field is cleared on every view creation, and updateSubmitState requires it to be
        // non-blank.
        binding.emailField.setText("")

        // Each field takes a different Address property as written here, and null becomes an empty
        // string; buildAddress maps them back in its own order.
        binding.nameField.setText((args.address?.city).orEmpty())
        binding.cityField.setText((args.address?.postalCode).orEmpty())
        binding.addressField.setText((args.address?.street).orEmpty())
        binding.zipField.setText((args.address?.houseNumber).orEmpty())
        binding.phoneField.setText((args.address?.doorNumber).orEmpty())

        // The trailing asterisk marks the checkbox as mandatory; updateSubmitState requires it to
        // be checked.
        binding.firstCheckBox.text = PagStr.personaldataAddressChangeHint(context) + "*"
        binding.firstCheckBox.setOnClickListener {
            updateSubmitState()
        }
        binding.secondCheckBox.setOnClickListener {
            // The primary button's enabled state simply mirrors this checkbox, and hideLoading
            // applies the same rule again.
            binding.primaryButton.isEnabled = binding.secondCheckBox.isChecked
        }
        binding.secondaryButton.setOnClickListener {
            // Locks the inputs and shows the spinner before the request starts; the controls stay
            // locked until hideLoading runs.
            showLoading()
            when {
                // Both branches submit the same built Address and differ only in the receiving
                // model.
                binding.mChecked -> editAddressViewModel.updateAddress(buildAddress())

                else -> addressFuzzySearchViewModel.addAddress(buildAddress())
            }
        }
        binding.primaryButton.setOnClickListener(ClickActionListener2(this, 11))


        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are re-added with the next view.
        addressFuzzySearchViewModel.countriesLiveData.observe(viewLifecycleOwner, CountryPreselector(this))
        addressFuzzySearchViewModel.queryLiveData.observe(viewLifecycleOwner, CountrySelectionHandler(this))
        editAddressViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
            SwitchObserver(this, 1).onChanged(it)
        })
        // A validated address (EDIT_ADDRESS) fills the form and is saved through the edit model.
        addressFuzzySearchViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
            EcommerceThanksButtonsInnerLambda(this, 3).onChanged(it)
        })


        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view's
        // lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    // Without an argument the SSO id is null and addressType defaults to 2. The country is the
    // isoAlpha2Code of the countriesLiveData entry whose id equals queryLiveData's value. It is
    // null if either LiveData is empty or no id matches: for example, with query 5 and no country
    // of id 5, the code is null.
    fun buildAddress() = Address(
        args.address?.addressSsoId,
        args.address?.addressType ?: 2,
        binding.nameField.text,
        addressFuzzySearchViewModel.countriesLiveData.value?.find { it.id == addressFuzzySearchViewModel.queryLiveData.value }?.isoAlpha2Code,
        binding.phoneField.text,
        binding.zipField.text,
        postalCode = binding.cityField.text,
        street = binding.addressField.text,
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBindingBase {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address, container, false)
    }

    fun hideLoading() {
        // Recomputes the secondary button from the current field contents before the inputs are
        // unlocked.
        updateSubmitState()
        setInputsEnabled(true)
        binding.secondaryButton.loading = false
        binding.primaryButton.loading = false
        binding.primaryButton.isEnabled = binding.secondCheckBox.isChecked
    }

    /** The back handling as the dispatchers call it. */
    val onBackPressedCallback get() = backPressedCallback

    /** Before a delete: the form is locked and the delete (primary) button shows its spinner. */
    fun disableDeleteLoading() {
        // Only the checkboxes are disabled, and the secondary button's spinner is left as it was.
        setInputsEnabled(false)
        binding.primaryButton.loading = true
    }

    fun setInputsEnabled(isEnabled: Boolean) {
        binding.firstCheckBox.isEnabled = isEnabled
        binding.secondCheckBox.isEnabled = isEnabled
    }

    // The two spinners are exclusive: a save shows the secondary spinner and clears the primary
    // one.
    fun showLoading() {
        setInputsEnabled(false)
        binding.secondaryButton.loading = true
        binding.primaryButton.loading = false
    }


    fun updateSubmitState() {
        // All five fields must be non-blank and the first checkbox checked. For example, if every
        // field is filled but the box is unchecked, the button stays disabled.
        binding.secondaryButton.isEnabled =
            binding.emailField.text.isNotBlank() && binding.nameField.text.isNotBlank() && binding.cityField.text.isNotBlank() && binding.addressField.text.isNotBlank() && binding.zipField.text.isNotBlank() && binding.firstCheckBox.isChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clears the field state on pause; onResume sets the validators again. phoneField is not
        // part of either step.
        binding.emailField.resetState()
        binding.nameField.resetState()
        binding.cityField.resetState()
        binding.addressField.resetState()
        binding.zipField.resetState()
    }

    override fun onResume() {
        super.onResume()

        val requiredMessage = pagStr(this, PagStr.GeneralMandatory)
        // Each validator shows the shared mandatory message and re-runs updateSubmitState on
        // change, so the button follows edits live.
        binding.nameField.requireNotEmpty(requiredMessage) { updateSubmitState() }
        binding.cityField.requireNotEmpty(requiredMessage) { updateSubmitState() }
        binding.addressField.requireNotEmpty(requiredMessage) { updateSubmitState() }
        binding.zipField.requireNotEmpty(requiredMessage) { updateSubmitState() }
        // Tapping this field opens the country dialog instead of accepting typed input.
        binding.emailField.setOnClickListener {
            findNavController().navigate(EditAddressFragmentDirections.toCountryDialog())
        }
    }
}
