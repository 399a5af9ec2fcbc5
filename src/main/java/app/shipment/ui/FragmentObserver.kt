/*
 * Dispatches each value from an androidx lifecycle Observer to one of several fragments, choosing
 * the handler by the integer type fixed at construction. Each branch casts the stored fragment and
 * the incoming value to the types it expects, so a type paired with the wrong fragment or value
 * fails with a ClassCastException on the first change. The short branches copy one value onto a
 * fragment field or view, or pass it to a static method. The two long branches bind a whole screen
 * from one data model, setting listeners, colours, visibility, text and list adapters. While
 * binding, they also read state from objects reached through the fragment, so those objects should
 * already hold values when onChanged runs.
 */
package app.shipment.ui

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.DataActionClickListener
import app.callbacks.PermissionsResultCallback
import app.callbacks.SearchCloseListener
import app.consent.ConsentListener
import app.handlers.PropertyClickListener
import androidx.lifecycle.Observer as ChangeObserver
import app.listeners.BindingClickListener
import app.listeners.CallbackClickListener
import app.listeners.DataActionListener
import app.listeners.DataClickListener
import app.listeners.DelegatingClickListener
import app.listeners.ForwardingClickListener
import app.listeners.HandlerClickListener
import app.listeners.RelayClickListener
import app.observers.AuthState
import app.profiles.ProfileStorage
import app.vendors.GeneralVendorHelper
import at.post.app.R
import app.config.AppConfigViewModel
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.user.registration.RegistrationSuccessFragment
import com.ixrerex.defaultui.view.FaceRetryFragment
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import databinding.RegistrationSuccessBinding
import java.net.URL
import java.util.Collections
import java.util.Objects
import java.util.regex.Pattern

/**
 * Holds the fragment to update and the branch selector, both exposed as plain Java fields through
 * JvmField. Types 0 to 3 cast to the named app and SDK fragments, while 4, 5 and every other value
 * cast to classes in the headless UI fragment package, so the pairing must be right when the
 * observer is created.
 */
