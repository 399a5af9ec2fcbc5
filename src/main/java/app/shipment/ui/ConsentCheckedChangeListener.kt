/*
 * Reacts to a toggle on one of three screens, picked by type: 0 and 1 forward the change to the
 * neighbour or place redirect fragment. Any other value casts the fragment to e_2 and updates
 * legitimate interest for its CustomGroupId through k. It then passes a b_2(11) event carrying
 * that id and 1 or 0 to w.a when w is set, otherwise it logs an error, and finally calls
 * y?.notifyDataSetChanged. The fragment must be of the type that matches type, or the cast throws.
 */
package app.shipment.ui

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import at.post.shipment.ui.ShipmentRedirectNeighborFragment
import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.c_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.e_2

/**
 * Checked change listener of the redirect fragments and the OneTrust TV preference screen; [type] selects the target.
 */
class ConsentCheckedChangeListener(val fragment: Fragment, val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when(type) {
            0 -> (fragment as ShipmentRedirectNeighborFragment).onConsentChanged()
            1 -> (fragment as ShipmentRedirectPlaceFragment).onConsentChanged()
            else -> {
                val groupName = (fragment as e_2).u.optString("CustomGroupId")
                (fragment as e_2).k.updatePurposeLegitInterest(
                    groupName,
                    isChecked
                ) // Update LI consent status in SDK

                // Send a UI event with the updated legitimate interest status.
                val otuiEvent = b_2(11)
                otuiEvent.b = groupName
                otuiEvent.c = if (isChecked) 1 else 0

                (fragment as e_2).w?.let {
                    it.a(otuiEvent)
                } ?: run {
                    // Log an error if no event listener is set.
                    OTLogger.a(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }

                // Subgroups follow the parent only when u has SubGroups, c_2.m accepts its Parent
                // value and p0 is already true. Because p0 is set to true at the end of every pass
                // through this branch, a change made while p0 is false updates only the group
                // itself.
                if ((fragment as e_2).u.has("SubGroups") && c_2.m((fragment as e_2).u.optString("Parent")) && (fragment as e_2).p0) {
                    try {
                        val subGroupArray = (fragment as e_2).u.getJSONArray("SubGroups")
                        // Each subgroup gets the same isChecked value; if reading an entry throws,
                        // subgroups updated before it keep their change and the rest are skipped.
                        for (i in 0 until subGroupArray.length()) {
                            (fragment as e_2).k.updatePurposeLegitInterest(
                                subGroupArray.getJSONObject(i).optString("CustomGroupId"),
                                isChecked
                            )
                        }
                    } catch (e: Exception) {
                        OTLogger.a("OneTrust", 6, "error while updating subgroup LI status on TV, err : " + e.message)
                    }
                }

                (fragment as e_2).y?.notifyDataSetChanged()
                (fragment as e_2).p0 = true
            }
        }
    }
}
