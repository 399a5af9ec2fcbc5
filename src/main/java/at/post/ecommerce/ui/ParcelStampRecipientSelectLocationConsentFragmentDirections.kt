/*
 * Supplies the one navigation action out of the location consent screen, an argument-free move to
 * the location search destination.
 */
package at.post.ecommerce.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import at.post.app.R

public class ParcelStampRecipientSelectLocationConsentFragmentDirections private constructor() {
  public companion object {
    public fun toParcelstampLocationSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_parcelstamp_location_search_fragment)
  }
}
