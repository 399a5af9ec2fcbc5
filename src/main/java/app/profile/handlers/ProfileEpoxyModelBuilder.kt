/*
 * Fills an Epoxy controller with the profile screen's models in a fixed order: the user block, a
 * services header with a card carousel, the configured list sections, a logout button for
 * logged-in users, a footer and a license notice. Which cards and which user model appear depends
 * on the fragment's flags and user data at build time. At the end it swaps the fragment's stored
 * build listener for a new one on the profile recycler view, so it is meant to run inside every
 * model build.
 */
package app.profile.handlers

import databinding.ProfileBinding as FragmentProfileBinding
import app.epoxy.ButtonBindingModel
import app.epoxy.CardBindingModel
import app.epoxy.HeaderBindingModel
import app.epoxy.ListItemLargeBindingModel
import app.epoxy.ListItemSmallBindingModel
import app.epoxy.SpacerBindingModel
import app.listeners.DispatchingClickListener as CallbackBooleanDedup
import app.listeners.ClickActionListener2 as ClickActionDispatcher
import app.listeners.ClickDispatcher as ClickDataDispatcher
import app.listeners.ClickActionListener as ClickDispatcher
import app.listeners.ClickDispatcher4 as DispatchingDataListener
import app.listeners.ActionListener as ListItemDispatcher
import app.model.LicenseNoticeBindingModel
import app.model.ProfileFooterBindingModel
import app.model.UserLoadingBindingModel
import app.model.UserLoggedInBindingModel
import app.model.UserLoggedOutBindingModel
import app.recycler.CardCarouselModel
import app.recycler.ScrollCallback as RecyclerViewBuildListener
import app.ui.item.ButtonItem
import app.ui.item.CardItem
import app.ui.item.HeaderItem
import app.ui.item.ListItem
import app.ui.item.SpacerItem
import at.post.app.R
import at.post.app.ui.model.ListItemType
import at.post.profile.ui.ProfileFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Builds the complete Epoxy model list for the profile screen.
 */
