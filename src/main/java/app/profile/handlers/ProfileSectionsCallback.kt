/*
 * Reacts to app config states for the profile screen. A loaded config stores its links and two
 * flags on the fragment and turns each menu section into a titled list of rows, with a version row
 * appended to the first section. Any other state clears the items. Either way the recycler view is
 * refreshed afterwards.
 */
package app.profile.handlers

import android.view.View
import app.config.AppConfigViewModel
import app.ui.item.ListItem
import at.post.app.ui.model.ListItemType
import app.navigation.options.refreshIfAdapterSet
import app.ui.mapper.ListItemMapper
import at.post.authentication.AuthenticationHandler
import at.post.profile.ui.ProfileFragment
import at.post.strings.PagStrings

class ProfileSectionsCallback(
    private val fragment: ProfileFragment
) : (AppConfigViewModel.AppConfigState) -> Unit {
    override fun invoke(state: AppConfigViewModel.AppConfigState) {
        if (state is AppConfigViewModel.AppConfigState.ConfigState) {
            fragment.links = state.config.links

            // A missing featureFlags object or a null flag counts as false for both hasLoaded and
            // isReloading.
            fragment.hasLoaded = state.config.featureFlags?.collectionServiceV1 == true
            fragment.isReloading = state.config.featureFlags?.parcelStamp == true
            fragment.showItems(state.config.menuSections?.map {
                // Each section becomes a pair of its localized title (a null title is looked up as
                // an empty key) and a mutable row list, so the version row can be appended later.
                PagStrings.getString(fragment.requireContext(), it.title ?: "") to it.items.map { contentItem ->
                    ListItemMapper.createListItem(
                        contentItem,
                        isLoggedIn = fragment.authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn,
                        getIconId = ProfileIconResolver(fragment),
                        getIdString = ProfileStringResolver(fragment),
                        onClickListener = ProfileActionHandler(fragment)
                    )
                }.toMutableList()
            }?.apply {
                // Only the first section gets the version row; with no sections or null
                // menuSections, nothing is added.
                firstOrNull()?.second?.add(
                    SmallListItem(
                        primaryText = PagStrings.getString(fragment.requireContext(), "my_account_user_version"),
                        secondaryText = fragment.getVersionNameWithCodeIfSnapshot(),
                        onClicked = { view ->
                            fragment.onVersionClick(view)
                        }
                    )
                )
            }
            )
        } else {
            // The items are cleared and hasLoaded is reset whenever the state is not a loaded
            // config.
            fragment.showItems(null)
            fragment.hasLoaded = false
        }

        fragment.binding.recyclerView.refreshIfAdapterSet()
    }
}

/** The small text row the version line is built as: a ListItem of type SMALL with its click. */
private fun SmallListItem(primaryText: String, secondaryText: String?, onClicked: (View) -> Unit) =
    ListItem(null, title = primaryText, text = secondaryText, type = ListItemType.SMALL).apply { onClick = View.OnClickListener(onClicked) }
