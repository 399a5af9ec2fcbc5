/*
 * Shows the face scan tips as a bulleted list, with a continue button that sets the shared view
 * state back to scanning. The three tips are fixed string resources, and each is inflated into its
 * own row in the tips container.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import app.listeners.ActionListener
import com.ixrerex.defaultui.R
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

/** Tips for the face scan; the button goes back to the camera. */
internal class FaceHelpFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_face_help, container, false)
        val tips = view.findViewById<LinearLayoutCompat>(R.id.face_help_tips_container)
        // The order of this list is the order in which the tips appear; adding a tip means adding
        // its string here.
        listOf(R.string.ixrerex_face_help_lighting, R.string.ixrerex_face_help_generic_angle, R.string.ixrerex_face_help_generic_center)
            .forEach { tip ->
                val item = inflater.inflate(R.layout.ixrerex_fragment_bullet_point_item, tips, false)
                // Each tip gets a bullet and a space in front, e.g. "• " followed by the lighting
                // tip's text.
                item.findViewById<AppCompatTextView>(R.id.tv_bullet_point).text = "\u2022 ${getString(tip)}"
                tips.addView(item)
            }
        view.findViewById<View>(R.id.btn_face_help_continue).setOnClickListener(ActionListener(this, 25))
        return view
    }

    companion object {
        /** Continue: back to the face scan. */
        fun s(fragment: FaceHelpFragment, view: View?) {
            // Leaving this page is done by setting SCANNING on the activity-scoped view model; the
            // fragment does no navigation itself.
            fragment.ixrerexViewModel.viewState.value = ViewState.SCANNING
        }
    }
}
