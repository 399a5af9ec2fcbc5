/*
 * Shows the what-is-new screen. Once its view exists, it attaches shared numbered click listeners
 * to the OK button and the header close button. It also sends the view model's publicLiveData
 * updates, wrapped in LiveDataObserver, to WhatIsNewObserver.
 */
package at.post.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.base.ScreenRouter
import app.intro2.WhatIsNewBaseFragment
import app.intro2.WhatIsNewObserver
import app.listeners.ClickActionListener2
import app.listeners.ClickDispatcher
import app.livedata.event.LiveDataObserver
import at.post.intro.viewmodel.IntroductionViewModel
import databinding.FragmentWhatIsNewBinding

class WhatIsNewFragment : WhatIsNewBaseFragment<FragmentWhatIsNewBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so this is a different instance from the one
     * IntroductionFragment holds.
     */
    val viewModel: IntroductionViewModel by viewModels()
    /**
     * Must be assigned before it is read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ScreenRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared click listeners; the number selects the action they run.
        binding.btnOk.setOnClickListener(ClickActionListener2(this, 8))
        binding.headerText.setCloseButtonOnClickListener(ClickDispatcher(this, 9))
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updates
        // never reach a released binding.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, WhatIsNewObserver(this)))
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        FragmentWhatIsNewBinding.inflate(inflater, container, false)
}
