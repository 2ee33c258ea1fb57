/*
 * Binds one drug row, setting the binding's cautions and model, and reports the row's drug uid
 * through the callback when the row is clicked.
 */
package com.obnefen.realitycheck.feature.treatment.current

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel

class DrugSelectionViewHolder(private val viewBinding: ListItemDrugSelectionBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModel: DrugPickerDrugViewModel, cautions: String?, onSelectedCallback: (String) -> Unit) {
        // An empty caution text becomes null, so the binding gets no cautions.
        viewBinding.cautions = cautions.takeUnless { it.isNullOrEmpty() }
        viewBinding.model = viewModel

        viewBinding.root.setOnClickListener {
            onSelectedCallback(viewModel.drug.uid)
        }
    }
}