class FragmentObserver(@JvmField val fragment: Fragment, @JvmField val type: Int) :
    ChangeObserver<Any?> {
    /**
     * Runs once per emitted value. t is nullable by the Observer signature, but every branch casts
     * it to a non-null type, so a null emission throws in whichever branch is selected.
     */
    override fun onChanged(t: Any?) {
        // Branches share no code; type alone decides which casts and bindings run, and the else
        // branch takes every value outside 0 to 5.
        when (type) {
            0 -> with(fragment as ShipmentRedirectBranchSelectionFragment) {
                val value = t as ShipmentLocationViewModel.ViewState
                // Only a ShowLocation state applies the emitted location and sets
                // restoredFromState; error, loading and no-location states leave the flag as it
                // was.
                if (value is ShipmentLocationViewModel.ViewState.ShowLocation) {
                    applyLocationSelection(value.location)
                    restoredFromState = true
                } else if (value is ShipmentLocationViewModel.ViewState.ShowLocationError) {
                    // On error, falls back to the location the view model already has selected;
                    // with none selected, nothing is applied.
                    locationViewModel.selectedLocation?.let { applyLocationSelection(it) }
                } else if (value != ShipmentLocationViewModel.ViewState.Loading
                    && value != ShipmentLocationViewModel.ViewState.NoLocation
                ) {
                }
            }
            1 -> with(fragment as ShipmentSearchFragment) {
                // Replaces the fragment's regexes wholesale with the ones from the config; any
                // AppConfigState other than ConfigState fails this cast.
                regexes = (t as AppConfigViewModel.AppConfigState.ConfigState).config.regexes
            }
            2 -> {
                // The login button shows its loading state exactly while the auth state is
                // SignedOut and clears it for every other state.
                val state = t as AuthState
                ((fragment as RegistrationSuccessFragment).binding as RegistrationSuccessBinding).loginBtn
                    .loading = state == AuthState.SignedOut
            }
            // Passes the fragment and the scan step unchanged to FaceRetryFragment.s; this branch
            // adds no logic of its own.
            3 -> FaceRetryFragment.s(fragment as FaceRetryFragment, t as IxrerexScanStep)
            // Binds one screen from a single data model in a fixed order: listeners, the one_third
            // layout, the small header, background and close icon, titles and description texts,
            // links and the close control, the additional description, the logo, and finally a
            // call to s on the fragment.
            4 -> {
                val bannerFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.i_2
                val bannerData = t as com.lansano.otpublishers.headless.UI.DataModels.a_2
                // Listeners are set again on every emission, replacing those from an earlier one;
                // the integer given to each listener constructor is passed through as is.
                val clickUIProperty = bannerData.t
                val clickBinding = bannerFragment.r()
                // h_2, f_2 and g are each attached twice, with 0 and 1 as second argument, to
                // different views (l and o, t and q, s and p).
                clickBinding.l.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.h_2(bannerFragment, 0))
                clickBinding.t.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.f_2(bannerFragment, 0))
                clickBinding.s.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.g(bannerFragment, 0))
                clickBinding.v.setOnClickListener(CallbackClickListener(bannerFragment, 28))
                clickBinding.m.setOnClickListener(HandlerClickListener(bannerFragment, 26))
                // This is the only listener here that also receives the UI property object from
                // the data model.
                clickBinding.r.setOnClickListener(PropertyClickListener(bannerFragment, clickUIProperty, 7))
                clickBinding.w.setOnClickListener(ForwardingClickListener(bannerFragment, 18))
                clickBinding.o.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.h_2(bannerFragment, 1))
                clickBinding.q.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.f_2(bannerFragment, 1))
                clickBinding.p.setOnClickListener(com.lansano.otpublishers.headless.UI.fragment.g(bannerFragment, 1))

                val layoutUIProperty = bannerData.t
                val layoutBinding = bannerFragment.r()
                // For the one_third layout, u is given full width (-1 is MATCH_PARENT, -2
                // WRAP_CONTENT) and placed below y and above n, since rule 3 is
                // RelativeLayout.BELOW and rule 2 is RelativeLayout.ABOVE.
                if ("one_third" == layoutUIProperty.b) {
                    val params = RelativeLayout.LayoutParams(-1, -2)
                    params.addRule(3, layoutBinding.y.id)
                    params.addRule(2, layoutBinding.n.id)
                    layoutBinding.u.layoutParams = params
                    val verticalPadding: Int =
                        if (bannerFragment.resources.configuration.orientation == 2) {
                            bannerFragment.resources.getDimensionPixelSize(R.dimen.ot_button_layout_padding)
                        } else {
                            bannerFragment.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
                        }
                    val horizontalPadding =
                        bannerFragment.resources.getDimensionPixelSize(R.dimen.ot_margin_text)
                    // Only the two horizontal sides and the bottom of n are padded; its top
                    // padding is set to 0.
                    layoutBinding.n.setPadding(
                        horizontalPadding,
                        0,
                        horizontalPadding,
                        verticalPadding
                    )
                }

                val smallBannerProperty = bannerData.t
                val smallBannerTopLayout: View = bannerFragment.r().y
                // y follows the layout in the view model's current value, not the emitted model:
                // it is shown (0 is View.VISIBLE) only for one_third and gone (8 is View.GONE)
                // otherwise, including when the current value is null.
                val currentLayout = bannerFragment.u().c.value?.t?.b
                smallBannerTopLayout.visibility = if ("one_third" == currentLayout) 0 else 8
                // The small close icon and small title are set up only when the emitted model
                // itself says one_third, which can differ from the view-model value checked just
                // above.
                if ("one_third" == smallBannerProperty.b) {
                    val closeIcon = bannerFragment.r().w
                    val closeIconProperty = smallBannerProperty.h
                    val iconViewModel = bannerFragment.u()
                    // Colour fallback used throughout: the value under t in the view model's
                    // current state unless it is null or empty, else h from the same state.
                    // Color.parseColor throws on null or unparsable text, so both being absent
                    // fails here.
                    val iconColor = iconViewModel.c.value?.t?.h?.e.takeUnless { it.isNullOrEmpty() }
                        ?: iconViewModel.c.value?.h
                    closeIcon.setColorFilter(Color.parseColor(iconColor))
                    closeIcon.visibility = 0
                    closeIcon.contentDescription = closeIconProperty.b
                    val summaryTitleSmall = bannerFragment.r().x
                    val smallTitleProperty = smallBannerProperty.c
                    // The small title shows only when its property's f equals 0; any other value
                    // removes it with GONE.
                    summaryTitleSmall.visibility = if (smallTitleProperty.f == 0) 0 else 8
                    val smallTitleViewModel = bannerFragment.u()
                    val smallTitleColor = smallTitleViewModel.c.value?.t?.c?.c.takeUnless { it.isNullOrEmpty() }
                        ?: smallTitleViewModel.c.value?.h
                    com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                        summaryTitleSmall, smallTitleProperty, smallTitleColor, true, bannerFragment.e
                    )
                    com.lansano.otpublishers.headless.UI.extensions.e_2.g(summaryTitleSmall, smallTitleProperty.e)
                }

                val uiProperty = bannerData.t
                val linkStyle = bannerData.u
                val bannerBinding = bannerFragment.r()
                val bannerTopLayout: View = bannerBinding.k
                bannerTopLayout.visibility =
                    if ("one_third" != bannerFragment.u().c.value?.t?.b) 0 else 8
                val backgroundViewModel = bannerFragment.u()
                val backgroundColor = backgroundViewModel.c.value?.t?.a_5.takeUnless { it.isNullOrEmpty() }
                    ?: backgroundViewModel.c.value?.k
                // The background is applied only when some non-empty colour is found, so with
                // none, h keeps the background it already has.
                if (!backgroundColor.isNullOrEmpty()) {
                    bannerBinding.h.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                val closeViewModel = bannerFragment.u()
                val closeIconColor = closeViewModel.c.value?.t?.h?.e.takeUnless { it.isNullOrEmpty() }
                    ?: closeViewModel.c.value?.h
                // The tint on o's drawable is skipped whenever c_2.m returns true for the colour.
                if (!com.lansano.otpublishers.headless.Internal.c_2.m(closeIconColor)) {
                    bannerBinding.o.drawable.setTint(Color.parseColor(closeIconColor))
                }
                val summaryDescriptionProperty = uiProperty.e
                // Description text is set only when a() is true and e is non-empty; otherwise b is
                // removed with GONE.
                if (summaryDescriptionProperty.a() && !summaryDescriptionProperty.e.isNullOrEmpty()) {
                    com.lansano.otpublishers.headless.UI.extensions.e_2.g(bannerBinding.b, summaryDescriptionProperty.e)
                } else {
                    bannerBinding.b.visibility = 8
                }
                val policyLinkText = bannerBinding.r
                // toBoolean is true only for the text "true" in any letter case; null or any other
                // text hides the policy link. Its text is set whether or not it is shown.
                policyLinkText.visibility = if (bannerData.t.l.c.toBoolean()) 0 else 8
                policyLinkText.text = uiProperty.l.a_5.e

                val titleBinding = bannerFragment.r()
                val summaryTitle = titleBinding.j
                val summaryTitleProperty = uiProperty.c
                val titleViewModel = bannerFragment.u()
                val titleColor = titleViewModel.c.value?.t?.c?.c.takeUnless { it.isNullOrEmpty() }
                    ?: titleViewModel.c.value?.h
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    summaryTitle, summaryTitleProperty, titleColor, true, bannerFragment.e
                )
                // one_third hides the main title; every other layout takes the title's visibility
                // straight from the property's f and then sets its text.
                if ("one_third" == uiProperty.b) {
                    summaryTitle.visibility = 8
                } else {
                    val titleTextProperty = uiProperty.c
                    summaryTitle.visibility = titleTextProperty.f
                    com.lansano.otpublishers.headless.UI.extensions.e_2.g(summaryTitle, titleTextProperty.e)
                }
                val iabTitleText = titleBinding.g
                val iabTitleProperty = uiProperty.d
                val iabTitleViewModel = bannerFragment.u()
                val iabTitleColor = iabTitleViewModel.c.value?.t?.d?.c.takeUnless { it.isNullOrEmpty() }
                    ?: iabTitleViewModel.c.value?.h
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    iabTitleText, iabTitleProperty, iabTitleColor, true, bannerFragment.e
                )
                // The second title needs p true, q non-empty and r non-empty to show, yet r is
                // always set as its text, so a hidden title still carries it.
                val isIABAvailable = bannerData.p && !bannerData.q.isNullOrEmpty()
                iabTitleText.visibility = if (isIABAvailable && bannerData.r.length > 0) 0 else 8
                com.lansano.otpublishers.headless.UI.extensions.e_2.g(iabTitleText, bannerData.r)

                val descriptionBinding = bannerFragment.r()
                val alertDescriptionProperty = uiProperty.e
                val alertNoticeText = descriptionBinding.b
                val descriptionViewModel = bannerFragment.u()
                val descriptionColor = descriptionViewModel.c.value?.t?.e?.c.takeUnless { it.isNullOrEmpty() }
                    ?: descriptionViewModel.c.value?.h
                // The description texts pass false as the fourth argument to e_2.d, where the
                // titles above pass true.
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    alertNoticeText, alertDescriptionProperty, descriptionColor, false, bannerFragment.e
                )
                val iabTitleDescriptionText = descriptionBinding.f
                val iabTitleDescriptionProperty = uiProperty.f
                val iabDescriptionViewModel = bannerFragment.u()
                val iabDescriptionColor = iabDescriptionViewModel.c.value?.t?.f?.c.takeUnless { it.isNullOrEmpty() }
                    ?: iabDescriptionViewModel.c.value?.h
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    iabTitleDescriptionText, iabTitleDescriptionProperty, iabDescriptionColor, false, bannerFragment.e
                )
                // Uses the same p and q test as the second title but without the length check on
                // r, so this text can show while the title above it is hidden.
                iabTitleDescriptionText.visibility =
                    if (bannerData.p && !bannerData.q.isNullOrEmpty()) 0 else 8
                // DPD description: unescape HTML slashes, strip JSON array brackets and quotes
                val dpdViewModel = bannerFragment.u()
                // A null source text ends as an empty string in the last else, so the view is
                // cleared rather than left unchanged.
                var dpdDescription: String? = dpdViewModel.c.value?.s
                if (dpdDescription != null) {
                    val currentDescription = dpdViewModel.c.value?.s
                    // Flag 32 is Pattern.DOTALL, letting .* span line breaks, so any text holding
                    // a tag such as <p> anywhere counts as HTML. Example: ["<p>Hi<\/p>"] matches,
                    // becomes ["<p>Hi</p>"] after slash unescaping, and then, since it starts with
                    // [, ends as <p>Hi</p>.
                    if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(currentDescription ?: "").matches()) {
                        val htmlDescription = dpdViewModel.c.value?.s!!.replace("\\/", "/")
                        dpdDescription = htmlDescription
                        // HTML text loses brackets, quotes and backslashes only when it starts
                        // with [ or ends with ]; otherwise it keeps them and gets only the slash
                        // unescaping, so <b>a\/b</b> becomes <b>a/b</b>.
                        if (htmlDescription.startsWith("[") || htmlDescription.endsWith("]")) {
                            dpdDescription = if (dpdViewModel.c.value == null) {
                                null
                            } else {
                                htmlDescription.replace("[", "").replace("]", "").replace("\"", "").replace("\\", "")
                            }
                        }
                    } else {
                        // Plain text is always stripped of [, ], double quotes and backslashes
                        // without the slash step: ["Ads","Data"] becomes Ads,Data.
                        dpdDescription = if (dpdViewModel.c.value == null) {
                            null
                        } else {
                            dpdDescription.replace("[", "").replace("]", "").replace("\"", "").replace("\\", "")
                        }
                    }
                } else {
                    dpdDescription = ""
                }
                iabTitleDescriptionText.text = dpdDescription

                val linkBinding = bannerFragment.r()
                val vendorListLinkText = linkBinding.v
                val vendorLinkTextProperty = uiProperty.m.a_5
                val vendorListLinkProperty = uiProperty.m
                // Both links are styled by e_2.f with the same link style u and the whole model;
                // only the vendor link's text and visibility are then set here.
                com.lansano.otpublishers.headless.UI.extensions.e_2.f(
                    vendorListLinkText, vendorListLinkProperty, linkStyle, bannerData, bannerFragment.e
                )
                vendorListLinkText.text = vendorLinkTextProperty.e
                // The vendor list link shows only when its text property's f equals 0.
                vendorListLinkText.visibility = if (vendorLinkTextProperty.f == 0) 0 else 8
                val policyLink = linkBinding.r
                val policyLinkProperty = uiProperty.l
                com.lansano.otpublishers.headless.UI.extensions.e_2.f(
                    policyLink, policyLinkProperty, linkStyle, bannerData, bannerFragment.e
                )
                // The policy link gets an accessibility delegate built from the result of a() on
                // its property.
                ViewCompat.setAccessibilityDelegate(
                    policyLink,
                    com.lansano.otpublishers.headless.UI.extensions.i_2(policyLinkProperty.a())
                )
                val closeButtonProperty = uiProperty.h
                // Close control: d false hides o. With d true, c true and non-empty text from
                // f.a(), a text control is shown instead. With d true but either of those failing,
                // o is shown with b as its content description.
                if (!closeButtonProperty.d.toBoolean()) {
                    linkBinding.o.visibility = 8
                } else {
                    if (closeButtonProperty.c.toBoolean() && !closeButtonProperty.f.a().isNullOrEmpty()) {
                        val closeButton = bannerFragment.r().p
                        val buttonProperty = closeButtonProperty.f
                        // h picks exactly one of two: true shows p as a styled button, false shows
                        // q as a text link; the other of the pair is not touched here.
                        if (buttonProperty.h.toBoolean()) {
                            closeButton.text = closeButtonProperty.f.a()
                            closeButton.visibility = 0
                            val buttonColorViewModel = bannerFragment.u()
                            // Button fill falls back from the button property's b to i of the
                            // current state.
                            val buttonColor = buttonColorViewModel.c.value?.t?.h?.f?.b.takeUnless { it.isNullOrEmpty() }
                                ?: buttonColorViewModel.c.value?.i
                            val buttonTextViewModel = bannerFragment.u()
                            // Button text colour has three levels: the button property's c(), then
                            // a of the close property, then j of the current state, each skipped
                            // when null or empty.
                            val buttonTextColor = buttonTextViewModel.c.value?.t?.h?.f?.c().takeUnless { it.isNullOrEmpty() }
                                ?: (buttonTextViewModel.c.value?.t?.h?.a.takeUnless { it.isNullOrEmpty() }
                                    ?: buttonTextViewModel.c.value?.j)
                            com.lansano.otpublishers.headless.UI.extensions.a_2.b(
                                closeButton, buttonProperty, buttonColor, buttonTextColor, buttonProperty.d, bannerFragment.e
                            )
                        }
                        val closeButtonText = bannerFragment.r().q
                        val textButtonProperty = closeButtonProperty.f
                        if (!textButtonProperty.h.toBoolean()) {
                            closeButtonText.text = closeButtonProperty.f.a()
                            val linkColorViewModel = bannerFragment.u()
                            // Link colour falls back from u.b to t.h.a and then to h; when all are
                            // empty, q keeps its existing text colour.
                            val linkColor = linkColorViewModel.c.value?.u?.b.takeUnless { it.isNullOrEmpty() }
                                ?: (linkColorViewModel.c.value?.t?.h?.a.takeUnless { it.isNullOrEmpty() }
                                    ?: linkColorViewModel.c.value?.h)
                            if (!linkColor.isNullOrEmpty()) {
                                closeButtonText.setTextColor(Color.parseColor(linkColor))
                            }
                            closeButtonText.visibility = 0
                            // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG; the link is underlined
                            // when no style object is given or when its a is true.
                            if (linkStyle == null || linkStyle.a) {
                                closeButtonText.paintFlags = closeButtonText.paintFlags or 8
                            }
                        }
                    } else {
                        linkBinding.o.visibility = 0
                        linkBinding.o.contentDescription = closeButtonProperty.b
                    }
                }

                val additionalBinding = bannerFragment.r()
                val additionalDescriptionProperty = uiProperty.g
                // The same styling, coloured by j() from the object u() returns, goes onto all
                // three candidate views e, c and d, so whichever one is revealed below is already
                // styled.
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    additionalBinding.e, additionalDescriptionProperty, bannerFragment.u().j(), false, bannerFragment.e
                )
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    additionalBinding.c, additionalDescriptionProperty, bannerFragment.u().j(), false, bannerFragment.e
                )
                com.lansano.otpublishers.headless.UI.extensions.e_2.d(
                    additionalBinding.d, additionalDescriptionProperty, bannerFragment.u().j(), false, bannerFragment.e
                )
                val additionalDescriptionPosition = bannerData.o
                val additionalTextProperty = uiProperty.g
                val additionalText = additionalTextProperty.e
                if (additionalTextProperty.a() && !additionalTextProperty.e.isNullOrEmpty()) {
                    // The position string picks one view: AfterTitle gives e, AfterDescription
                    // gives c, AfterDPD gives d; any other value, null included, shows none. Only
                    // visibility to VISIBLE is set, so the other two are left as they were.
                    val additionalDescriptionView: TextView? = when (additionalDescriptionPosition) {
                        "AfterTitle" -> additionalBinding.e
                        "AfterDescription" -> additionalBinding.c
                        "AfterDPD" -> additionalBinding.d
                        else -> null
                    }
                    if (additionalDescriptionView != null) {
                        additionalDescriptionView.visibility = 0
                        com.lansano.otpublishers.headless.UI.extensions.e_2.g(additionalDescriptionView, additionalText)
                    }
                }

                val logo = bannerFragment.r().i
                val logoLayout = bannerFragment.u().c.value?.t?.b
                // The logo is shown unless the view model's current layout is one_third; a null
                // current value counts as not one_third, so it is shown.
                logo.visibility = if ("one_third" != logoLayout) 0 else 8
                if ("one_third" != uiProperty.b) {
                    val logoProperty = uiProperty.n
                    // When b() is false, the logo is hidden and its height set to -2,
                    // WRAP_CONTENT.
                    if (logoProperty.b()) {
                        // Width is half of j_2.b with false and height a ninth of j_2.b with true,
                        // both with integer division. For results 1800 and 1080 the logo is 540
                        // wide and 200 high, centred (gravity 17 is Gravity.CENTER) with the very
                        // small margin on top.
                        val screenHeight =
                            com.lansano.otpublishers.headless.UI.Helper.j_2.b(bannerFragment.requireActivity(), true)
                        val width =
                            com.lansano.otpublishers.headless.UI.Helper.j_2.b(bannerFragment.requireActivity(), false) / 2
                        val height = screenHeight / 9
                        val margin = logo.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
                        val layout = LinearLayout.LayoutParams(width, height)
                        layout.gravity = 17
                        layout.setMargins(0, margin, 0, 0)
                        logo.layoutParams = layout
                        // When g.e returns true for the context, these params are replaced by
                        // start-aligned ones (8388611 is Gravity.START) that also add the logo
                        // margin at the end.
                        if (com.lansano.otpublishers.headless.Internal.Helper.g.e(logo.context)) {
                            val tempLayout = LinearLayout.LayoutParams(width, height)
                            tempLayout.gravity = 8388611
                            tempLayout.setMargins(
                                0,
                                margin,
                                logo.resources.getDimensionPixelSize(R.dimen.ot_logo_margin),
                                0
                            )
                            logo.layoutParams = tempLayout
                        }
                        val context = logo.context
                        // Mode 0 is Context.MODE_PRIVATE; this same file is opened again below for
                        // the second preference check.
                        val sharedPreferences = context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            0
                        )
                        // Active profile's preferences when multiple profiles are in use
                        val preferences: SharedPreferences = if (ProfileStorage.isMultiProfileEnabled(
                                context.getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    0
                                )
                            )
                        ) {
                            // The active profile id defaults to an empty string when unset and
                            // goes with the base preferences to Preferences.g, whose result is the
                            // object read below.
                            val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            com.lansano.otpublishers.headless.Internal.Preferences.g(context, sharedPreferences, profileId)
                        } else {
                            sharedPreferences
                        }
                        // With OTT_LOAD_OFFLINE_DATA true, the logo comes only from the
                        // configuration e's bannerLogo; if e or its drawable is null, the image is
                        // left unchanged and nothing is fetched.
                        if (preferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                            val configuration = bannerFragment.e
                            if (configuration != null && configuration.bannerLogo != null) {
                                logo.setImageDrawable(bannerFragment.e!!.bannerLogo)
                            }
                        } else {
                            val logoContext = logo.context
                            val logoSharedPreferences = logoContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                0
                            )
                            val logoPreferences: SharedPreferences = if (ProfileStorage.isMultiProfileEnabled(
                                    logoContext.getSharedPreferences(
                                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                        0
                                    )
                                )
                            ) {
                                val profileId = logoSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                com.lansano.otpublishers.headless.Internal.Preferences.g(
                                    logoContext,
                                    logoSharedPreferences,
                                    profileId
                                )
                            } else {
                                logoSharedPreferences
                            }
                            // The logo is fetched from its URL when OTT_OFFLINE_DATA_SET_FLAG is
                            // missing or false, or when offline consent is enabled; only otherwise
                            // is the offline drawable from e used.
                            if (!logoPreferences.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)
                                || ConsentListener.isOfflineConsentEnabled(logo.context)
                            ) {
                                // baseUrl starts empty and stays empty when building the URL or
                                // proxy string throws, for example on a malformed logo URL; the
                                // error is logged and the load still runs with the empty base.
                                var baseUrl: String? = ""
                                try {
                                    val url = URL(logoProperty.a())
                                    val bannerLogo = OTProxyType.BannerLogo(url)
                                    baseUrl = OTCustomConfigurator.getProxyDomainURLString(bannerLogo)
                                } catch (e: Exception) {
                                    android.support.v4.media.a_2.t(
                                        "error while populating banner logo using proxy",
                                        e,
                                        "OTSDKBanner",
                                        6
                                    )
                                }
                                com.lansano.otpublishers.headless.UI.extensions.e_2.a(
                                    R.drawable.ic_ot,
                                    logo,
                                    baseUrl,
                                    logoProperty.a(),
                                    "Banner"
                                )
                            } else {
                                val configuration = bannerFragment.e
                                if (configuration != null && configuration.bannerLogo != null) {
                                    OTLogger.a("OTSDKBanner", 3, "Loading offline set logo for Banner.")
                                    logo.setImageDrawable(bannerFragment.e!!.bannerLogo)
                                }
                            }
                        }
                    } else {
                        logo.layoutParams.height = -2
                        logo.visibility = 8
                    }
                }
                // After everything is bound, s is called on the fragment with the model and its t
                // and u fields.
                bannerFragment.s(bannerData, bannerData.t, bannerData.u)
            }
            5 -> {
                // Each emission builds a new filter fragment and stores it in i on the list
                // fragment, replacing any earlier one; it is configured here but not shown.
                val sdkListFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.v_2
                val vendors = t as List<*>
                val oTConfiguration = sdkListFragment.d
                val sdkListFilterFragment = com.lansano.otpublishers.headless.UI.fragment.z_2()
                val bundle = Bundle()
                bundle.putString("FRAGMENT_TAG", "OT_SDK_FILTER")
                sdkListFilterFragment.arguments = bundle
                // k and l both get read-only views of the same emitted list;
                // Collections.unmodifiableList wraps rather than copies, so later changes to the
                // underlying list show through both.
                sdkListFilterFragment.k = Collections.unmodifiableList(vendors)
                sdkListFilterFragment.l = Collections.unmodifiableList(vendors)
                sdkListFilterFragment.o = oTConfiguration
                sdkListFragment.i = sdkListFilterFragment
                val sdk = sdkListFragment.t().b
                // i on the new fragment is set only when t().b is non-null; otherwise it keeps its
                // default.
                if (sdk != null) {
                    sdkListFragment.i.i = sdk
                }
                sdkListFragment.i.j = PermissionsResultCallback(sdkListFragment, 14)
            }
            else -> {
                // Binds a second screen from one model in a fixed order: filter state, footer,
                // tabs, listeners, search bar, texts, switch, confirm button, header, adapters,
                // and finally one of z, A or B by mode.
                val vendorsFragment = fragment as com.lansano.otpublishers.headless.UI.fragment.e0_2
                val vendorListData = t as com.lansano.otpublishers.headless.UI.DataModels.l_2
                val filterBinding = vendorsFragment.r().b
                val filterProperty = vendorListData.b.t
                // The results of a_2.a on i, j and g are cast to Map, Map and String. The filter
                // counts as selected when i's map is non-empty and k() is true, or when j's map is
                // non-empty and g's string is exactly "general".
                val isAnyFilterApplied = (com.lansano.otpublishers.headless.UI.extensions.a_2.a(
                    vendorsFragment.y().i
                ) as Map<*, *>).isNotEmpty()
                val isFilterSelected = (isAnyFilterApplied && vendorsFragment.y().k()) ||
                    ((com.lansano.otpublishers.headless.UI.extensions.a_2.a(vendorsFragment.y().j) as Map<*, *>).isNotEmpty() &&
                        "general".equals(
                            com.lansano.otpublishers.headless.UI.extensions.a_2.a(vendorsFragment.y().g) as String,
                            ignoreCase = false
                        ))
                // A selected filter tints h's drawable with c, calls x(true) and labels with b;
                // otherwise x(false) and c. The content description is that label followed by a,
                // with null parts taken as empty: "Filtered" and " button" give "Filtered button".
                val descriptionText = if (isFilterSelected) {
                    filterBinding.h.drawable.setTint(Color.parseColor(vendorListData.c))
                    vendorsFragment.x(true, vendorListData)
                    OTLogger.a(
                        "VendorsList",
                        3,
                        "selectedFilterMap = " + (com.lansano.otpublishers.headless.UI.extensions.a_2.a(
                            vendorsFragment.y().i
                        ) as Map<*, *>).size
                    )
                    filterProperty.b ?: ""
                } else {
                    vendorsFragment.x(false, vendorListData)
                    filterProperty.c ?: ""
                }
                filterBinding.h.contentDescription = descriptionText + (filterProperty.a ?: "")

                val footerBinding = vendorsFragment.r().b
                val footerHelper = vendorsFragment.e
                val footerLayout = footerBinding.i
                val footerContext = vendorsFragment.requireContext()
                // requireNonNull throws a NullPointerException when e is null, before j_2.n runs
                // on the footer layout.
                Objects.requireNonNull(footerHelper)
                com.lansano.otpublishers.headless.UI.Helper.j_2.n(footerLayout, footerContext)
                val oTConfiguration = vendorsFragment.d
                // Without configuration d, n is gone and i only invisible, so i keeps its space;
                // with one, isShowConfirmMyChoice sets n to VISIBLE or GONE and i to VISIBLE or
                // INVISIBLE.
                if (oTConfiguration == null) {
                    footerBinding.n.visibility = View.GONE
                    footerBinding.i.visibility = View.INVISIBLE
                } else {
                    val showConfirmMyChoice = oTConfiguration.isShowConfirmMyChoice
                    footerBinding.n.visibility = if (showConfirmMyChoice) View.VISIBLE else View.GONE
                    footerBinding.i.visibility = if (showConfirmMyChoice) View.VISIBLE else View.INVISIBLE
                }
                // o and i share the page colour from j(), while p takes e from the emitted model.
                val pageBgColor = vendorsFragment.y().j()
                footerBinding.o.setBackgroundColor(Color.parseColor(pageBgColor))
                footerBinding.i.setBackgroundColor(Color.parseColor(pageBgColor))
                footerBinding.p.setBackgroundColor(Color.parseColor(vendorListData.e))
                // A new LinearLayoutManager is attached to j on every emission.
                footerBinding.j.layoutManager = LinearLayoutManager(vendorsFragment.requireContext())

                val tabBinding = vendorsFragment.r().b
                // The template type defaults to empty and is replaced by an empty string when
                // c_2.m returns true, before r_2.d checks it. Tab row l shows when either vendor
                // kind is enabled, with e tied to the general flag and f to the other.
                val templateType = vendorsFragment.y().a.a_5.b().getString("OT_TEMPLATE_TYPE", "")
                if (com.lansano.otpublishers.headless.Internal.Helper.r_2.d(
                        if (com.lansano.otpublishers.headless.Internal.c_2.m(templateType)) "" else templateType
                    )
                ) {
                    val isGoogleVendorsEnabled = vendorsFragment.y().a.a_5.b()
                        .getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)
                    val isGeneralVendorsEnabled = vendorsFragment.y().a.b.c()
                    tabBinding.l.visibility =
                        if (isGoogleVendorsEnabled || isGeneralVendorsEnabled) View.VISIBLE else View.GONE
                    tabBinding.e.visibility = if (isGeneralVendorsEnabled) View.VISIBLE else View.GONE
                    tabBinding.f.visibility = if (isGoogleVendorsEnabled) View.VISIBLE else View.GONE
                }

                val listenerBinding = vendorsFragment.r().b
                // c gets both a checked-change listener and, below, a click listener; the other
                // views get one click listener each.
                listenerBinding.c.setOnCheckedChangeListener(
                    com.lansano.otpublishers.headless.UI.fragment.t_2(vendorsFragment, vendorListData, 1)
                )
                listenerBinding.d.setOnClickListener(RelayClickListener(vendorsFragment, 27))
                listenerBinding.n.setOnClickListener(ForwardingClickListener(vendorsFragment, 19))
                listenerBinding.c.setOnClickListener(BindingClickListener(vendorsFragment, listenerBinding, 7))
                listenerBinding.h.setOnClickListener(DelegatingClickListener(vendorsFragment, 25))
                listenerBinding.g.setOnClickListener(DataActionClickListener(vendorsFragment, vendorListData, 9))
                listenerBinding.f.setOnClickListener(DataClickListener(vendorsFragment, vendorListData, 9))
                listenerBinding.e.setOnClickListener(DataActionListener(vendorsFragment, vendorListData, 10))

                val searchView = vendorsFragment.r().b.k
                // The search field is shown expanded rather than as an icon, and its focus is
                // cleared right after expanding.
                searchView.setIconifiedByDefault(false)
                searchView.onActionViewExpanded()
                searchView.clearFocus()
                searchView.setOnQueryTextListener(
                    com.lansano.otpublishers.headless.UI.fragment.f0_2(vendorsFragment)
                )
                searchView.setOnCloseListener(SearchCloseListener(vendorsFragment, 9))

                val searchBarView = vendorsFragment.r().b.k
                val searchBarProp = vendorListData.n
                // The query hint is set only when i is non-empty; i is read as non-null here,
                // unlike the search bar's other fields, which are null-checked.
                if (searchBarProp.i.isNotEmpty()) {
                    searchBarView.queryHint = searchBarProp.i
                }
                if (!searchBarProp.b.isNullOrEmpty()) {
                    searchBarView.findViewById<EditText>(R.id.search_src_text)
                        .setTextColor(Color.parseColor(searchBarProp.b))
                }
                if (!searchBarProp.c.isNullOrEmpty()) {
                    searchBarView.findViewById<EditText>(R.id.search_src_text)
                        .setHintTextColor(Color.parseColor(searchBarProp.c))
                }
                val alignedEditText = searchBarView.findViewById<TextView>(R.id.search_src_text)
                // When g.e returns true for the context, the query text aligns to the view's end,
                // the same check that start-aligns the logo above.
                if (com.lansano.otpublishers.headless.Internal.Helper.g.e(alignedEditText.context)) {
                    alignedEditText.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }
                val searchEditText = searchBarView.findViewById<TextView>(R.id.search_src_text)
                val font = searchBarProp.j.a
                com.lansano.otpublishers.headless.UI.extensions.e_2.e(searchEditText, font, vendorsFragment.d)
                // PorterDuff SRC_IN paints the given colour over the icon's shape while keeping
                // its alpha; each icon is recoloured only when its colour string is non-empty.
                if (!searchBarProp.d.isNullOrEmpty()) {
                    searchBarView.findViewById<ImageView>(R.id.search_mag_icon)
                        .setColorFilter(Color.parseColor(searchBarProp.d), PorterDuff.Mode.SRC_IN)
                }
                if (!searchBarProp.f.isNullOrEmpty()) {
                    searchBarView.findViewById<ImageView>(R.id.search_close_btn)
                        .setColorFilter(Color.parseColor(searchBarProp.f), PorterDuff.Mode.SRC_IN)
                }
                searchBarView.findViewById<View>(R.id.search_edit_frame).setBackgroundResource(R.drawable.ot_search_border)
                val strokeWidth = searchBarProp.g
                val strokeColor = searchBarProp.e
                val bgColor = searchBarProp.a
                val cornerRadius = searchBarProp.h
                val gradientDrawable = GradientDrawable()
                // g and h are force-unwrapped, so a null stroke width or corner radius throws. A
                // width of 2 and a radius of 8 give a 2 pixel border and 8 pixel corners around
                // the search frame.
                gradientDrawable.setStroke(strokeWidth!!.toInt(), Color.parseColor(strokeColor))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setColor(Color.parseColor(bgColor))
                gradientDrawable.cornerRadius = cornerRadius!!.toFloat()
                searchBarView.findViewById<View>(R.id.search_edit_frame).background = gradientDrawable

                val textBinding = vendorsFragment.r().b
                val allVendorsText = vendorListData.o
                // A null o keeps the existing text of g, while f's text and c's content
                // description are set even when null.
                if (allVendorsText != null) {
                    textBinding.g.text = allVendorsText
                }
                textBinding.f.text = vendorListData.p
                textBinding.c.contentDescription = vendorListData.q
                // The switch is turned on again on every emission, whatever state the user left it
                // in.
                textBinding.c.isChecked = true

                val switchBinding = vendorsFragment.r().b
                val switchHelper = vendorsFragment.e
                val switchContext = vendorsFragment.requireContext()
                val allVendorsSwitch = switchBinding.c
                val activeColor = vendorListData.f
                val inactiveColor = vendorListData.g
                // requireNonNull throws when e is null; then j_2.k receives the context, the
                // switch and the model's f and g colours.
                Objects.requireNonNull(switchHelper)
                com.lansano.otpublishers.headless.UI.Helper.j_2.k(switchContext, allVendorsSwitch, activeColor, inactiveColor)

                val confirmChoiceBtnProp = vendorListData.i
                val confirmChoiceBtn = textBinding.n
                val confirmViewModel = vendorsFragment.y()
                // Button colour comes from the model that a_2.a reads out of f, not from the
                // emitted model: its i.b when non-empty, else its s.
                val buttonColor = (com.lansano.otpublishers.headless.UI.extensions.a_2.a(confirmViewModel.f)
                    as com.lansano.otpublishers.headless.UI.DataModels.l_2).i.b.takeUnless { it.isNullOrEmpty() }
                    ?: (com.lansano.otpublishers.headless.UI.extensions.a_2.a(confirmViewModel.f)
                        as com.lansano.otpublishers.headless.UI.DataModels.l_2).s
                val theme = vendorListData.j
                val confirmConfiguration = vendorsFragment.d
                val confirmChoiceFont = confirmChoiceBtnProp.a
                com.lansano.otpublishers.headless.UI.extensions.a_2.c(confirmChoiceBtn, confirmChoiceFont, confirmConfiguration)
                confirmChoiceBtn.text = confirmChoiceBtnProp.a()
                com.lansano.otpublishers.headless.UI.extensions.e_2.i(confirmChoiceBtn, confirmChoiceFont.b)
                // Text colour is c() unless null or empty, else the theme value j.
                val txtColor = confirmChoiceBtnProp.c().takeUnless { it.isNullOrEmpty() }
                com.lansano.otpublishers.headless.UI.extensions.a_2.d(confirmChoiceBtn, txtColor ?: theme)
                com.lansano.otpublishers.headless.UI.Helper.j_2.i(
                    confirmChoiceBtn.context,
                    confirmChoiceBtn,
                    confirmChoiceBtnProp,
                    buttonColor,
                    confirmChoiceBtnProp.d
                )
                // d's icon is tinted with r using SRC_IN.
                textBinding.d.setColorFilter(Color.parseColor(vendorListData.r), PorterDuff.Mode.SRC_IN)

                // Binds Header Page
                val pageHeaderText = vendorsFragment.r().b.b
                val pageHeaderProperty = vendorListData.t
                // The header text property must be a c_2; any other type fails the cast.
                val headerTextProperty =
                    pageHeaderProperty.headerTextProperty as com.lansano.otpublishers.headless.UI.UIProperty.c_2
                pageHeaderText.setTextColor(Color.parseColor(headerTextProperty.c))
                com.lansano.otpublishers.headless.UI.extensions.e_2.i(pageHeaderText, headerTextProperty.a.b)
                com.lansano.otpublishers.headless.UI.extensions.e_2.e(pageHeaderText, headerTextProperty.a, vendorsFragment.d)
                pageHeaderText.text = headerTextProperty.e
                // Header and description both take j() as background, matching the footer page
                // colour set above.
                pageHeaderText.setBackgroundColor(Color.parseColor(vendorsFragment.y().j()))
                val pageDescriptionText = vendorsFragment.r().b.m
                pageDescriptionText.setBackgroundColor(Color.parseColor(vendorsFragment.y().j()))
                com.lansano.otpublishers.headless.UI.extensions.e_2.c(
                    pageDescriptionText,
                    vendorListData.u,
                    vendorListData.l,
                    vendorsFragment.d,
                    false,
                    8
                )

                // Adapter k is rebuilt on every emission, l only when
                // OT_GOOGLE_VENDORS_ENABLED_STATE is true, and m only when c() is true; when a
                // condition is false, that field keeps whatever it held before.
                vendorsFragment.k = com.lansano.otpublishers.headless.UI.adapter.y_2(
                    vendorListData,
                    vendorsFragment.d,
                    com.lansano.otpublishers.headless.UI.fragment.g0_2(vendorsFragment),
                    com.lansano.otpublishers.headless.UI.fragment.h0_2(vendorsFragment)
                )
                if (vendorsFragment.y().a.a_5.b().getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)) {
                    vendorsFragment.l = com.lansano.otpublishers.headless.UI.adapter.g0_2(
                        vendorListData,
                        vendorsFragment.d,
                        com.lansano.otpublishers.headless.UI.fragment.i0_2(vendorsFragment),
                        com.lansano.otpublishers.headless.UI.fragment.j0_2(vendorsFragment)
                    )
                }
                // For general vendors, helper labels are loaded and shown on e; a value that is
                // not a String fails this cast.
                if (vendorsFragment.y().a.b.c()) {
                    val vendorHelper = GeneralVendorHelper(vendorsFragment.requireContext())
                    vendorHelper.load()
                    vendorsFragment.r().b.e.text = vendorHelper.vendorLabels as String
                    val generalTemplateType = vendorsFragment.y().a.a_5.b().getString("OT_TEMPLATE_TYPE", "")
                    if (!com.lansano.otpublishers.headless.Internal.Helper.r_2.d(
                            if (!com.lansano.otpublishers.headless.Internal.c_2.m(generalTemplateType)) generalTemplateType else ""
                        )
                    ) {
                        // This write happens before the mode check below, so when r_2.d returns
                        // false here, the general path z runs on this same emission.
                        vendorsFragment.y().g.value = "general"
                    }
                    vendorsFragment.m = com.lansano.otpublishers.headless.UI.adapter.e0_2(
                        vendorListData,
                        vendorsFragment.d,
                        vendorsFragment.y().a.b.a.b().getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false),
                        com.lansano.otpublishers.headless.UI.fragment.k0_2(vendorsFragment),
                        com.lansano.otpublishers.headless.UI.fragment.l0_2(vendorsFragment)
                    )
                }
                val modeViewModel = vendorsFragment.y()
                // Mode match is exact and case-sensitive: "general" runs z, "google" runs A, and
                // any other string runs B.
                if ("general".equals(
                        com.lansano.otpublishers.headless.UI.extensions.a_2.a(modeViewModel.g) as String,
                        ignoreCase = false
                    )
                ) {
                    vendorsFragment.z(vendorListData)
                } else if ("google".equals(
                        com.lansano.otpublishers.headless.UI.extensions.a_2.a(modeViewModel.g) as String,
                        ignoreCase = false
                    )
                ) {
                    vendorsFragment.A(vendorListData)
                } else {
                    vendorsFragment.B(vendorListData)
                }
            }
        }
    }
}
