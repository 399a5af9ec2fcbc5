/*
 * Shows a form for editing a user's personal data and keeps it in step with two view models. The
 * fields are first filled from the navigation argument, then filled again whenever the shared
 * user-data view model emits edited data; typed text, picked dates and dialog taps go back to that
 * view model. Its error LiveData are turned into texts on the matching fields, and on save the
 * edited data goes to the profile view model, whose next state change closes the screen.
 * onViewCreated must run before onResume, because the birthdate click shows the date picker built
 * there.
 */
package at.post.profile.ui

import app.intent.setupForBottomSheet
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.app.ui.element.PagEditTextView
import at.post.profile.viewmodel.EditPersonalDataViewModel
import at.post.shared.viewmodel.UserDataViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.UserData
import at.post.user.api.model.UserValidationError
import dates.DateFormatStyle as DateStyle
import dates.DateFormatter.format as formatDate
import app.binding3.PersonalDataBindingBase as FragmentEditPersonalDataBinding
import androidx.databinding.DataBindingUtil
import app.profile.handlers.HiltEditPersonalDataFragment
import org.threeten.bp.LocalDateTime
import analytics.AnalyticsTracker
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import app.di.ViewModelObserver
import app.listeners.ActionListener
import app.listeners.ClickActionListener2
import app.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener2
import app.profile.handlers.PersonalDataClickListener

