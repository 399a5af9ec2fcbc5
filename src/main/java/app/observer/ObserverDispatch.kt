/*
 * Routes LiveData emissions to screen-specific UI updates, with the integer kind fixed at
 * construction choosing both how owner is cast and how the emitted value is read. Kinds 0 to 5
 * cover vendor-list visibility, the online-service list, profile sign-in state, shipment details,
 * starting the identity SDK, and the outcome of identification. Kinds 6 and 7 forward the pair
 * straight to static helpers. Kind 8 fills and styles an SDK list screen and its search bar, and
 * any other kind submits the value to a list held by owner. All work runs inside onChanged, so it
 * happens on each emission, on the thread that delivers observer callbacks.
 */
package app.observer

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.a_2
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.consent.ConsentHandler
import at.post.profile.ui.OnlineServiceFragment
import at.post.profile.ui.ProfileFragment
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.strings.PagStr
import at.post.strings.PagStrings
import at.post.strings.pagStr
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import at.post.user.identification.WebIdAustriaFragment
import at.post.user.identification.WebIdAustriaFragmentDirections
import at.post.user.identification.loadUserRetry
import at.post.ecommerce.ui.setLoading
import at.post.user.viewmodel.IdentificationViewModel
import at.post.user.viewmodel.IxrerexSdkViewModel
import databinding.FragmentOnlineServiceBinding as OnlineServiceBinding
import databinding.ProfileBinding
import app.callbacks.SearchCloseCallback
import app.config.AppConfigViewModel
import app.navigation.options.navigateWithDefaults
import app.navigation.options.refreshIfAdapterSet as refreshView
import app.intent.FragmentNavigationHelper as NavigatorUtils
import app.observers.AuthState
import app.profile.handlers.OnlineServiceActionHandler
import app.profile.handlers.OnlineServiceIconResolver
import app.profile.handlers.OnlineServiceListBuilder
import app.profile.handlers.OnlineServiceStringResolver
import app.shipment.databinding.FragmentShipmentDetailBinding as ShipmentDetailBinding
import app.shipment.ui.ShipmentDetailModelBuilder
import app.ui.mapper.createListItem
import app.ui.navigation.NoNetworkDelegate
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.view.ConfirmationFragment
import com.ixrerex.defaultui.view.NfcScanFragment
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.lansano.otpublishers.headless.Internal.Helper.g
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.h_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.adapter.m_2
import com.lansano.otpublishers.headless.UI.extensions.e_2
import com.lansano.otpublishers.headless.UI.extensions.f_2
import com.lansano.otpublishers.headless.UI.fragment.e0_2
import com.lansano.otpublishers.headless.UI.fragment.t_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.UI.fragment.v_2
import com.lansano.otpublishers.headless.UI.fragment.w_2
import com.lansano.otpublishers.headless.UI.fragment.x_2
import identification.ConsentBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One Observer type serves many screens: owner must be the fragment or delegate type that kind
 * expects, because every branch casts it unchecked and a mismatched pair fails with
 * ClassCastException on the first emission.
 */
