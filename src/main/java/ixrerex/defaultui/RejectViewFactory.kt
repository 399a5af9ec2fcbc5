/*
 * Builds each reject view shown in the reject list. The view fills its RelativeLayout parent and
 * has 16 dp rounded corners and a border colour taken from the current theme.
 */
package ixrerex.defaultui

import android.content.Context
import android.util.TypedValue
import android.widget.RelativeLayout
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.views.IxrerexRejectView

object RejectViewFactory : (Context) -> IxrerexRejectView {

    override fun invoke(context: Context): IxrerexRejectView {
        return IxrerexRejectView(context)
            .apply {
                // The radius is converted from dp to pixels for the screen density, for example 32
                // px at density 2.
                cornerRadius = 16.dpToPx(context)
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // Resolves the ixrerex_image_border attribute from the current theme, so the colour
                // follows the host styling.
                borderColor = TypedValue().apply {
                    // resolveRefs is true, so a reference to a colour resource is followed
                    // through, leaving the final value in data.
                    context.theme.resolveAttribute(
                        R.attr.ixrerex_image_border,
                        this,
                        true
                    )
                }.data
            }
    }
}
