/*
 * Builds navigation actions from the address selection dialog, one to the fuzzy search and one to
 * the address edit fragment. Companion factories fill in defaults and wrap the values in private
 * data classes. Each class's arguments getter packs them into a fresh Bundle under fixed keys,
 * which the destination reads by those names. Whether AddressKeyObserver can go into a Bundle is
 * checked at runtime, each time arguments is read.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.addressselection.model.AddressKeyObserver
import at.post.app.R
import at.post.shared.model.EcoAddress
import java.io.Serializable

class AddressSelectionDialogFragmentDirections private constructor() {
  private data class ToAddressFuzzySearchFragment(
    val keyObserver: AddressKeyObserver,
    val internalCall: Boolean,
    val isPacMandatory: Boolean
  ) : NavDirections {
    /**
     * Resource id of the navigation action that this direction triggers.
     */
    public override val actionId: Int = R.id.toAddressFuzzySearchFragment

    public override val arguments: Bundle
      /**
       * The casts below only run after isAssignableFrom has confirmed the type, so the compiler's
       * impossible-cast warning is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("internalCall", this.internalCall)
        // The class is tested, not the instance; a type that is both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putParcelable("keyObserver", this.keyObserver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putSerializable("keyObserver", this.keyObserver as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPacMandatory", this.isPacMandatory)
        return result
      }
  }

  private data class ActionNewAddressSelectionDialogToAddressFragment(
    val keyObserver: AddressKeyObserver,
    val toolbarTitle: String?,
    val addressEditTexts: Int,
    val isPacMandatory: Boolean,
    val isCountryEnabled: Boolean,
    val inputAddress: EcoAddress?,
    val resultTag: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newAddressSelectionDialog_to_addressFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putParcelable("keyObserver", this.keyObserver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putSerializable("keyObserver", this.keyObserver as Serializable)
        } else {
          throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("addressEditTexts", this.addressEditTexts)
        result.putBoolean("isPacMandatory", this.isPacMandatory)
        result.putBoolean("isCountryEnabled", this.isCountryEnabled)
        // A null title is still written, as a null string under the key.
        result.putString("toolbarTitle", this.toolbarTitle)
        // Unlike keyObserver, if EcoAddress is neither Parcelable nor Serializable, inputAddress
        // is silently left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          result.putParcelable("inputAddress", this.inputAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          result.putSerializable("inputAddress", this.inputAddress as Serializable?)
        }
        result.putString("resultTag", this.resultTag)
        return result
      }
  }

  public companion object {
    /**
     * internalCall defaults to false and isPacMandatory to true.
     */
    public fun toAddressFuzzySearchFragment(
      keyObserver: AddressKeyObserver,
      internalCall: Boolean = false,
      isPacMandatory: Boolean = true
    ): NavDirections = ToAddressFuzzySearchFragment(keyObserver, internalCall, isPacMandatory)

    public
        /**
         * The last two parameters are renamed on the way: lastSelectedAddress is stored as
         * inputAddress, and validatedAddressTag as resultTag. For example, validatedAddressTag =
         * "x" gives resultTag = "x" in the Bundle.
         */
        fun actionNewAddressSelectionDialogToAddressFragment(
      keyObserver: AddressKeyObserver,
      toolbarTitle: String?,
      addressEditTexts: Int = 1,
      isPacMandatory: Boolean = true,
      isCountryEnabled: Boolean = false,
      lastSelectedAddress: EcoAddress? = null,
      validatedAddressTag: String? = null
    ): NavDirections = ActionNewAddressSelectionDialogToAddressFragment(keyObserver, toolbarTitle,
        addressEditTexts, isPacMandatory, isCountryEnabled, lastSelectedAddress, validatedAddressTag)
  }
}
