/*
 * Shows comorbidities as a grid of selectable icon-and-title cells in a RecyclerView. Each
 * Comorbidity becomes a GridIconTextViewModel once at construction. A tap on a cell goes through
 * the view holder to onClick, which flips that model's isChecked, redraws the cell and tells the
 * caller whether anything is selected. Selection lives only in these models, and getCheckedIds
 * reads it back.
 */
package com.obnefen.realitycheck.feature.comorbidities.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.GridItemIconTextLayoutBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.Comorbidity
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType
import com.obnefen.realitycheck.feature.comorbidities.extensions.iconRes
import com.obnefen.realitycheck.feature.comorbidities.extensions.titleRes

class ComorbiditiesAdapter(
    comorbidities: List<Comorbidity>,
    private val itemChangeCallback: (Boolean) -> (Unit)
) : RecyclerView.Adapter<GridIconTextViewHolder>() {

    private val items = comorbidities.map {
        GridIconTextViewModel(
            type = it.type,
            name = it.type.titleRes,
            iconRes = it.type.iconRes
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridIconTextViewHolder {
        val binding =
            GridItemIconTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridIconTextViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GridIconTextViewHolder, position: Int) {
        holder.bind(items[position], ::onClick)
    }

    private fun onClick(selectedTYpe: DecisionEngineInputType) {
        // The lookup takes the first cell with a matching type, so if two cells share a type, a
        // tap on the second toggles the first. An unknown type gives -1, getOrNull returns null,
        // nothing toggles, yet the callback still fires.
        val index = items.indexOfFirst { it.type == selectedTYpe }
        val item = items.getOrNull(index)
        if(item != null) {
            item.isChecked = !item.isChecked
            notifyItemChanged(index)
        }
        itemChangeCallback(getCheckedIds().isNotEmpty())
    }

    fun getCheckedIds(): List<ComorbidityType> {
        return items.mapNotNull {
            if (it.isChecked) {
                // The safe cast drops any checked type that is not a ComorbidityType.
                it.type as? ComorbidityType
            } else {
                null
            }
        }
    }
}
