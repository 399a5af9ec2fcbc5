/*
 * Handles key events for six bottom-sheet dialogs, with type choosing the host class and its
 * back-key behaviour. Every branch acts only on KEYCODE_BACK with ACTION_UP, so the key-down half
 * of a press is ignored and each press acts once. The return value tells the dialog whether the
 * event was consumed. Type 0, type 3 and the else branch return true after handling back. Types 1,
 * 2 and 4 always return false, so the dialog's own back handling still runs after theirs.
 */
package app.listeners

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.navigation.fragment.findNavController
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Key listener that handles the back key for the dialog fragment selected by [type].
 */
class KeyDismissListener(val host: BottomSheetDialogFragment, val type:Int):DialogInterface.OnKeyListener{

    override fun onKey(di: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean =
        when (type) {
            0 -> with(host as AddressSelectionDialogFragment) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    // The selection is cleared first, so leaving with back discards any
                    // unconfirmed choice; popBackStack with inclusive true also removes
                    // addressRedirectionFragment itself, and dismiss then closes the sheet.
                    selectionViewModel.clearSelection()
                    findNavController().popBackStack(R.id.addressRedirectionFragment, true)
                    dismiss()
                    true
                } else {
                    false
                }
            }
            1 -> with(host as com.lansano.otpublishers.headless.UI.TVUI.fragments.h_2) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    a()
                }
                false
            }
            2 -> with(host as com.lansano.otpublishers.headless.UI.fragment.o_2) {
                if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    Z?.i(KeyEvent.KEYCODE_BACK)
                }
                false
            }
            3 -> with(host as com.lansano.otpublishers.headless.UI.fragment.v_2) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    a()
                    true
                } else {
                    false
                }
            }
            4 -> with(host as com.lansano.otpublishers.headless.UI.fragment.z_2) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    // The assignment happens before dismiss, so the value is already set when the
                    // dialog closes.
                    l = k
                    dismiss()
                }
                false
            }
            else -> with(host as com.lansano.otpublishers.headless.UI.fragment.e0_2) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    // An event built with 13 is passed on with c before the dialog closes;
                    // afterwards f, if non-null, is called with 3 and the map read from y().i is
                    // emptied.
                    com.lansano.otpublishers.headless.UI.Helper.j_2.r(
                        com.lansano.otpublishers.headless.Internal.Event.b_2(13), c)
                    dismiss()
                    f?.let { (it as com.lansano.otpublishers.headless.UI.a_2).i(3) }
                    (com.lansano.otpublishers.headless.UI.extensions.a_2.a(y().i) as MutableMap<*, *>).clear()
                    true
                } else {
                    false
                }
            }
        }
}
