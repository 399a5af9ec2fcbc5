/*
 * Routes key presses on a bottom sheet to one of two handlers chosen by kind. Kind 0 treats the
 * fragment as the address fuzzy search sheet; any other value treats it as the layout fragment.
 * The address handler consumes only the back key's release: it dismisses with redirect, then
 * resets the view model. The layout handler dismisses on the back key's release but returns true
 * for every key, so no key reaches the dialog.
 */
package app.listeners

import android.content.DialogInterface
import android.view.KeyEvent
import at.post.addressselection.ui.AddressFuzzySearchFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Back key handling for the bottom sheet selected by [kind].
class BackKeyDismissListener(
    val dialog: BottomSheetDialogFragment,
    val kind: Int,
) : DialogInterface.OnKeyListener {

    private fun handleAddressDismiss(dialog: BottomSheetDialogFragment, keyCode: Int, event: KeyEvent?): Boolean {
        val self = dialog as AddressFuzzySearchFragment
        var consume = false

        // Acting only on ACTION_UP makes each back press fire once; the ACTION_DOWN of the same
        // press returns false and passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            self.dismissAndRedirect()
            self.viewModel.reset()
            consume = true
        }

        return consume
    }

    private fun handleLayoutDismiss(dialog: BottomSheetDialogFragment, keyCode: Int, event: KeyEvent?): Boolean {
        val BACK_KEY_CODE = 4

        val self = dialog as com.lansano.otpublishers.headless.UI.fragment.a0_2
        if (keyCode == BACK_KEY_CODE && event!!.action == KeyEvent.ACTION_UP) {
            self.dismiss()
        }

        return true
    }

    override fun onKey(_dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = when {
        kind == 0 -> handleAddressDismiss(dialog, keyCode, event)
        else -> handleLayoutDismiss(dialog, keyCode, event)
    }
}
