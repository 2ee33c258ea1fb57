/*
 * Shows the picker view model's drugs for one class as a single-choice list and turns the chosen
 * row into a selected-drug model. Each bind may build a caution text from the decision engine's
 * drug info. It then gives the row a click callback that rewrites every item's isSelected flag,
 * tells the dialog callback whether its button should be enabled, and redraws all rows.
 * getSelectedDrug later reads those same flags.
 */
package com.obnefen.realitycheck.feature.treatment.current

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel
import com.obnefen.realitycheck.feature.titration.DrugPickerViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.fragments.dialogs.DialogListCallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey

class DrugSelectionAdapter(
    private val pickerViewModel: DrugPickerViewModel,
    private val dialogListCallback: DialogListCallback,
) : RecyclerView.Adapter<DrugSelectionViewHolder>() {

    /**
     * Read once when the adapter is built; selection state lives in the isSelected flags of these
     * item objects.
     */
    private val items = pickerViewModel.drugsForClass

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugSelectionViewHolder {
        return DrugSelectionViewHolder(
            ListItemDrugSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(vh: DrugSelectionViewHolder, position: Int) {
        val input = items[position]
        // Cautions are built only when showCautions is set; otherwise null is passed, which the
        // holder treats like an empty text.
        val cautions = if (pickerViewModel.showCautions) {
            buildString {
                val drugInfo = DecisionEngine.get().generateDrugInfo(input.drug.uid)
                if (drugInfo != null) {
                    // A maximum regimen total dose of exactly 0.0 adds the not-recommended text, a
                    // space and the drug's resource text.
                    if (drugInfo.maxRegimen.totaldose == 0.0) {
                        val drugNotRecommended =
                            vh.itemView.context.getString(R.string.drug_not_recommended)
                        append(drugNotRecommended + " " + String.fromResourceKey(vh.itemView.context, input.drug.uid))
                    }
                    // Risk texts are only added together with the interaction texts
                    append(drugInfo.drugInteractions?.map {
                        // Each interaction line already ends in a newline and lines are joined
                        // with another, so interactions are split by blank lines and risk texts
                        // follow the last one directly; if drugInteractions is null, this part
                        // appends nothing, risks included.
                        val drugInteraction =
                            vh.itemView.context.getString(R.string.drug_interactions)
                        "$drugInteraction ${String.fromResourceKey(vh.itemView.context, it)}\n"
                    }?.joinToString("\n")?.plus(drugInfo.drugCaution.flatMap { drugCaution ->
                        drugCaution.riskStringKeys.map { String.fromResourceKey(vh.itemView.context, it) }
                    }.joinToString("\n")) ?: "")
                }
            }
        } else null

        vh.bind(input, cautions) { drugId ->
            updateSelections(drugId)
        }
    }

    /**
     * Only items whose uid equals the clicked id stay selected, so clicking the selected drug
     * again keeps it selected; all rows are redrawn because both the old and the new row change.
     */
    private fun updateSelections(newSelectionId: String) {
        items.forEach {
            it.isSelected = it.drug.uid == newSelectionId
        }
        dialogListCallback.updateButton(items.any { it.isSelected })
        notifyDataSetChanged()
    }

    /**
     * Returns null when nothing is selected; otherwise the first selected item with the picker's
     * drug class, a new Dose and the item's recommended dose and result id.
     */
    fun getSelectedDrug(): SelectedDrugViewModel? {
        val selectedDrugId = items.find { it.isSelected }
        return if (selectedDrugId != null) {
            SelectedDrugViewModel(
                DrugWithDrugClass(
                    drug = selectedDrugId.drug,
                    drugClass = pickerViewModel.drugClass,
                ),
                Dose(),
                selectedDrugId.recommendedDose,
                selectedDrugId.recommendationResultId,
            )
        } else null
    }
}
