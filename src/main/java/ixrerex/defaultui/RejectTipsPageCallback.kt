/*
 * Refills the reject screen's tips list each time the pager selects a page. The list view is
 * looked up inside the fragment's view, and inflating the tips for that page index is left to the
 * fragment.
 */
package ixrerex.defaultui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.defaultui.R
import com.ixrerex.defaultui.view.RejectFragment

class RejectTipsPageCallback(val fragment: RejectFragment) : ViewPager2.OnPageChangeCallback() {

    companion object {
        @JvmStatic
        fun populateTipsForPage(container: View, fragment: RejectFragment, index: Int) {
            val tips =
                container.findViewById<LinearLayoutCompat>(R.id.reject_tips_item_container)!!
            val inflater = LayoutInflater.from(container.context)
            fragment.populateTipsContainer(tips, inflater, index)
        }
    }

    override fun onPageSelected(index: Int) {
        // A fragment with no view yet, or none any more, gets no refill.
        val view = fragment.view ?: return
        // Posting runs the refill later on the view's message queue, after the page-change
        // dispatch has returned.
        view.post { populateTipsForPage(view, fragment, index) }
    }
}
