/*
 * Feeds a fixed list of receipt items to a RecyclerView. Each row gets its own item binding, and
 * binding a position hands that list element to the view holder. The list is never changed, so the
 * row count is simply its size.
 */
package com.obnefen.realitycheck.feature.receipt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.databinding.TreatmentReceiptItemViewBinding
import com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem

class TreatmentReceiptAdapter(
        private val results: List<TreatmentReceiptItem>
) : RecyclerView.Adapter<TreatmentReceiptViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): TreatmentReceiptViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val viewBinding = TreatmentReceiptItemViewBinding.inflate(LayoutInflater.from(
                parent.context), parent, false)
        return TreatmentReceiptViewHolder(viewBinding)
    }

    override fun getItemCount() = results.count()

    override fun onBindViewHolder(vh: TreatmentReceiptViewHolder, position: Int) {
        vh.bind(results[position])
    }
}
