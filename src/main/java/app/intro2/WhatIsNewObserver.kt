/*
 * Reacts to introduction state changes, and only the Closed state acts: it routes through the
 * fragment's launcher to the main screen and then finishes the fragment's activity.
 */
package app.intro2

import app.base.ScreenRouter
import at.post.intro.ui.WhatIsNewFragment
import at.post.intro.viewmodel.IntroductionViewModel
import androidx.lifecycle.Observer as ChangeObserver

internal class WhatIsNewObserver(
    private val fragment: WhatIsNewFragment
) : ChangeObserver<IntroductionViewModel.IntroState> {

    override fun onChanged(value: IntroductionViewModel.IntroState) {
        if (value == IntroductionViewModel.IntroState.Closed) {
            fragment.launcher.navigate(ScreenRouter.Screen.MAIN)
            fragment.requireActivity().finish()
        }
    }
}
