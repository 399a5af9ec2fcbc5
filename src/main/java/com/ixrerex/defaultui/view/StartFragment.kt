/*
 * Builds a start screen that lists instruction steps for each enabled credential category and the
 * consent items held by the shared ScanViewModel, and gates the start button on consent.
 * createLayout inflates the layout, wires the button, then fills the steps list and the consent
 * list in that order. The button's enabled state is recomputed from the provider's unconsented
 * items whenever a switch changes, on resume, and after consent is given on click. A layout
 * listener sizes a spacer once per resume so short content fills the scroll view.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.enums.IxrerexConsentType
import ixrerex.defaultui.ScanViewModel
import com.google.android.material.color.MaterialColors

internal class StartFragment : BaseFragment() {

    /**
     * Scoped to the activity, so consent changes made here are seen by other fragments sharing the
     * same activity's ScanViewModel.
     */
    private val ixrerexViewModel by activityViewModels<ScanViewModel>()
    private var btnStart: MaterialButton? = null
    /**
     * Guards resizeSpacer so the spacer is sized once; onPause clears it so the next resume
     * measures again.
     */
    private var spacerResized = false

    private val categoriesToDisplay: List<IxrerexCredentialCategory>
        get() = ixrerexViewModel.enabledCredentialInfos.map { it.category }

    /**
     * True when no ACTIVE item is still unconsented; a missing provider yields an empty list, so
     * the result is then true.
     */
    private val activeConsentDone: Boolean
        get() = unconsentedItems.none { it.type == IxrerexConsentType.ACTIVE }

    private val unconsentedItems: List<IxrerexConsentItem>
        get() = ixrerexViewModel.consentItemsProvider?.unconsentedItems ?: emptyList()

    /**
     * Fires on every layout pass of the root view, including the one caused by resizing the spacer
     * itself.
     */
    private val resizeSpacerListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        resizeSpacer(view)
    }

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_start, container, false)

        // Assigned before initConsentItems runs, because that method enables and disables this
        // button.
        btnStart = view.findViewById<MaterialButton>(R.id.btn_start)?.apply {
            setOnClickListener {
                handleStartClick(view)
            }
        }

        initCredentialSteps(view, inflater)
        initConsentItems(view, inflater)

        view.addOnLayoutChangeListener(resizeSpacerListener)
        return view
    }

    override fun onDestroyView() {
        // Dropping the reference stops the fragment from holding a destroyed view; later safe
        // calls on btnStart then do nothing.
        btnStart = null
        super.onDestroyView()
    }

    override fun onPause() {
        spacerResized = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes from the provider, replacing the provisional state set while the consent list
        // was built.
        btnStart?.isEnabled = activeConsentDone
    }

    private fun initCredentialSteps(view: View, inflater: LayoutInflater) {
        if (ixrerexViewModel.enabledCredentialInfos.isEmpty()) return

        // Steps shared by categories appear once, at their first position: with DOCUMENT then ID
        // enabled, instructions 03, 01, 04, 07 are shown, with 01 not repeated.
        categoriesToDisplay
            .flatMap { getDescriptionForCategory(it, view.context) }
            .distinct()
            .let { steps ->
                val container = view.findViewById<LinearLayoutCompat>(R.id.steps_container)

                steps.forEach { step ->
                    val stepLayout = inflater.inflate(R.layout.ixrerex_fragment_start_item, container, false)
                    stepLayout.findViewById<AppCompatTextView>(R.id.item_name).text = step
                    container.addView(stepLayout)
                }
            }
    }

    private fun initConsentItems(view: View, inflater: LayoutInflater) {
        val consentItems = ixrerexViewModel.consentItems
        if (!consentItems.isNullOrEmpty()) {
            val linkColor = MaterialColors.getColor(view, android.R.attr.colorPrimary)
            val container = view.findViewById<LinearLayoutCompat>(R.id.consent_item_container).apply {
                visibility = View.VISIBLE
            }

            // Enabled first, then disabled by any ACTIVE item below, so only a list made solely of
            // PASSIVE items leaves the button enabled here.
            btnStart?.isEnabled = true

            val singleItem = consentItems.size == 1
            val allPassive = consentItems.all { it.type == IxrerexConsentType.PASSIVE }

            consentItems.forEach { consentItem ->
                val consentItemLayout = inflater.inflate(R.layout.ixrerex_fragment_consent_item, container, false)

                consentItemLayout.findViewById<AppCompatTextView>(R.id.tv_consent_item).apply {
                    text = consentItem.spannedTextWithLinkColor(linkColor)
                    // Example: a single PASSIVE item gets caption text centred; two PASSIVE items
                    // stay caption but start-aligned; any ACTIVE item makes every item body text
                    // aligned top-start.
                    setTextAppearance(view.context, if (allPassive) R.style.Ixrerex_TextAppearance_Caption else R.style.Ixrerex_TextAppearance_Body1)
                    gravity = if (allPassive && singleItem) Gravity.CENTER_HORIZONTAL else Gravity.START or Gravity.TOP
                    // Needed for links in the spanned text to respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                val consentSwitch = consentItemLayout.findViewById<SwitchMaterial>(R.id.btn_consent_switch)
                if (consentItem.type == IxrerexConsentType.ACTIVE) {
                    btnStart?.isEnabled = false
                    // The checked state is restored before the listener is attached, so restoring
                    // it does not call setUserConsent.
                    consentSwitch.isChecked = !unconsentedItems.contains(consentItem)
                    consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                        setUserConsent(consentItem, isChecked)
                    }
                } else {
                    // PASSIVE items have no switch; they are consented when start is clicked.
                    consentSwitch.visibility = View.GONE
                }

                container.addView(consentItemLayout)
            }
        }
    }

    private fun getDescriptionForCategory(category: IxrerexCredentialCategory, context: Context): List<String> =
        when (category) {
            IxrerexCredentialCategory.DOCUMENT -> {
                listOf(
                    context.getString(R.string.ixrerex_start_instructions_03),
                    context.getString(R.string.ixrerex_start_instructions_01)
                )
            }
            IxrerexCredentialCategory.FACE -> {
                listOf(
                    context.getString(R.string.ixrerex_start_instructions_02)
                )
            }
            IxrerexCredentialCategory.ID -> {
                listOf(
                    context.getString(R.string.ixrerex_start_instructions_04),
                    context.getString(R.string.ixrerex_start_instructions_01),
                    context.getString(R.string.ixrerex_start_instructions_07)
                )
            }
        }

    /**
     * Sets the spacer height to the free space left in the scroll view. Example: a scroll view 800
     * px high with content 650 px high gets a 150 px spacer; content of 900 px gives a negative
     * value clamped to 0.
     */
    private fun resizeSpacer(view: View) {
        Log.d(TAG, "Layout changed")

        if (spacerResized) return

        val scrollContentView = view.findViewById<ScrollView>(R.id.sv_list_container)
        // A missing child counts as zero height, so the spacer then takes the whole scroll view
        // height.
        val scrollContentViewHeight = scrollContentView.getChildAt(0)?.height ?: 0

        val containerHeight = scrollContentView.height
        var additionalSpace = containerHeight - scrollContentViewHeight

        if (additionalSpace < 0) additionalSpace = 0
        // Set before the layout params change, because assigning them requests another layout that
        // calls this method again.
        spacerResized = true
        scrollContentView.findViewById<Space>(R.id.spacer).apply {
            layoutParams = layoutParams.also {
                it.height = additionalSpace
            }
        }
    }

    /**
     * Consents every PASSIVE item, then starts the journey only if nothing is left unconsented, so
     * an unchecked ACTIVE switch leaves the click with only the passive consents recorded.
     */
    private fun handleStartClick(view: View) {
        (ixrerexViewModel.consentItems)?.filter { it.type == IxrerexConsentType.PASSIVE }?.forEach { consentItem ->
            setUserConsent(consentItem, true)
        }
        if (unconsentedItems.isEmpty()) {
            callback?.startUserJourney()
        }
    }

    private fun setUserConsent(consentItem: IxrerexConsentItem, isConsent: Boolean) {
        // With no provider the consent is not recorded, yet the button is still refreshed, and
        // activeConsentDone is then true.
        ixrerexViewModel.consentItemsProvider?.userConsented(consentItem, isConsent)
        btnStart?.isEnabled = activeConsentDone
    }

    companion object {
        private const val TAG = "StartFragment"

        /** The start button was clicked. */
        fun s(fragment: StartFragment, view: View) = fragment.handleStartClick(view)
    }
}
