// Stand-in for the consent SDK's internal FilterHostFragment: the search bar's switch of its binding.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.Context
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

open class FilterHostFragment : Fragment() {
    lateinit var binding: Binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = Binding(SearchBar(SwitchCompat(context)))
    }

    class Binding(val searchBarLayout: SearchBar)

    class SearchBar(val otSearchSwitch: SwitchCompat)
}
