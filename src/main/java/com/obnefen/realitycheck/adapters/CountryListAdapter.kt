/*
 * Shows the selectable countries in a RecyclerView, marks the chosen one and reports taps. Each
 * view holder gets onCountrySelected as its callback. A tap stores the country, rebinds every row
 * so only that one is shown as selected, then passes it to the listener.
 */
package com.obnefen.realitycheck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obnefen.realitycheck.BuildConfig
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.adapters.view_holders.CountryViewHolder
import com.obnefen.realitycheck.shared.models.Country

class CountryListAdapter(private val listener: (Country) -> Unit, preSelectedCountry: Country?) :
        androidx.recyclerview.widget.RecyclerView.Adapter<CountryViewHolder>() {
    /**
     * Holds Vietnam and Iran, with Bangladesh appended only when the build flag is on, so there
     * are two or three rows.
     */
    private val countryList: MutableList<Country> = mutableListOf(Country.VIETNAM, Country.IRAN).also { if (BuildConfig.enableBangladesh) it.add(Country.BANGLADESH) }

    /**
     * Can be null, or a country not in the list, in which case no row is marked.
     */
    var selectedCountry: Country? = preSelectedCountry
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
            CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_country, parent, false), this::onCountrySelected)

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        countryList[position].let {
            holder.bind(it, selectedCountry == it)
        }
    }

    override fun getItemCount(): Int = countryList.size

    private fun onCountrySelected(selectedCountry: Country) {
        this.selectedCountry = selectedCountry

        // A full rebind is needed because the previously selected row must be unmarked as well as
        // the new one marked.
        notifyDataSetChanged()

        listener.invoke(selectedCountry)
    }
}
