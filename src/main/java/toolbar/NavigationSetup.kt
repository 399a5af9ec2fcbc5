package toolbar

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.intent.FragmentNavigationHelper

/** Sets [toolbar] up as this screen's navigation bar (title from the destination, up goes back). */
fun Fragment.applyNavigationSetup(toolbar: Toolbar) = FragmentNavigationHelper.setupToolbar(this, toolbar)
