package app.intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** Sets [toolbar] up as the bar of a screen shown in a bottom sheet: the destination's title, and up leaves the sheet. */
fun Fragment.setupForBottomSheet(toolbar: Toolbar) = FragmentNavigationHelper.setupToolbar(this, toolbar)
