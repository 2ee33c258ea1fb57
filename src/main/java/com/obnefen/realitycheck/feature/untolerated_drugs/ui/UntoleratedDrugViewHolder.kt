/*
 * Binds one drug row to its data-binding layout and makes the whole row a tap target that reports
 * the item's id.
 */
package com.obnefen.realitycheck.feature.untolerated_drugs.ui

import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.ListItemUntoleratedDrugBinding
import com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel
import kotlin.reflect.KFunction1

class UntoleratedDrugViewHolder(
        private val viewBinding: ListItemUntoleratedDrugBinding
) : RecyclerView.ViewHolder(viewBinding.root)
{
    fun bind(item: UntoleratedDrugViewModel, onItemSelected: KFunction1<String, Unit>)
    {
        viewBinding.item = item
        // The id is passed rather than the position, so the adapter looks the item up again on
        // each tap.
        viewBinding.root.setOnClickListener { onItemSelected(item.id) }
    }
}
