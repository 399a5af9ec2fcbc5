/*
 * Builds the navigation requests that lead from the address redirection screen to three
 * destinations: a new address selection dialog, an address form and a fuzzy address search. Each
 * nested class pairs a fixed action resource id with its argument values, and on every read of
 * arguments packs those values into a fresh Bundle under keys named like its properties. The
 * companion functions construct these classes with the same defaults and return them typed only as
 * NavDirections. Equality and hashing cover every argument, so two requests built from the same
 * values are interchangeable.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.addressselection.model.AddressKeyObserver
import at.post.app.R
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import java.io.Serializable

/**
 * The private constructor leaves the outer class without instances; callers reach the nested types
 * through the companion object.
 */
class AddressRedirectionFragmentDirections private constructor() {
  /**
   * Arguments for the selection dialog; lastUsedAddress and toolbarTitle may be null, while
   * keyObserver is required and its class must implement Parcelable or Serializable for arguments
   * to succeed.
   */
  public data class ActionAddressRedirectionFragmentToNewAddressSelectionDialog(
    public val lastUsedAddress: UserAddressModel?,
    public val keyObserver: AddressKeyObserver,
    public val toolbarTitle: String?,
    public val addressEditTexts: Int = 1,
    public val isPacMandatory: Boolean = true,
    public val isCountryEnabled: Boolean = false,
  ) : NavDirections {
    /**
     * The action to follow in the navigation graph; it is the same for every instance of this
     * class.
     */
    public override val actionId: Int =
        R.id.action_addressRedirectionFragment_to_newAddressSelectionDialog

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes made to the returned Bundle do not flow
        // back into this object.
        val result = Bundle()
        // The storage method is chosen by checking the declared class at runtime, with Parcelable
        // tried first, so a type implementing both is stored as Parcelable. A null lastUsedAddress
        // passes the nullable cast and is stored as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
          result.putParcelable("lastUsedAddress", this.lastUsedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
          result.putSerializable("lastUsedAddress", this.lastUsedAddress as Serializable?)
        } else {
          // When neither interface is implemented the value cannot be put in a Bundle, so reading
          // arguments throws instead of leaving the key out.
          throw UnsupportedOperationException(UserAddressModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          // keyObserver is non-null, so the non-nullable cast always stores a real object.
          result.putParcelable("keyObserver", this.keyObserver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putSerializable("keyObserver", this.keyObserver as Serializable)
        } else {
          throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The String and primitive arguments are written unconditionally; a null toolbarTitle is
        // stored as a null String under its key.
        result.putString("toolbarTitle", this.toolbarTitle)
        result.putInt("addressEditTexts", this.addressEditTexts)
        result.putBoolean("isPacMandatory", this.isPacMandatory)
        result.putBoolean("isCountryEnabled", this.isCountryEnabled)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // Folds each field in declared order with the multiplier 31, counting a null as 0 and a
      // boolean as 1 or 0; equals compares these same fields, so equal objects get equal hashes.
      result = 31 * result + (lastUsedAddress?.hashCode() ?: 0)
      result = 31 * result + (keyObserver.hashCode())
      result = 31 * result + ((toolbarTitle?.hashCode()) ?: 0)
      result = 31 * result + (addressEditTexts)
      result = 31 * result + (if (isPacMandatory) 1 else 0)
      result = 31 * result + (if (isCountryEnabled) 1 else 0)
      return result
    }

    /**
     * Compares every argument in turn and returns at the first difference; an object of any other
     * class is never equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddressRedirectionFragmentToNewAddressSelectionDialog) return false
      if (this.lastUsedAddress != other.lastUsedAddress) return false
      if (this.keyObserver != other.keyObserver) return false
      if (this.toolbarTitle != other.toolbarTitle) return false
      if (this.addressEditTexts != other.addressEditTexts) return false
      if (this.isPacMandatory != other.isPacMandatory) return false
      if (this.isCountryEnabled != other.isCountryEnabled) return false
      return true
    }

    /**
     * Lists every argument value, nulls included, as text.
     */
    public override fun toString(): String =
        "ActionAddressRedirectionFragmentToNewAddressSelectionDialog(lastUsedAddress=$lastUsedAddress, keyObserver=$keyObserver, toolbarTitle=$toolbarTitle, addressEditTexts=$addressEditTexts, isPacMandatory=$isPacMandatory, isCountryEnabled=$isCountryEnabled)"
  }

  /**
   * Arguments for the address form; inputAddress and resultTag default to null, so callers may
   * leave them out.
   */
  public data class ActionAddressRedirectionFragmentToAddressFragment(
    public val keyObserver: AddressKeyObserver,
    public val toolbarTitle: String?,
    public val addressEditTexts: Int = 1,
    public val isPacMandatory: Boolean = true,
    public val isCountryEnabled: Boolean = false,
    public val inputAddress: EcoAddress? = null,
    public val resultTag: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addressRedirectionFragment_to_addressFragment

    public override val arguments: Bundle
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
        // Bundle lookups go by key, so this write order, which differs from the property order,
        // has no effect on the result.
        result.putInt("addressEditTexts", this.addressEditTexts)
        result.putBoolean("isPacMandatory", this.isPacMandatory)
        result.putBoolean("isCountryEnabled", this.isCountryEnabled)
        result.putString("toolbarTitle", this.toolbarTitle)
        // Unlike the other object arguments, inputAddress has no throwing branch: if EcoAddress
        // implemented neither interface, the key would not be written at all and the Bundle would
        // lack it.
        if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          result.putParcelable("inputAddress", this.inputAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          result.putSerializable("inputAddress", this.inputAddress as Serializable?)
        }
        result.putString("resultTag", this.resultTag)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (keyObserver.hashCode())
      result = 31 * result + ((toolbarTitle?.hashCode()) ?: 0)
      result = 31 * result + (addressEditTexts)
      result = 31 * result + (if (isPacMandatory) 1 else 0)
      result = 31 * result + (if (isCountryEnabled) 1 else 0)
      result = 31 * result + ((inputAddress?.hashCode()) ?: 0)
      result = 31 * result + ((resultTag?.hashCode()) ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddressRedirectionFragmentToAddressFragment) return false
      if (this.keyObserver != other.keyObserver) return false
      if (this.toolbarTitle != other.toolbarTitle) return false
      if (this.addressEditTexts != other.addressEditTexts) return false
      if (this.isPacMandatory != other.isPacMandatory) return false
      if (this.isCountryEnabled != other.isCountryEnabled) return false
      if (this.inputAddress != other.inputAddress) return false
      if (this.resultTag != other.resultTag) return false
      return true
    }

    public override fun toString(): String =
        "ActionAddressRedirectionFragmentToAddressFragment(keyObserver=$keyObserver, toolbarTitle=$toolbarTitle, addressEditTexts=$addressEditTexts, isPacMandatory=$isPacMandatory, isCountryEnabled=$isCountryEnabled, inputAddress=$inputAddress, resultTag=$resultTag)"
  }

  /**
   * Arguments for the fuzzy search; only keyObserver is required, with internalCall defaulting to
   * false and isPacMandatory to true.
   */
  public data class ActionAddressRedirectionFragmentToAddressFuzzySearchFragment(
    public val keyObserver: AddressKeyObserver,
    public val internalCall: Boolean = false,
    public val isPacMandatory: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addressRedirectionFragment_to_address_fuzzy_search_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // internalCall is written before the keyObserver check, so if that check throws, the
        // partly filled Bundle is never returned.
        result.putBoolean("internalCall", this.internalCall)
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putParcelable("keyObserver", this.keyObserver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          result.putSerializable("keyObserver", this.keyObserver as Serializable)
        } else {
          throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPacMandatory", this.isPacMandatory)
        return result
      }

    /**
     * Example: with keyObserver hashing to h, internalCall false and isPacMandatory true, the
     * steps give h, then 31h + 0, then 961h + 1, with Int overflow wrapping around.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (keyObserver.hashCode())
      result = 31 * result + (if (internalCall) 1 else 0)
      result = 31 * result + (if (isPacMandatory) 1 else 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddressRedirectionFragmentToAddressFuzzySearchFragment) return false
      if (this.keyObserver != other.keyObserver) return false
      if (this.internalCall != other.internalCall) return false
      if (this.isPacMandatory != other.isPacMandatory) return false
      return true
    }

    public override fun toString(): String =
        "ActionAddressRedirectionFragmentToAddressFuzzySearchFragment(keyObserver=$keyObserver, internalCall=$internalCall, isPacMandatory=$isPacMandatory)"
  }

  /**
   * Each factory repeats the defaults of the matching constructor and widens the result to
   * NavDirections, so callers see only actionId and arguments.
   */
  public companion object {
    public
        fun actionAddressRedirectionFragmentToNewAddressSelectionDialog(lastUsedAddress: UserAddressModel?, keyObserver: AddressKeyObserver, toolbarTitle: String?, addressEditTexts: Int = 1, isPacMandatory: Boolean = true, isCountryEnabled: Boolean = false): NavDirections = ActionAddressRedirectionFragmentToNewAddressSelectionDialog(lastUsedAddress,
        keyObserver, toolbarTitle, addressEditTexts, isPacMandatory, isCountryEnabled)

    public
        /**
         * Trailing parameters can be skipped or named; passing only keyObserver and toolbarTitle
         * yields addressEditTexts 1, isPacMandatory true, isCountryEnabled false, and null
         * inputAddress and resultTag.
         */
        fun actionAddressRedirectionFragmentToAddressFragment(keyObserver: AddressKeyObserver, toolbarTitle: String?, addressEditTexts: Int = 1, isPacMandatory: Boolean = true, isCountryEnabled: Boolean = false, inputAddress: EcoAddress? = null, resultTag: String? = null): NavDirections = ActionAddressRedirectionFragmentToAddressFragment(keyObserver, toolbarTitle,
        addressEditTexts, isPacMandatory, isCountryEnabled, inputAddress, resultTag)

    public
        /**
         * Passing only keyObserver puts internalCall false and isPacMandatory true into the
         * arguments.
         */
        fun actionAddressRedirectionFragmentToAddressFuzzySearchFragment(keyObserver: AddressKeyObserver, internalCall: Boolean = false, isPacMandatory: Boolean = true): NavDirections = ActionAddressRedirectionFragmentToAddressFuzzySearchFragment(keyObserver, internalCall,
        isPacMandatory)
  }
}
