package scan

import androidx.fragment.app.Fragment

/** The screen that shows a scan's result; closing it takes it off the back stack. */
class ScanResultFragment : Fragment() {

    fun close() {
        parentFragmentManager.popBackStack()
    }
}