class EditPersonalDataFragment : HiltEditPersonalDataFragment<FragmentEditPersonalDataBinding>() {
    private val navArgs: EditPersonalDataFragmentArgs by navArgs()
    val profileViewModel: EditPersonalDataViewModel by hiltNavGraphViewModels(R.id.navigation_profile)
    val userDataViewModel: UserDataViewModel by activityViewModels()
    /**
     * The last data passed to populateFields; it decides whether the identity fields are locked,
     * and it is what saveEditedUserData receives on save.
     */
    var userData: UserData? = null
    var selectedBirthdate: LocalDateTime? = null
    lateinit var datePickerDialog: DatePickerDialog
    override val screenEvent: AnalyticsTracker.AnalyticsScreen =
        AnalyticsTracker.AnalyticsScreen.MENU_EDIT_PERSONAL_DATA

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditPersonalDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_personal_data, container, false)
    }

    /**
     * The watchers are removed from these seven fields on every pause, while onResume adds the
     * name validators again, so the two methods must stay paired.
     */
    override fun onPause() {
        super.onPause()
        binding.mTitleAfterField.removeTextWatcher()
        binding.mTitleBeforeField.removeTextWatcher()
        binding.mFirstNameField.removeTextWatcher()
        binding.mLastNameField.removeTextWatcher()
        binding.mBirthdateField.removeTextWatcher()
        binding.mPhoneCountryCodeField.removeTextWatcher()
        binding.mMobileCountryCodeField.removeTextWatcher()
    }

    /**
     * Save is enabled only when first name, last name and birthdate all hold non-blank text. For
     * example, "Anna", "" and a date give a disabled button. The phone fields do not count.
     */
    fun updateSaveButtonState() {
        binding.mSaveButton.isEnabled = binding.mFirstNameField.text.isNotBlank() &&
                binding.mLastNameField.text.isNotBlank() &&
                binding.mBirthdateField.text.isNotBlank()
    }

    override fun onResume() {
        super.onResume()
        binding.mSalutationField.setOnClickListener {
            userDataViewModel.onSalutationClicked()
        }
        binding.mTitleBeforeField.setOnClickListener {
            userDataViewModel.onTitleBeforeClicked()
        }
        binding.mTitleAfterField.setOnClickListener {
            userDataViewModel.onTitleAfterClicked()
        }
        binding.mBirthdateField.setOnClickListener {
            datePickerDialog.show()
        }
        binding.mMobileCountryCodeField.setOnClickListener {
            userDataViewModel.onMobileCountryCodeClicked()
        }
        binding.mPhoneCountryCodeField.setOnClickListener {
            userDataViewModel.onPhoneCountryCodeClicked()
        }
        // Old errors are cleared first, so only errors from this attempt show. The second argument
        // is true while the info banner is hidden, either because the user is not identified or
        // because the banner was dismissed.
        binding.mSaveButton.setOnClickListener {
            clearErrors()
            profileViewModel.saveUserData(
                userDataViewModel.saveEditedUserData(
                    userData
                ),
                binding.infoVisible.not()
            )
        }
        // Each validator callback sends the field text to the view model and then checks the save
        // button again.
        val emptyFieldError = pagStr(PagStr.GeneralErrorEmptyField)
        binding.mFirstNameField.addEmptyValidator(emptyFieldError) {
            userDataViewModel.onFirstNameChanged(binding.mFirstNameField.text)
            updateSaveButtonState()
        }
        binding.mLastNameField.addEmptyValidator(emptyFieldError) {
            userDataViewModel.onLastNameChanged(binding.mLastNameField.text)
            updateSaveButtonState()
        }
        // The phone and mobile parts are only sent through focus validation and have no effect on
        // the save button.
        binding.mPhoneAreaCodeField.setFocusValidation {
            userDataViewModel.onPhoneAreaCodeChanged(binding.mPhoneAreaCodeField.text)
        }
        binding.mPhoneNumberField.setFocusValidation {
            userDataViewModel.onPhoneNumberChanged(binding.mPhoneNumberField.text)
        }
        binding.mMobileAreaCodeField.setFocusValidation {
            userDataViewModel.onMobileAreaCodeChanged(binding.mMobileAreaCodeField.text)
        }
        binding.mMobileNumberField.setFocusValidation {
            userDataViewModel.onMobileNumberChanged(binding.mMobileNumberField.text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.editAddressToolbar
        setupForBottomSheet(toolbar)

        populateFields(navArgs.user)
        // This must follow populateFields, which sets userData. With no user argument the banner
        // stays hidden and all fields stay editable.
        binding.infoVisible = userData?.isIdentified ?: false

        // Identified users cannot change their identity data
        if (binding.infoVisible) {
            binding.mTitleBeforeField.isEnabled = false
            binding.mTitleAfterField.isEnabled = false
            binding.mFirstNameField.isEnabled = false
            binding.mLastNameField.isEnabled = false
            binding.mBirthdateField.isEnabled = false
        }

        // Hiding the banner does not unlock the locked fields; it only changes the flag sent on
        // save.
        binding.onInfoClick = View.OnClickListener {
            binding.infoVisible = false
        }

        // The picker opens at the argument's birthdate, or at today when there is none. For
        // example, 15 March 1990 opens with year 1990, month index 2 and day 15.
        val birthdate = userData?.birthdate ?: LocalDateTime.now()
        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.ThemeOverlay_Pag_DatePicker,
            { _, year, month, dayOfMonth ->
                // DatePickerDialog months start at 0
                val pickedBirthdate = LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0)
                // The picked date is shown in the long format and sent to the view model. The save
                // button is then checked, since a birthdate can enable it.
                selectedBirthdate = pickedBirthdate
                binding.mBirthdateField.setText(formatDate(pickedBirthdate, requireContext(), DateStyle.LONG))
                userDataViewModel.onBirthdateChanged(pickedBirthdate)
                updateSaveButtonState()
            },
            birthdate.year,
            birthdate.monthValue - 1,
            birthdate.dayOfMonth,
        )

        // Each emission also overwrites userData, so saving uses the latest data; the identity
        // lock was decided once above and is not changed here.
        userDataViewModel.editedUserData(navArgs.user).observe(viewLifecycleOwner) {
            populateFields(it)
        }
        // Pops this screen off the back stack when the profile state reports a change.
        profileViewModel.stateLiveData.observeChanges(
            viewLifecycleOwner,
            LiveDataObserver(null) {
                findNavController().popBackStack()
            }
        )
        // Each error LiveData drives one field; a null or unmapped code clears that field's error.
        userDataViewModel.firstnameError.observe(viewLifecycleOwner) {
            binding.mFirstNameField.setError(it)
        }
        userDataViewModel.lastnameError.observe(viewLifecycleOwner) {
            binding.mLastNameField.setError(it)
        }
        userDataViewModel.birthdateError.observe(viewLifecycleOwner) {
            binding.mBirthdateField.setError(it)
        }
        userDataViewModel.phoneError.observe(viewLifecycleOwner) {
            binding.mPhoneNumberField.setError(it)
        }
        userDataViewModel.mobileError.observe(viewLifecycleOwner) {
            binding.mMobileNumberField.setError(it)
        }
        // The picker the form asks for opens through the form's click handlers.
        userDataViewModel.dialogRequest.observe(viewLifecycleOwner, LiveDataObserver(null) { dialog ->
            when (dialog) {
                // Each dialog kind builds a listener from this fragment and a number, and its
                // onClick is called at once with the root view. The when has no else branch, so
                // every PersonalDataDialog value needs its own branch here.
                UserDataViewModel.PersonalDataDialog.SALUTATION -> DispatchingClickListener2(this, 14)
                UserDataViewModel.PersonalDataDialog.TITLE_BEFORE -> ClickActionListener2(this, 12)
                UserDataViewModel.PersonalDataDialog.TITLE_AFTER -> ClickDispatcher(this, 11)
                UserDataViewModel.PersonalDataDialog.PHONE_COUNTRY_CODE -> PersonalDataClickListener(this, 1)
                UserDataViewModel.PersonalDataDialog.MOBILE_COUNTRY_CODE -> ActionListener(this, 13)
            }.onClick(requireView())
        })
        profileViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, ViewModelObserver(this, 2)))
    }

    /** Marks [field] with the text for [code]; null clears it. */
    fun showValidationError(field: PagEditTextView, code: UserValidationError.Code?) {
        field.setError(code)
    }

    override fun onDestroyView() {
        binding.editAddressToolbar.setNavigationOnClickListener(null)
        // The shared user-data view model lives as long as the activity, so it is reset here;
        // otherwise the next time this screen opens it would start with these edits and errors.
        // A rotation keeps them: the screen comes back with the same view model.
        if (!requireActivity().isChangingConfigurations)
            userDataViewModel.reset()
        super.onDestroyView()
    }

    /**
     * Every field is overwritten, with an empty string where the data, the nested phone or mobile,
     * or the birthdate is missing. The salutation shows its localized text and the birthdate its
     * long format.
     */
    fun populateFields(userData: UserData?) {
        this.userData = userData
        binding.mSalutationField.setText(userData?.salutation?.pagStrText(requireContext()) ?: "")
        binding.mTitleBeforeField.setText(userData?.titleBeforeName ?: "")
        binding.mTitleAfterField.setText(userData?.titleAfterName ?: "")
        binding.mFirstNameField.setText(userData?.firstname ?: "")
        binding.mLastNameField.setText(userData?.lastname ?: "")
        binding.mBirthdateField.setText(
            userData?.birthdate?.let { birthdate ->
                formatDate(birthdate, requireContext(), DateStyle.LONG)
            } ?: ""
        )
        binding.mPhoneCountryCodeField.setText(userData?.phone?.countryCode ?: "")
        binding.mPhoneAreaCodeField.setText(userData?.phone?.areaCode ?: "")
        binding.mPhoneNumberField.setText(userData?.phone?.number ?: "")
        binding.mMobileCountryCodeField.setText(userData?.mobile?.countryCode ?: "")
        binding.mMobileAreaCodeField.setText(userData?.mobile?.areaCode ?: "")
        binding.mMobileNumberField.setText(userData?.mobile?.number ?: "")
    }

    /**
     * Maps a validation code to its text and passes that text to the view's own setError. Null,
     * and any code without a branch, give null, which removes the error.
     */
    private fun PagEditTextView.setError(errorCode: UserValidationError.Code?) {
        setError(
            when (errorCode) {
                UserValidationError.Code.ERROR_CODE_REQUIRED -> this@EditPersonalDataFragment.pagStr(
                    PagStr.GeneralMandatory
                )
                UserValidationError.Code.ERROR_CODE_TOO_SHORT -> this@EditPersonalDataFragment.pagStr(
                    PagStr.PersonaldataInputTooShort
                )
                UserValidationError.Code.ERROR_CODE_TOO_LONG -> this@EditPersonalDataFragment.pagStr(
                    PagStr.PersonaldataInputTooLong
                )
                UserValidationError.Code.ERROR_CODE_NO_TITLES_ALLOWED -> this@EditPersonalDataFragment.pagStr(
                    PagStr.PersonaldataNoTitlesAllowed
                )
                UserValidationError.Code.ERROR_CODE_NO_COMPANY_TYPED_ALLOWED ->
                    this@EditPersonalDataFragment.pagStr(
                        PagStr.PersonaldataNoCompanyNamesAllowed
                    )
                UserValidationError.Code.ERROR_CODE_TOO_YOUNG -> this@EditPersonalDataFragment.pagStr(
                    PagStr.PersonaldataPersonTooYoung
                )
                UserValidationError.Code.ERROR_CODE_INVALID -> this@EditPersonalDataFragment.pagStr(
                    PagStr.PersonaldataInputInvalid
                )
                else -> {
                    null
                }
            }
        )
    }

    /**
     * Resets only the fields that can receive error texts; the salutation, titles and country
     * codes are never marked with errors.
     */
    fun clearErrors() {
        binding.mFirstNameField.setError(null)
        binding.mLastNameField.setError(null)
        binding.mBirthdateField.setError(null)
        binding.mPhoneAreaCodeField.setError(null)
        binding.mPhoneNumberField.setError(null)
        binding.mMobileAreaCodeField.setError(null)
        binding.mMobileNumberField.setError(null)
    }
}