class ObserverDispatch(
    val owner: Any?,
    val kind: Int,
) : Observer<Any?> {

    /**
     * The casts of value rely on the LiveData each kind is attached to, so value must match the
     * state type of its branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds are matched exactly, and any number outside 0 to 8 falls through to the final
        // list-submitting branch.
        when (kind) {
            0 -> {
                val delegate = owner as NoNetworkDelegate
                // Only ShowVendorListEvent shows the vendor list, and every other consent event
                // hides it.
                when (value as ConsentHandler.ConsentEvent) {
                    ConsentHandler.ConsentEvent.ShowVendorListEvent -> delegate.onShowVendorList()
                    else -> delegate.onHideVendorList()
                }
            }

            1 -> {
                val f = owner as OnlineServiceFragment
                // Any state other than ConfigState rebuilds the list with null items, and the view
                // is refreshed in both cases.
                when (val state = value as AppConfigViewModel.AppConfigState) {
                    is AppConfigViewModel.AppConfigState.ConfigState -> {
                        // A null onlineServices leaves listItems null, and each group becomes a
                        // pair of its resolved title and its list items.
                        val listItems = state.config.onlineServices?.map {
                            // Login state is read once per item at emission time, so the list
                            // reflects the auth state at that moment, and mapNotNull drops items
                            // for which createListItem returns null.
                            PagStrings.getString(f.requireContext(), it.title ?: "") to it.items.mapNotNull { item ->
                                item.createListItem(
                                    f.authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn,
                                    OnlineServiceIconResolver(f),
                                    OnlineServiceStringResolver(f),
                                    OnlineServiceActionHandler(f),
                                )
                            }.toList()
                        }
                        (f.binding as OnlineServiceBinding).recyclerView.withModels(OnlineServiceListBuilder(listItems, f))
                    }

                    else -> (f.binding as OnlineServiceBinding).recyclerView.withModels(OnlineServiceListBuilder(null, f))
                }
                (f.binding as OnlineServiceBinding).recyclerView.refreshView()
            }

            2 -> {
                val f = owner as ProfileFragment
                // Only SignedOut sets pending to true; SignedIn and Pending both clear it, and any
                // other state leaves the flag unchanged before the list refresh.
                when (value as AuthState) {
                    AuthState.SignedOut -> f.pending = true
                    AuthState.SignedIn -> f.pending = false
                    // The Pending branch also shows a short generic-error snackbar.
                    AuthState.Pending -> {
                        f.pending = false
                        val view = f.requireView()
                        Snackbar.make(view, view.resources.getText(R.string.general_generic_error), Snackbar.LENGTH_SHORT).show()
                    }
                    else -> Unit
                }
                (f.binding as ProfileBinding).recyclerView.refreshView()
            }

            3 -> {
                val f = owner as ShipmentDetailFragment
                val viewState = value as ShipmentDetailViewModel.ViewState
                // Every state first stops the swipe spinner and clears isPaused, so only the
                // Loading branch leaves isPaused set.
                with(f.binding as ShipmentDetailBinding) {
                    swipeRefresh.isRefreshing = false
                    f.isPaused = false
                    when (viewState) {
                        ShipmentDetailViewModel.ViewState.Loading -> {
                            f.isPaused = true
                            // The load start time is recorded at each Loading emission, so a later
                            // Loading overwrites the earlier timestamp.
                            f.creationTimeMillis = System.currentTimeMillis()
                            recyclerView.refreshView()
                        }

                        is ShipmentDetailViewModel.ViewState.ShowShipment -> {
                            // Storing the shipment in the arguments bundle keeps it available if
                            // the fragment is recreated from saved state.
                            f.requireArguments().putParcelable("shipment", viewState.shipment)
                            f.shipment = viewState.shipment
                            // The previous back-stack entry receives the updated shipment under
                            // the same key, so the screen below can read it when this one is
                            // popped; with no previous entry the call is skipped.
                            androidx.navigation.fragment.NavHostFragment.findNavController(f).previousBackStackEntry?.savedStateHandle?.set("shipment", viewState.shipment)
                            val menu = shipmentDetailToolbar.menu
                            // Delete is offered only when the navigation arguments allow deletion
                            // on load and the shipment belongs to the user, for example false when
                            // either flag is false.
                            menu.findItem(R.id.shipment_menu_delete).isVisible = f.navArgs.deletionOnLoadPossible && viewState.shipment.isMyShipment
                            menu.findItem(R.id.shipment_menu_share).isVisible = true
                            // This reads f.shipment, so it must stay after the assignment above; a
                            // post-office branch takes priority over a parcel-locker branch.
                            val selectedBranch = f.shipment.packageRedirection?.postOffice?.selectedBranch
                                ?: f.shipment.packageRedirection?.parcelLocker?.selectedBranch
                            // With no selected branch of either kind, the location view model is
                            // told to show no location.
                            if (selectedBranch != null) {
                                f.shipmentLocationViewModel.selectBranch(selectedBranch)
                            } else {
                                f.shipmentLocationViewModel.showLocation(null)
                            }
                            f.resolveRedirectionReason()
                            recyclerView.refreshView()
                        }

                        is ShipmentDetailViewModel.ViewState.ShowError -> {
                            // The indefinite error snackbar is shown only for shipments without
                            // the new flag, so those with it show no error here.
                            if (!f.shipment.hasNewFlag) {
                                val snackbar = Snackbar.make(
                                    f.requireView(),
                                    f.pagStr(PagStr.ErrorsLoading),
                                    Snackbar.LENGTH_INDEFINITE
                                )
                                // The action retries loading, and each retry can lead to a fresh
                                // ShowError emission and a new snackbar.
                                snackbar.setAction(f.pagStr(PagStr.GeneralTryAgain)) {
                                    f.refreshShipment()
                                }
                                // Tapping the body of the snackbar dismisses it, which an
                                // indefinite snackbar otherwise needs the action for.
                                snackbar.view.setOnClickListener {
                                    snackbar.dismiss()
                                }
                                snackbar.show()
                            }
                        }

                        is ShipmentDetailViewModel.ViewState.CollectionServiceInfo -> {
                            // The model builder is set again before the refresh so the list is
                            // rebuilt from the fragment's current shipment.
                            recyclerView.withModels(ShipmentDetailModelBuilder(f))
                            recyclerView.refreshView()
                        }

                        ShipmentDetailViewModel.ViewState.Idle -> {
                            // Idle navigates to the save screen with the shipment currently held
                            // by the fragment.
                            NavigatorUtils.navigate(ShipmentDetailFragmentDirections.toShipmentSaveFragment(f.shipment), f)
                        }

                        else -> Unit
                    }
                }
            }

            4 -> {
                val f = owner as IxrerexDeclarationOfConsentFragment
                val state = value as IxrerexSdkViewModel.ViewState
                (f.binding as ConsentBinding).actionButton.setLoading(false)
                // Loading on the action button is cleared above for every state, and only Idle
                // turns it back on, so Failure, Success and all other states end with the button
                // idle.
                when (state) {
                    IxrerexSdkViewModel.ViewState.Failure -> {
                        Snackbar.make(f.requireView(), f.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
                    }

                    is IxrerexSdkViewModel.ViewState.Idle -> {
                        (f.binding as ConsentBinding).actionButton.setLoading(true)
                    }

                    is IxrerexSdkViewModel.ViewState.Success -> {
                        val binding = f.binding as ConsentBinding
                        var canStartActivity = true
                        val token = state.token
                        // Each check can clear canStartActivity, and later steps run only while it
                        // is still true, so an unsupported device never reaches the permission
                        // request.
                        if (!IxrerexSDK.isSupportedPlatform(f.requireContext())) {
                            val snackbar = Snackbar.make(binding.root, f.pagStr(PagStr.GeneralDeviceNotSupported), Snackbar.LENGTH_LONG)
                            snackbar.show()
                            canStartActivity = false
                        }
                        if (canStartActivity) {
                            if (!IxrerexSDK.hasAllRequiredPermissions(f.requireContext())) {
                                // Missing permissions are requested from the host activity with
                                // request code 303, so the answer arrives in that activity's
                                // permission callback, and this emission ends without starting the
                                // SDK.
                                val permissions = IxrerexSDK.getMissingPermissions(f.requireContext())
                                ActivityCompat.requestPermissions(f.requireActivity(), permissions, 303)
                                canStartActivity = false
                            }
                        }
                        if (canStartActivity) {
                            // The token from the Success state, the EU data center name and a
                            // custom theme are passed as extras under the keys the SDK activity
                            // reads.
                            val callingIntent = Intent(f.requireActivity(), IxrerexActivity::class.java)
                            callingIntent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", token)
                            callingIntent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", IxrerexDataCenter.EU.name)
                            callingIntent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", R.style.AppThemeCustomIxrerex)
                            // The activity is started from the host activity with request code 1,
                            // so its result goes to that activity's result callback; if the
                            // fragment is detached, activity is null and nothing starts.
                            f.activity?.startActivityForResult(callingIntent, 1)
                        }
                    }

                    else -> Unit
                }
            }

            5 -> {
                val f = owner as WebIdAustriaFragment
                when (value as IdentificationViewModel.ViewState) {
                    IdentificationViewModel.ViewState.Success -> {
                        // The user reload runs in the fragment's lifecycle scope, so it is
                        // cancelled when that lifecycle is destroyed.
                        f.lifecycleScope.launch {
                            f.loadUserRetry()
                        }
                    }

                    IdentificationViewModel.ViewState.Failure -> {
                        // Failure navigates to the identification error screen using the default
                        // navigation options.
                        f.findNavController().navigateWithDefaults(WebIdAustriaFragmentDirections.toIdentificationError())
                    }

                    else -> Unit
                }
            }

            // The scan step is forwarded unchanged, with the owner, to the fragment's own static
            // handler.
            6 -> ConfirmationFragment.r(owner as ConfirmationFragment, value as IxrerexScanStep)

            // The pair is forwarded unchanged, with the owner, to the fragment's own static
            // handler.
            7 -> NfcScanFragment.s(owner as NfcScanFragment, value as Pair<*, *>)

            8 -> {
                val f = owner as v_2
                val sdkListData = value as h_2
                // A new adapter is built on each emission from the list data, values read from the
                // fragment's view model and two callbacks that hold the fragment.
                f.g_3 = m_2(
                    sdkListData,
                    f.d,
                    f.t().d,
                    f.t().e,
                    f.t().f,
                    w_2(f),
                    x_2(f)
                )
                // The binding is read with a non-null assertion, so this branch expects the
                // fragment's view to exist when data arrives.
                val binding = f.a!!
                binding.b.d.adapter = f.g_3
                // Removing the item animator means list updates apply without change animations.
                binding.b.d.itemAnimator = null
                binding.b.f.contentDescription = sdkListData.j
                binding.b.f.setOnCheckedChangeListener(t_2(f, sdkListData, 0))
                f_2.c(sdkListData.c, binding.c)
                f_2.c(sdkListData.c, binding.b.h)
                e_2.c(binding.b.e, sdkListData.n, null, null, true, 6)
                e_2.e(binding.b.e, sdkListData.k.a, f.d)
                // The same call runs for both switch states and differs only in its last argument,
                // g when the switch is checked and h otherwise.
                if (binding.b.f.isChecked) {
                    j_2.k(
                        f.requireContext(),
                        binding.b.f,
                        sdkListData.i,
                        sdkListData.g
                    )
                } else {
                    j_2.k(
                        f.requireContext(),
                        binding.b.f,
                        sdkListData.i,
                        sdkListData.h
                    )
                }
                val viewModel = f.t()
                // parseBoolean is true only for the text "true" in any letter case, so null or any
                // other value takes the else branch and passes false.
                if (java.lang.Boolean.parseBoolean(viewModel.d)) {
                    var parentId: String? = viewModel.h
                    // Without a group id, parentId stays null and the call below receives true.
                    if (parentId != null) {
                        // Map the group id to its parent via the stored domain map, falling back to the id itself
                        try {
                            // The stored map is read as JSON text, and a parse failure is caught
                            // below.
                            val parentMap = viewModel.k.e.a_5.b().getString("DOMAIN_PARENT_ID_MAP", "")
                            val json = JSONObject(parentMap)
                            // Tracing the lookup: with group id "x" and a map {"x":"p"}, parentId
                            // becomes "p"; with a map {} it becomes null and is reset to "x" just
                            // below.
                            parentId = if (json.has(parentId)) json.getString(parentId) else null
                            if (parentId.isNullOrEmpty()) {
                                parentId = null
                            }
                            if (parentId == null) {
                                parentId = viewModel.h
                            }
                        } catch (e: Exception) {
                            a_2.t("Error on getting parent child JSON. Error message = ", e, "OTSDKListFragment", 6)
                            // On any exception parentId becomes an empty string rather than null,
                            // so the call below is decided by the two view-model checks instead of
                            // the null test.
                            parentId = ""
                        }
                    }
                    // The value passed is true when there is no parent id, when the view model's
                    // check on that id is false, or when j() is true.
                    f.s(parentId == null || !viewModel.a.g(parentId) || viewModel.j())
                } else {
                    f.s(false)
                }
                binding.b.i.setBackgroundColor(Color.parseColor(sdkListData.c))
                binding.b.g.setTextColor(Color.parseColor(sdkListData.k.c))
                f_2.c(sdkListData.c, binding.b.g)
                // A missing value in the content-description source falls back to an empty string.
                binding.b.b.contentDescription = sdkListData.o.n.b as String? ?: ""
                e_2.b(binding.b.b, sdkListData.b)
                f.r(null)
                // The search view is shown expanded but has its focus cleared, so it is visible
                // without taking input focus when the screen opens.
                binding.b.j.setIconifiedByDefault(false)
                binding.b.j.onActionViewExpanded()
                binding.b.j.clearFocus()
                binding.b.j.setOnQueryTextListener(u_2(f))
                binding.b.j.setOnCloseListener(SearchCloseCallback(f, 14))
                val sb = sdkListData.m
                // The hint from the list data replaces the default only when it is non-empty.
                if (sb.i.isNotEmpty()) {
                    binding.b.j.queryHint = sb.i
                }
                // The inner edit text is looked up by id so its colors, font and alignment can be
                // styled directly.
                val searchAutoComplete = binding.b.j.findViewById<EditText>(R.id.search_src_text)
                // Each text color is applied only when its string is non-empty, so an unset value
                // keeps the existing color.
                if (!sb.b.isNullOrEmpty()) {
                    searchAutoComplete.setTextColor(Color.parseColor(sb.b))
                }
                if (!sb.c.isNullOrEmpty()) {
                    searchAutoComplete.setHintTextColor(Color.parseColor(sb.c))
                }
                OTLogger.a(
                    "OTSDKListFragment",
                    3,
                    "font " + sb.j
                )
                e_2.e(searchAutoComplete, sb.j.a, f.d)
                // When g.e is true for the context, the query text is aligned to the view end.
                if (g.e(searchAutoComplete.context)) {
                    searchAutoComplete.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }
                // Both icon tints are applied only when a color is given, and SRC_IN tints the
                // icon with that single color.
                if (!sb.d.isNullOrEmpty()) {
                    val searchMagIcon = binding.b.j.findViewById<ImageView>(R.id.search_mag_icon)
                    searchMagIcon.setColorFilter(Color.parseColor(sb.d), PorterDuff.Mode.SRC_IN)
                }
                if (!sb.f.isNullOrEmpty()) {
                    val searchCloseIcon = binding.b.j.findViewById<ImageView>(R.id.search_close_btn)
                    searchCloseIcon.setColorFilter(Color.parseColor(sb.f), PorterDuff.Mode.SRC_IN)
                }
                val searchPlate = binding.b.j.findViewById<View>(R.id.search_edit_frame)
                searchPlate.setBackgroundResource(R.drawable.ot_search_border)
                // Each empty or null style value falls back to a default: width "0", the list's
                // own color for the border, a fixed translucent fill and radius "20"; for example,
                // a null width gives a zero-width stroke and an empty radius gives 20f.
                val borderWidth = sb.g?.takeIf { it.isNotEmpty() } ?: "0"
                val borderColor = sb.e?.takeIf { it.isNotEmpty() } ?: sdkListData.c
                val backgroundColor = sb.a?.takeIf { it.isNotEmpty() } ?: "#2D6B6767"
                val cornerRadius = sb.h?.takeIf { it.isNotEmpty() } ?: "20"
                val searchBarBg = GradientDrawable()
                // Width is parsed as a whole number for the stroke and radius as a float for the
                // corners, and the drawable then replaces the background set just above.
                searchBarBg.setStroke(borderWidth.toInt(), Color.parseColor(borderColor))
                searchBarBg.shape = GradientDrawable.RECTANGLE
                searchBarBg.setColor(Color.parseColor(backgroundColor))
                searchBarBg.cornerRadius = cornerRadius.toFloat()
                searchPlate.background = searchBarBg
            }

            else -> {
                val f = owner as e0_2
                // Any kind outside 0 to 8 lands here, and the emitted value is submitted as the
                // new list for the owner's k.
                f.k.submitList(value as List<Nothing>?)
            }
        }
    }
}
