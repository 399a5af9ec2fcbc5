package at.post.ecommerce.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.config.AppConfigViewModel
import app.ecommerce.handlers.CollectionServiceNavigationClickListener
import app.deeplink2.AddressNavigator
import app.livedata.event.Event
import at.post.app.R
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagEditTextView
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.api.model.CollectionTime
import at.post.ecommerce.ui.model.OrderUi
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.UserData
import com.google.android.material.snackbar.Snackbar
import errors.ApiError
import java.util.Locale
import java.util.WeakHashMap
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import languages.LanguagesProvider
import theme.DarkModeUtils

// Members that the collection service order, checkout and size screens of this package call under
// other names than the classes of this version hold them; each hands on to the member that does the
// work.

/** The state an event holds, read without handing it on. */
internal val Event<CollectionServiceViewModel.ViewState?>.viewState: CollectionServiceViewModel.ViewState?
    get() = value

internal fun UserData.isBusinessUser(): Boolean = isBusinessUser

/** The sign-in runs in the app's own sign-in flow; the activity is not needed for it. */
@Suppress("UNUSED_PARAMETER")
internal fun AuthenticationHandler.login(activity: Activity) = login()

internal val AppConfigViewModel.AppConfigState.links: Links?
    get() = (this as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.links

/** The collection service's page (prices and terms), the one link the config holds for it. */
internal val Links.tarifUrl: String?
    get() = collectionService

internal val LanguagesProvider.locale: Locale
    get() = locales().first()

/** The config's links carry no language token, so the link opens as it is. */
@Suppress("UNUSED_PARAMETER")
internal fun String.optionalLanguageTokenWebIntent(locale: Locale): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(this))

/** An address counts as empty when it yields no address text. */
@OptIn(ExperimentalContracts::class)
internal fun EcoAddress?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || fullAddress.isBlank()
}

internal fun EcoAddress.toFullAddressString(): String = fullAddress

/** The fuzzy search keeps its result as a UserAddressModel already. */
internal fun searchResultAsUserAddressModel(address: UserAddressModel?): UserAddressModel? = address

/** The collection time as the screen shows it: weekday, date and time range. */
@Suppress("UNUSED_PARAMETER")
internal fun CollectionTime.toDateFormat(resources: Resources): CollectionTimeText = CollectionTimeText(this)

internal class CollectionTimeText(private val time: CollectionTime) {
    fun asString(context: Context): String? = time.getTimeframeString(context)
}

/** The add-place row's way, through the first commit's handler of that row (it checks the sign-in too). */
internal fun CollectionServiceOrderFragment.navigateToCollectionPlaceSelection() =
    CollectionServiceNavigationClickListener(this, 0).onClick(view)

/** Opens the place selection while the screen still has its activity. */
internal fun CollectionServiceOrderFragment.openCollectionServicePlaceSelection(activity: () -> Activity?) {
    if (activity() != null) findNavController().navigate(CollectionServiceOrderFragmentDirections.toCollectionServicePlaceFragment())
}

/** The confirmation of a collection order is the thanks screen of the order flow. */
@Suppress("UnusedReceiverParameter")
internal fun Context.openCollectionServiceConfirmation(navController: NavController) {
    navController.navigate(R.id.ecommerceThanksFragment)
}

/** Another parcel is added from the parcel stamp screen. */
@Suppress("UnusedReceiverParameter")
internal fun Context.openAddAnotherParcel(navController: NavController) {
    navController.navigate(R.id.parcelStampFragment)
}

/** The choice of the saved addresses (redirection 3), as the order screen opens it with the last used address. */
internal fun AddressNavigator.navigateToSelection(
    fragment: Fragment,
    keyObserver: Int,
    lastUsedAddress: Any?,
    addressEditTexts: Int,
    isPacMandatory: Boolean,
    toolbarTitle: String?,
) = navigateToSelection(fragment, keyObserver, 3, lastUsedAddress, addressEditTexts, isPacMandatory, toolbarTitle)

// Called by the checkout screen (ECommerceCheckoutFragment).

// The view models and bindings of the shop's screens, as their first-commit handlers ask for them (getViewModel(),
// getBinding()).

internal fun ECommerceCheckoutFragment.getViewModel() = viewModel

internal fun EcommercePaymentErrorFragment.getViewModel() = viewModel

internal fun ParcelStampFragment.getViewModel() = viewModel

internal fun ParcelStampShipmentMethodFragment.getViewModel() = viewModel

internal fun ParcelStampSenderRecipientFragment.getViewModel() = viewModel

internal fun ParcelStampSenderRecipientFragment.getBinding() = viewBinding

internal fun CollectionServicePlaceFragment.getViewModel() = viewModel

internal fun CollectionServicePlaceFragment.getBinding() = binding

/** Chooses the invoice by post, as SnailMailCheckedListener sets it; the payment request sends it. */
internal fun OrderUi.setSnailMailSelected(selected: Boolean) {
    isSnailMailSelected = selected
}

internal fun DarkModeUtils.isOnDarkMode(context: Context): Boolean = isDarkMode(context)

/** Shows the error's message, or the generic error text when it has none. */
internal fun View.showErrorSnack(error: ApiError) {
    Snackbar.make(this, error.message ?: pagStr(context, PagStr.GeneralGenericError), Snackbar.LENGTH_LONG).show()
}

/** The text watchers that doAfterTextChanged added, so that the screen can take them off again. */
private val addedWatchers = WeakHashMap<PagEditTextView, MutableList<TextWatcher>>()

/** Runs [action] after each change of the text ([initialText]: the text when watching starts). */
@Suppress("UNUSED_PARAMETER")
internal fun PagEditTextView.doAfterTextChanged(initialText: String, action: () -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action()
        }
    }
    addTextWatcher(watcher)
    addedWatchers.getOrPut(this) { mutableListOf() }.add(watcher)
}

internal fun PagEditTextView.removeTextChangedListeners() {
    addedWatchers.remove(this)?.forEach { removeTextWatcher(it) }
}

/** The button's loading state, set the way the Java bindings set it. */
internal fun PagButtonView.setLoading(loading: Boolean) {
    this.loading = loading
}

/** The field's text, as ParcelStampDetermineSizeFragment reads the sides. */
internal val PagEditTextView.stringValue: String
    get() = text
