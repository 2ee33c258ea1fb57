/*
 * Shows one country row in a RecyclerView list, with its flag, its localized name and a checkmark
 * for the selected entry, and passes taps back to the caller's callback.
 */
package com.obnefen.realitycheck.adapters.view_holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.utils.ResourceUtils

class CountryViewHolder(
    itemView: View,
    private val listener: (Country) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val layout: LinearLayout = itemView.findViewById(R.id.layout)
    private val flagImage: ImageView = itemView.findViewById(R.id.flagImage)
    private val countryText: TextView = itemView.findViewById(R.id.countryText)
    private val checkmark: ImageView = itemView.findViewById(R.id.checkmark)

    /**
     * All views are reset on every call because holders are recycled. The checkmark uses INVISIBLE
     * rather than GONE, so the row keeps the same layout whether it is selected or not.
     */
    fun bind(country: Country, isSelected: Boolean) {
        flagImage.setImageResource(ResourceUtils.getCountryFlag(countryText.context, country))
        countryText.text = ResourceUtils.getCountryName(countryText.context, country)
        checkmark.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        // The listener is replaced on each bind, so a recycled row reports its current country and
        // not the one it showed before.
        layout.setOnClickListener { listener(country) }
    }
}
