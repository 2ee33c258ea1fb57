/*
 * Shows a fixed list of drug rows and keeps each row's selection in the item itself. A tap travels
 * from the view holder to onItemSelected, which flips that item's selected flag, redraws the row
 * and tells the owner whether any row is now selected.
 */
package com.obnefen.realitycheck.feature.untolerated_drugs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.ListItemUntoleratedDrugBinding
import com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel

class UntoleratedDrugsAdapter(
        private val items: List<UntoleratedDrugViewModel>,
        private val onItemChangeCallback: ((canProceed: Boolean) -> Unit),
) : RecyclerView.Adapter<UntoleratedDrugViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UntoleratedDrugViewHolder
    {
        val viewHolder = ListItemUntoleratedDrugBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UntoleratedDrugViewHolder(viewHolder)
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onBindViewHolder(holder: UntoleratedDrugViewHolder, position: Int)
    {
        // A bound reference to the private toggle is handed to each holder, so every row's click
        // comes back into this adapter.
        holder.bind(items[position], ::onItemSelected)
    }

    // Toggles the selection of the item with the given id and reports whether anything is selected
    private fun onItemSelected(uid: String)
    {
        val foundIndex = items.indexOfFirst { it.id == uid }
        // An unknown id gives index -1, getOrNull returns null and nothing toggles, but the
        // callback below still runs.
        items.getOrNull(foundIndex)?.run {
            selected = !selected
            notifyItemChanged(foundIndex)
        }
        // Recomputed from all items on every tap: with rows a and b, tapping a reports true, and
        // tapping a again reports false.
        onItemChangeCallback(getSelectedIds().isNotEmpty())
    }

    fun getSelectedIds(): List<String>
    {
        // Ids of the selected items in list order; empty when none are selected.
        return items.filter { it.selected }.map { it.id }
    }
}
