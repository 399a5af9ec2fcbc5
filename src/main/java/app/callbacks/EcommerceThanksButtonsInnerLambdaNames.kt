package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.post.authentication.AuthenticationHandler
import at.post.profile.ui.ProfileFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import databinding.ProfileBinding
import identification.IdentificationOptionsBinding

// The names under which EcommerceThanksButtonsInnerLambda reaches the views and members of its targets.

/** The profile's pull-to-refresh layout (the root of its binding). */
internal val ProfileBinding.pullToRefresh: SwipeRefreshLayout
    get() = swipeToRefresh

/** The profile's list. */
internal val ProfileBinding.profileRecyclerView: EpoxyRecyclerView
    get() = recyclerView

/** The handler of the user's sign-in that the profile screen shows. */
internal val ProfileFragment.userAuthenticationHandler: AuthenticationHandler
    get() = authenticationHandler

/** The signed-in user's data (null when signed out). */
internal val AuthenticationHandler.currentUserData
    get() = getCurrentUserData()

/**
 * Case 9's first option, the photo ID (the ID scan's flag): the binding's secondChecked, which shows the photo ID's row,
 * through its setter so the views are bound again.
 */
internal var IdentificationOptionsBinding.isFirstChecked: Boolean
    get() = secondChecked
    set(value) = setSecondChecked(value)

/** Case 9's second option, ID Austria: the binding's firstChecked, which shows the ID Austria row. */
internal var IdentificationOptionsBinding.isSecondChecked: Boolean
    get() = firstChecked
    set(value) = setFirstChecked(value)
