/*
 * Keeps one receipt row's data binding and sets each bound item as the layout's model, so the
 * binding layout shows the item's fields.
 */
package com.obnefen.realitycheck.feature.receipt

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.databinding.TreatmentReceiptItemViewBinding
import com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem

class TreatmentReceiptViewHolder(
        private val viewBinding: TreatmentReceiptItemViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: TreatmentReceiptItem) {
        viewBinding.model = item
    }
}
