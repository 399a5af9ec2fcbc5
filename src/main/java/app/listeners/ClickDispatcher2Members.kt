package app.listeners

import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel
import at.post.maintenance.config.MaintenanceHandler
import at.post.maintenance.config.dismissForceUpdateCoroutine
import at.post.user.api.model.Phone
import at.post.user.api.model.UserData
import gender.Gender
import org.threeten.bp.LocalDateTime

/**
 * The user with the values of the personal-data form, under the names the save click uses
 * (ClickDispatcher2, kind 15).
 */
internal fun UserData.copy(
    titleBefore: String?,
    firstName: String?,
    lastName: String?,
    titleAfter: String?,
    gender: Gender?,
    birthdate: LocalDateTime?,
    phone: Phone?,
    mobilePhone: Phone?,
): UserData = copy(
    titleBeforeName = titleBefore,
    firstname = firstName,
    lastname = lastName,
    titleAfterName = titleAfter,
    salutation = gender,
    birthdate = birthdate,
    phone = phone,
    mobile = mobilePhone,
)

/** Hands the recipient screen the outcome of the location pick (ClickDispatcher2, kind 9). */
internal fun ParcelStampRecipientSelectLocationViewModel.set(event: ParcelStampRecipientSelectLocationViewModel.Event) =
    setValue(event)

/** The user dismissed the offered update (ForceUpdateActivity's button, ClickDispatcher2 kind 13). */
internal suspend fun MaintenanceHandler.dismissForceUpdate() = dismissForceUpdateCoroutine()
