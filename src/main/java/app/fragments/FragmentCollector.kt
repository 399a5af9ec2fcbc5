package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Gathers the fragments a fragment manager holds, with their child fragments, depth first. */
object FragmentCollector {
    fun collectFragments(manager: FragmentManager, into: MutableList<Fragment>) {
        manager.fragments.forEach { fragment ->
            into.add(fragment)
            if (fragment.isAdded) collectFragments(fragment.childFragmentManager, into)
        }
    }
}
