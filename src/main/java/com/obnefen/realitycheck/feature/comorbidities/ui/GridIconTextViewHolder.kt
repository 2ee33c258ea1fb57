/*
 * Binds one GridIconTextViewModel to its layout and sets a tap on the whole cell to pass the
 * item's type to the adapter's handler, replacing both on each rebind.
 */
package com.obnefen.realitycheck.feature.comorbidities.ui

import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.GridItemIconTextLayoutBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType

class GridIconTextViewHolder(private val viewBinding: GridItemIconTextLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: GridIconTextViewModel, onClick: (DecisionEngineInputType) -> Unit) {
        viewBinding.item = item
        viewBinding.root.setOnClickListener { onClick(item.type) }
    }
}
