/*
 * Shows each country's name in a shared item layout; a tap hands that row's current country to
 * onSelect.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickActionHandler
import com.ixrerex.core.data.country.Country
import com.ixrerex.defaultui.R

/** The list of countries to choose from; a click on a row hands its country to [onSelect]. */
internal class CountrySelectionAdapter(
    private val countries: List<Country>,
    private val onSelect: (Any?) -> Unit
) : RecyclerView.Adapter<CountrySelectionAdapter.CountryViewHolder>() {

    /**
     * The holder keeps the country it was last bound to, so a click reports whatever the row shows
     * now, not what it first showed.
     */
    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var country: Country? = null
        val name: AppCompatTextView = view.findViewById(R.id.item_name)

        companion object {
            /** A row was clicked. */
            fun a(onSelect: Function1<Any?, Unit>, holder: CountryViewHolder, view: View?) = onSelect(holder.country)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ixrerex_method_item, parent, false)
        // The shared item layout also has a description and an icon; both are hidden so that only
        // the name shows.
        view.findViewById<View>(R.id.item_desc).visibility = View.GONE
        view.findViewById<View>(R.id.item_icon).visibility = View.GONE
        // The click listener is set once, when the holder is created; it reads holder.country only
        // at click time, so recycled rows stay correct.
        return CountryViewHolder(view).also { view.setOnClickListener(ClickActionHandler(onSelect, it, 5)) }
    }

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // Stores the country before its name is shown, so a click never reports the previous one.
        holder.country = countries[position]
        holder.name.text = countries[position].name
    }
}
