package extensions

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.intent.FragmentNavigationHelper

/** Sets [toolbar] up as the screen's toolbar with its back button; the screen sets what back does. */
fun Fragment.setupCustomBackButton(toolbar: Toolbar) = FragmentNavigationHelper.setupToolbar(this, toolbar)
