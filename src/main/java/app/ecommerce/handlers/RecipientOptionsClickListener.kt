/*
 * Handles clicks on the recipient address screen, chosen by an action code. Action 0 switches to a
 * branch or pickup form, then refreshes the phone field, mandatory error, additional services and
 * phone prefix. Other actions show or hide the additional service email field to match its
 * checkbox, prefill it from the contact email and revalidate the form.
 */
package app.ecommerce.handlers

import android.view.View
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.getBinding
import app.listeners.setText
import app.location.model.LocationKind

class RecipientOptionsClickListener(private val fragment: ParcelStampRecipientAddressFragment, private val action: kotlin.Int) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    // The set-location button is needed only while no location has been chosen.
                    fragment.getBinding().rootPersonData.btnSetLocation.let {
                        it.visibility =
                            if (fragment.selectedLocation == null) View.VISIBLE else View.GONE
                    }
                    // The chosen type is stored on the fragment first, and setFormType then
                    // receives that same value.
                    fragment.formType =
                        if (fragment.selectedLocation == null) LocationKind.BranchOrPickUpLocation else LocationKind.BranchOrPickUpLocationWithMap

                    fragment.setFormType(fragment.formType)
                    fragment.setPhoneFieldEnabled(fragment.canSubmitForm())
                    fragment.showMandatoryError()
                    fragment.updateAdditionalServices()
                    fragment.resetPhonePrefix()
                }

                else -> {
                    fragment.getBinding().rootAdditionalService.etAdditionalServiceEmail.let { textView ->
                        textView.visibility =
                            if (fragment.getBinding().rootAdditionalService.additionalServiceCheckBox.isChecked) View.VISIBLE else View.GONE
                    }
                    if (fragment.isCheckedOrDefault()) {
                        // Prefills only an empty field, so an email the user has already typed is
                        // kept. For example, an empty field with a contact email entered gets that
                        // email copied in.
                        if (fragment.getBinding().rootAdditionalService.etAdditionalServiceEmail.text.length == 0) {
                            fragment.getBinding().rootAdditionalService.etAdditionalServiceEmail.setText(
                                fragment.getBinding().secondSectionBinding.email.text
                            )
                        }
                    }
                    fragment.validateForm()
                }
            }
        }
    }