class ProfileEpoxyModelBuilder(
    private val fragment: ProfileFragment,
    private val sections: List<Pair<String, List<ListItem?>>>?,
    private val logoutModel: ButtonItem
) : (EpoxyController) -> Unit {
    /**
     * takeIf drops the parcel stamp card unless isReloading is true, and the pickup card unless
     * hasLoaded is true; filterNotNull then removes them, so two to four cards remain. They are
     * built first but added after the user block, because Epoxy shows models in the order they are
     * added.
     */
    override fun invoke(controller: EpoxyController) {
        // Card entries (ebrief, tariff, parcel, pickup service)
        listOf(
            CardItem(
                R.drawable.ic_badge_ebriefkasten,
                fragment.pagStr(PagStr.ProfileELetterbox)
            ).apply { onClick = ClickActionDispatcher(fragment, 13) },
            CardItem(
                R.drawable.ic_badge_tarifrechner,
                fragment.pagStr(PagStr.ProfileTariffCalculator)
            ).apply { onClick = ClickDataDispatcher(fragment, 12) },
            CardItem(
                R.drawable.ic_badge_paketmarke,
                fragment.pagStr(PagStr.ProfileParcelStamp)
            ).apply { onClick = ClickDispatcher(fragment, 15) }.takeIf { fragment.isReloading },
            CardItem(
                R.drawable.ic_badge_abholservice,
                fragment.pagStr(PagStr.ProfilePickupServiceTitle),
                fragment.pagStr(PagStr.ProfilePickupServiceSubtitle)
            ).apply { onClick = ListItemDispatcher(fragment, 15) }.takeIf { fragment.hasLoaded }
        ).filterNotNull().map { card ->
            CardBindingModel().apply {
                // Ids must be unique within a build, so each card needs a different combination of
                // text and badge text.
                id("card-${card.text}-${card.badgeText}")
                cardItem = card
            }
        }.let { cardModels ->

            // User section
            fragment.userData?.let { user ->
                UserLoggedInBindingModel().apply {
                    // Because the id contains the user level, a change of level gives Epoxy a new
                    // model instead of an updated one.
                    id("user_${user.level}")
                    setUsername(user.fullName)
                    setUserAvatar(user.initials)
                    setIdentified(user.isIdentified)
                    setOnClickListener(CallbackBooleanDedup(user, fragment, 5))
                }.let { controller.add(it) }
            } ?: run {
                // With no user data, a pending fragment shows a loading placeholder; otherwise it
                // shows a logged-out model whose click starts the login.
                val userModel: EpoxyModel<*> = if (fragment.pending) {
                    UserLoadingBindingModel().apply { setUserId() }
                } else {
                    UserLoggedOutBindingModel().apply {
                        setUserId()
                        setOnClickListener(ProfileModelClickListener(fragment))
                    }
                }
                controller.add(userModel)
            }

            // Services header + cards
            if (cardModels.isNotEmpty()) {
                // The header's show-all button gets tab index 1, which in ProfileClickListener
                // opens the online services instead of logging out.
                val header = HeaderItem(
                    fragment.pagStr(PagStr.ProfileServices),
                    fragment.pagStr(PagStr.GeneralShowAll)
                )
                header.onClick = ProfileClickListener(fragment, 1)
                HeaderBindingModel().apply {
                    id("header_services")
                    headerItem(header)
                    isButtonVisible(true)
                }.let { controller.add(it) }
                // The card models become the carousel's children and are never added to the
                // controller on their own.
                CardCarouselModel().apply {
                    applyId()
                    models(cardModels)
                    padding(Carousel.Padding.resource(R.dimen.default_margin, R.dimen.default_margin))
                }.let { controller.add(it) }
            }

            // List sections
            sections?.forEach { (sectionHeader, items) ->
                if (sectionHeader.isNotEmpty()) {
                    // A section with an empty header has no header model but still shows its
                    // items; a non-empty header text also serves as that header's model id.
                    HeaderBindingModel().apply {
                        id(sectionHeader)
                        headerItem(HeaderItem(sectionHeader, null))
                    }.let { controller.add(it) }
                }
                // Null items are skipped, and items whose type is neither LARGE nor SMALL add no
                // model.
                items.forEach { listItem ->
                    if (listItem == null) return@forEach
                    when (listItem.type) {
                        ListItemType.LARGE -> ListItemLargeBindingModel().apply {
                            // The id comes from the item's hashCode, so items in all sections need
                            // hash codes that differ for their ids to stay unique.
                            id(listItem.hashCode().toLong())
                            setListItem(listItem)
                        }.let { controller.add(it) }
                        ListItemType.SMALL -> ListItemSmallBindingModel().apply {
                            id(listItem.hashCode().toLong())
                            setListItem(listItem)
                        }.let { controller.add(it) }
                        else -> {}
                    }
                }
            }

            // Logout button
            if (fragment.userData != null) {
                // The spacer and the logout button use the same condition as the logged-in user
                // model, so they appear only when user data is present.
                SpacerBindingModel().apply {
                    id("spacer_logout_button")
                    spacer(SpacerItem(heightDimenRes = R.dimen.xl_padding))
                }.let { controller.add(it) }
                ButtonBindingModel().apply {
                    id("logout_button")
                    setButtonItem(logoutModel)
                }.let { controller.add(it) }
            }

            // Footer and license notice
            ProfileFooterBindingModel().apply {
                // The footer and the license notice are added on every build, whether or not a
                // user is logged in.
                applyId()
                applyContent()
            }.let { controller.add(it) }

            LicenseNoticeBindingModel().apply {
                withLicenseId()
                onClickListener(DispatchingDataListener(fragment, 14))
            }.let { controller.add(it) }

            // Listener on the profile list, notified after each model build
            val recyclerView = (fragment.binding as FragmentProfileBinding).recyclerView
            // The previous build listener is replaced on every build, since this runs each time
            // the controller builds models.
            fragment.buildListener?.let { controller.removeModelBuildListener(it) }
            fragment.buildListener = RecyclerViewBuildListener(recyclerView, 0).also {
                controller.addModelBuildListener(it)
            }
        }
    }
}
