/*
 * Builds the country picker in code: a search field above a list of the view model's countries.
 * Each change of the search text swaps in a new adapter holding only the matching countries.
 * Picking a row stores the country in the view model and sets the view state to
 * DOCUMENT_SELECTION; the screen change follows from that state and is not made here.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.FocusValidationListener
import com.ixrerex.core.data.country.Country
import com.ixrerex.defaultui.R
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

/**
 * The countries whose documents the session's settings define, by name in the user's language, with a search field that narrows them;
 * the chosen one goes back to document selection.
 */
internal class CountrySelectionFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val countries = ixrerexViewModel.countries
        // One handler serves the full list and every filtered one, so a pick works the same way
        // after a search.
        val onSelect = { country: Any? ->
            ixrerexViewModel.country = country as Country?
            ixrerexViewModel.viewState.value = ViewState.DOCUMENT_SELECTION
        }
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CountrySelectionAdapter(countries, onSelect)
        }
        val search = SearchView(inflater.context).apply {
            queryHint = getString(R.string.ixrerex_select_country)
            setOnQueryTextFocusChangeListener(FocusValidationListener(this, 1))
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(query: String?): Boolean {
                    // Each change builds a new adapter from the full list rather than the current
                    // one, matching names by case-insensitive substring; a null or empty query
                    // matches every country, so clearing the field brings back the whole list.
                    list.adapter = CountrySelectionAdapter(countries.filter { it.name.contains(query.orEmpty(), true) }, onSelect)
                    return true
                }
            })
        }
        // The layout is built in code, with the search field added first so it sits above the
        // list.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
    }

    companion object {
        /** The country search's field gained or lost focus: left empty, the search closes to its icon. */
        @JvmStatic
        fun r(searchView: SearchView, view: View, hasFocus: Boolean) {
            // The search collapses to its icon only when focus leaves and the query is empty, so a
            // field with typed text stays open.
            if (!hasFocus && searchView.query.isEmpty()) searchView.isIconified = true
        }
    }
}
