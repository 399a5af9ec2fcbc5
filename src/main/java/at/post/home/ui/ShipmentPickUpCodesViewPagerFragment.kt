/*
 * Shows one pager page per shipment passed through navigation arguments, with a tab for each page.
 * onViewCreated reads the shipments into a lateinit field before it attaches the inner adapter,
 * whose page count reads that field. If reading the arguments fails, a snackbar is shown and the
 * screen navigates up before any pager setup.
 */
package at.post.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.shipment.api.model.Shipment
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.intent.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ShipmentPickupCodesViewPagerBinding
import app.logging.PagLogger
import pager.PagerFragmentAdapter

/**
 * Shows the pick up codes of several shipments in a view pager with tabs.
 */
class ShipmentPickUpCodesViewPagerFragment :
    BaseBindingFragment<ShipmentPickupCodesViewPagerBinding>() {

    private val navArgs: ShipmentPickUpCodesViewPagerFragmentArgs by navArgs()
    /**
     * Set in onViewCreated; the adapter reads it, so it must be assigned before the adapter is
     * set.
     */
    lateinit var shipmentPickUpCodesViewPagerFragmentShipments: ShipmentPickUpCodesViewPagerFragmentShipments

    companion object {

        /**
         * Helper function to build the [ShipmentPickUpCodesViewPagerFragmentShipments] list from normal List<Shipment>
         */
        fun buildArgs(shipments: List<Shipment>): ShipmentPickUpCodesViewPagerFragmentShipments =
            ShipmentPickUpCodesViewPagerFragmentShipments().apply { addAll(shipments) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fromBundle throws when the shipments argument is missing or null; returning here keeps
        // the adapter from ever reading the unset field.
        try {
            shipmentPickUpCodesViewPagerFragmentShipments = navArgs.shipments
        } catch (e: Exception) {
            Snackbar.make(requireView(), pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
            findNavController().navigateUp()
            return
        }

        with(binding.viewPager) {
            adapter = PickUpCodesPagerAdapter()
            try {
                val size = navArgs.shipments.size
                // The size is capped at 3 and then kept only if it is below 3: sizes 0, 1 and 2
                // give themselves, and 3 or more give 0.
                offscreenPageLimit = (if (size > 3) 3 else size).takeIf { it in 0 until 3 } ?: 0
            } catch (e: Exception) {
                // Failures are logged only when they carry a message; setup continues either way.
                e.message?.let { message -> PagLogger.logWarning(message, e) }
            }
        }

        // The tab configuration lambda is empty, so no text or icon is set on the tabs here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        // Adjust the padding of the tab strip
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        (binding.tabLayout.getChildAt(0)).setPadding(padding, 0, padding, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentPickupCodesViewPagerBinding =
        ShipmentPickupCodesViewPagerBinding.inflate(inflater, container, false)

    inner class PickUpCodesPagerAdapter : PagerFragmentAdapter(this@ShipmentPickUpCodesViewPagerFragment) {
        override fun getItemCount() =
            shipmentPickUpCodesViewPagerFragmentShipments.size
    }
}
