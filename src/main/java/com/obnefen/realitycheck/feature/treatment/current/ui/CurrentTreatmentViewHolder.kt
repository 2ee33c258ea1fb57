/*
 * Binds one drug-class row: it puts the display model on the binding and makes a tap anywhere on
 * the row send the model's id to the callback.
 */
package com.obnefen.realitycheck.feature.treatment.current.ui

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.databinding.ItemRecommendedMedicineBinding
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel

class CurrentTreatmentViewHolder(private val binding: ItemRecommendedMedicineBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MedicationViewModel, onDrugClassPressed: ((drugClassUid: String) -> Unit)?) {
        binding.model = model

        // The listener is set even when the callback is null, so the row still takes taps but
        // nothing happens.
        binding.root.setOnClickListener {
            onDrugClassPressed?.invoke(model.id)
        }
    }
}
