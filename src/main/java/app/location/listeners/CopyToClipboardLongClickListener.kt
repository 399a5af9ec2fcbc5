/*
 * Long-pressing copies the address text currently shown in the location detail to the clipboard
 * and confirms this with a short toast.
 */
package app.location.listeners

import android.view.View
import android.widget.Toast
import app.navigation.options.ClipboardUtils
import at.post.location.ui.LocationFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

class CopyToClipboardLongClickListener(val fragment: LocationFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        ClipboardUtils.copyToClipboard(fragment.requireActivity(), fragment.binding.locationDetail.addressText.text.toString())
        Toast.makeText(fragment.requireContext(), fragment.pagStr(PagStr.GeneralCopyToClipboard), Toast.LENGTH_SHORT).show()
        // Returning true marks the long click as consumed.
        return true
    }
}
