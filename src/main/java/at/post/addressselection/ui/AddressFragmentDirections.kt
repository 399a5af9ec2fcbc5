/*
 * Builds the navigation actions that leave the address screen. One opens the fuzzy address search
 * with its arguments packed into a Bundle, and the other goes to the invoice title dialog with no
 * arguments. The constructor is private, so callers use only the companion factories.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import at.post.addressselection.model.AddressKeyObserver
import at.post.app.R
import java.io.Serializable

class AddressFragmentDirections private constructor() {
  private data class ToAddressFuzzySearchFragment(
    val keyObserver: AddressKeyObserver,
    val internalCall: Boolean = false,
    val isPacMandatory: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.toAddressFuzzySearchFragment


    /**
     * Builds a fresh Bundle on every read. Parcelable is tried before Serializable, so a type
     * implementing both is stored as Parcelable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    /**
     * The defaults match the data class: internalCall false and isPacMandatory true.
     */
    fun toAddressFuzzySearchFragment(
      keyObserver: AddressKeyObserver,
      internalCall: Boolean = false,
      isPacMandatory: Boolean = true,
    ): NavDirections = ToAddressFuzzySearchFragment(keyObserver, internalCall, isPacMandatory)

    /**
     * Carries no arguments, so its Bundle is empty.
     */
    fun toInvoiceTitleDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_invoice_title_dialog_fragment)
  }
}
