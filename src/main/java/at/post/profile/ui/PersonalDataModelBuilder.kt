/*
 * Builds the rows of the personal data screen from the fragment's user data. Name and status rows
 * are always added. Rows for customer number, birthdate, phone, mobile and email are added only
 * when their values are present. An edit button and a delete-account button always come last. As a
 * ModelBuilderCallback it runs on every rebuild of the list and reads the fragment's current
 * userData anew each time.
 */
package at.post.profile.ui

import at.post.app.ui.element.PagButtonView
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.Phone
import app.ui.item.ButtonItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import dates.DateFormatStyle
import dates.DateFormatter
import app.model.DeleteAccountButtonBindingModel
import app.listeners.ActionListener
import app.listeners.ClickActionListener
import app.epoxy.ButtonBindingModel
import models.titleDescription
import org.threeten.bp.LocalDateTime

class PersonalDataModelBuilder(private val fragment: PersonalDataFragment) : EpoxyRecyclerView.ModelBuilderCallback {
	override fun buildModels(controller: EpoxyController) {
		with(controller) {
			// Read once per build, so every row of this build shows the same snapshot, even if the
			// fragment's data changes during the build.
			var userData = fragment.userData

			// Added even when userData is null; the row then has a title and a null description.
			titleDescription {
				id("name_and_title")
				title(fragment.pagStr(PagStr.PersonaldataNameAndTitle))
				description(userData?.titleName)
			}

			// The customer number row is left out entirely when userData or its number is null.
			userData?.customerNumber?.let { customerNumber: Int ->
				titleDescription {
					id("customer_number")
					title(fragment.pagStr(PagStr.PersonaldataCustomerNumber))
					description(customerNumber.toString())
				}
			}

			titleDescription {
				id("status")
				title(fragment.pagStr(PagStr.PersonaldataCustomerStatus))
				description(userData?.getStatus(fragment.requireContext()))
			}

			// This row needs both a birthdate and a non-null result from DateFormatter.format; if
			// either is missing, no birthdate row appears.
			userData?.birthdate?.let { birthdate: LocalDateTime ->
				DateFormatter.format(birthdate, fragment.requireContext(), DateFormatStyle.LONG)?.let { formattedBirthdate: String ->
					titleDescription {
						id("birthdate")
						title(fragment.pagStr(PagStr.PersonaldataCustomerBirthdate))
						description(formattedBirthdate)
					}
				}
			}
			userData?.phone?.let { phone: Phone ->
				titleDescription {
					id("phone_number")
					title(fragment.pagStr(PagStr.ProfileTelephoneNumber))
					description(phone.toFullNumber())
				}
			}
			userData?.mobile?.let { mobile: Phone ->
				titleDescription {
					id("mobile_number")
					title(fragment.pagStr(PagStr.ProfileMobileNumber))
					description(mobile.toFullNumber())
				}
			}
			// The username is shown under the email address title.
			userData?.username?.let { email: String ->

				titleDescription {
					id("email")
					title(fragment.pagStr(PagStr.PersonaldataCustomerEmailAddress))
					description(email)
				}
			}

			// Built by hand and added with this::add, so it follows all the data rows in list
			// order.
			ButtonBindingModel().apply {
				id("edit_button")
				setButtonItem(
					ButtonItem(text = PagStr.GeneralEdit, style = PagButtonView.ButtonStyle.OUTLINED).apply {
						onClick = ClickActionListener(fragment, 14)
					},
				)
			}.let(this::add)

			DeleteAccountButtonBindingModel().apply {
				withDefaultId()
				onClickListener(ActionListener(fragment, 14))
			}.let(this::add)
		}
	}
}
