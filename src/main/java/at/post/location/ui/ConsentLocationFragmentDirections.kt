/*
 * Builds navigation actions without arguments from the consent location screen to the location
 * filter and search destinations.
 */
package at.post.location.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
public class ConsentLocationFragmentDirections private constructor() {
    public companion object {
        public fun toLocationFilters(): NavDirections =
                ActionOnlyNavDirections(R.id.to_location_filters)

        public fun toLocationSearch(): NavDirections =
                ActionOnlyNavDirections(R.id.to_location_search)
    }
}
