/*
 * Builds the navigation actions this screen can take. One carries the nullable size string as a
 * Bundle argument; the other carries no arguments. Instances are created only through the
 * companion functions.
 */
package at.post.ecommerce.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import at.post.app.R

class ParcelStampDetermineSizeFragmentDirections private constructor() {
  data class ToParcelStampSelectSizeDialog(
    public val size: String?
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.to_parcel_stamp_select_size_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null size is stored as a null string under the key "size", which the receiving dialog
        // must read by the same key.
        result.putString("size", this.size)
        return result
      }
  }

  public companion object {
    public fun toParcelStampDetermineSizeErrorDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.to_parcel_stamp_determine_size_error_dialog)

    public fun toParcelStampSelectSizeDialog(size: String?): NavDirections =
        ToParcelStampSelectSizeDialog(size)
  }
}
