package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.core.data.country.Country
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState
import java.util.Locale

/** The countries that issue documents, by name in the user's language; the chosen one goes back to document selection. */
internal class CountrySelectionFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val countries = Locale.getISOCountries().map { Country(it, Locale("", it).displayCountry) }.sorted()
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CountrySelectionAdapter(countries) { country ->
                ixrerexViewModel.country = country as Country?
                ixrerexViewModel.viewState.value = ViewState.DOCUMENT_SELECTION
            }
        }
    }
}
