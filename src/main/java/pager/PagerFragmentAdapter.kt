package pager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import at.post.home.ui.ShipmentPickUpCodesViewPagerFragment
import at.post.shipment.ui.ShipmentPickUpCodeFragment

/**
 * The pages of the pick-up codes pager: page n is the pick-up code of the host's n-th shipment (the arguments of
 * ShipmentPickUpCodeFragmentArgs), with the extra bottom padding. The host says how many pages there are.
 */
abstract class PagerFragmentAdapter(private val host: ShipmentPickUpCodesViewPagerFragment) : FragmentStateAdapter(host) {
    override fun createFragment(position: Int): Fragment = ShipmentPickUpCodeFragment().apply {
        arguments = Bundle().apply {
            putParcelable("shipment", this@PagerFragmentAdapter.host.shipmentPickUpCodesViewPagerFragmentShipments[position] as Parcelable)
            putBoolean("extraBottomPadding", true)
        }
    }
}
