package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Every fragment of this activity, child fragments included: the listeners (permission results, new intents,
 * dismissal) that the activity hands its events to.
 */
val FragmentActivity.activityCallbacks: List<Fragment>
    get() = supportFragmentManager.allFragments()

private fun FragmentManager.allFragments(): List<Fragment> =
    fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }
