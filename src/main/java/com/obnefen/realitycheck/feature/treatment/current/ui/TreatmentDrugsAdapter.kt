/*
 * Shows one row per drug class and keeps track of which drug and dose the user picked for each
 * class. Binding a row looks up that class's selection and disabled state by uid and builds a
 * MedicationViewModel from them. Tapping an enabled row opens the titration dialog for a class
 * that already has a choice, or the class picker for a new one. Both dialogs report back through
 * updateSelectedDrugs, which adds, updates or removes the class's entry and then redraws only that
 * row.
 */
package com.obnefen.realitycheck.feature.treatment.current.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ItemRecommendedMedicineBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel
import com.obnefen.realitycheck.feature.titration.DrugPickerViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.classAdminType
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.drawableRes

class TreatmentDrugsAdapter(
    private var items: List<DrugClass>,
    private val drugPickerHandler: DrugPickerDialogHandler,
    private val showExtraDrugInfo: Boolean,
) : RecyclerView.Adapter<CurrentTreatmentViewHolder>() {
    /**
     * updateSelectedDrugs keeps at most one entry per class uid, and every lookup here takes the
     * first match by class uid.
     */
    val selectedDrugs: MutableList<SelectedDrugViewModel> = mutableListOf()
    /**
     * Only whether a class uid appears in this list is read; the drug and dose stored in an entry
     * are ignored.
     */
    val disabledDrugs: MutableList<SelectedDrugViewModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentTreatmentViewHolder {
        return CurrentTreatmentViewHolder(
            ItemRecommendedMedicineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(vh: CurrentTreatmentViewHolder, position: Int) {
        val dc = items[position]

        val selectedDrug = selectedDrugs.firstOrNull { it.drugClass.uid == dc.uid }

        val disabled = disabledDrugs.any { it.drugClass.uid == dc.uid }

        // The title falls back to the class uid when no display string resolves. The icon uses the
        // chosen drug's admin type before the class's. The pencil replaces the add sign once a
        // dose exists.
        val model = MedicationViewModel(
            id = dc.uid,
            title = vh.itemView.context.getStringOrFallback(dc.displayNameRes, dc.uid),
            subtitle = (selectedDrug?.drug?.displayNameRes
                ?.let { res -> vh.itemView.context.getString(res) }),
            medicationIconRes = selectedDrug?.drug?.adminType?.drawableRes ?: dc.classAdminType.drawableRes,
            selectedDose = selectedDrug?.selectedDose,
            unitNumerator = selectedDrug?.drug?.unitNumerator,
            actionIconRes = if (selectedDrug?.selectedDose != null) R.drawable.ic_edit_pencil else R.drawable.ic_add_sign_blue,
            isDisabled = disabled,
            efficacy = dc.efficacy,
            hypo_risk = dc.hypo_risk,
            weight = dc.weight,
            safetyLevel = dc.safetyLevel
        )

        // Disabled rows get a null callback, so tapping them opens no dialog.
        vh.bind(model, if (disabled) null else { classUid: String -> onDrugClassSelected(vh.itemView.context, classUid) })
    }

    private fun onDrugClassSelected(context: Context, classUid: String) {
        // A uid that is not in items ends the call without showing a dialog.
        val dc = items.find { it.uid == classUid } ?: return

        val dp = selectedDrugs.find { it.drugClass.uid == classUid }

        // A class that already has a choice opens the titration dialog for that drug, with the
        // remove option, instead of the picker.
        if (dp != null) {
            val drugInfo = drugPickerHandler.drugInfoViewModelFor(
                context = context,
                drug = dp.drug,
                action = DrugTitrationAction.Start,
                shouldLoad = false,
            )

            drugPickerHandler.presentDrugTitrationDialog(
                context = context,
                selectedDrugViewModel = dp,
                selectedDrugDoseViewModel = drugInfo,
                showContraIndications = showExtraDrugInfo,
                showRemoveOption = true,
                callback = ::updateSelectedDrugs,
            )
            return
        }

        // Launch a new drug selector dialog
        val availableDrugs = dc.drugs.map { drug ->
            DrugPickerDrugViewModel(
                drug = drug,
                recommendedDose = null,
                recommendationResultId = null,
                safetyLevel = drug.drugItem?.safetyLevel ?: SafetyLevel.Neutral
            )
        }

        // Drugs offered in the picker carry no recommended dose or result id, and a drug without
        // safety data shows as Neutral.
        val pickerDrugClass = DrugPickerViewModel(
            drugClass = dc,
            drugsForClass = availableDrugs,
            titrationAction = DrugTitrationAction.None,
            showCautions = showExtraDrugInfo
        )

        drugPickerHandler.presentDrugClassPicker(context, pickerDrugClass, ::updateSelectedDrugs)
    }

    /**
     * Both dialogs call this. A non-null dose either updates the class's existing entry or appends
     * a new one, and a null dose removes the entry. For example, choosing a dose for a new class
     * appends an entry; choosing another dose later overwrites selectedDose on that same entry
     * instead of adding a second one.
     */
    private fun updateSelectedDrugs(drug: Drug, drug_class: DrugClass, newDose: Dose?) {
        val i = selectedDrugs.indexOfFirst { it.drugClass.uid == drug_class.uid }
        // getOrNull turns the -1 returned for a class with no entry into null.
        val selected = selectedDrugs.getOrNull(i)

        if (newDose != null) {
            if (selected != null) {
                // Only the dose changes here; the stored drug stays the same, whatever drug the
                // dialog passed in.
                selected.selectedDose = newDose
            } else {
                selectedDrugs.add(
                    SelectedDrugViewModel(
                        DrugWithDrugClass(
                            drug,
                            drug_class,
                        ),
                        newDose,
                        null,
                        null,
                    )
                )
            }
        } else {
            selectedDrugs.removeAt(i)
        }

        // Only the changed row is rebound, and a class that is not in items triggers no refresh.
        val itemIndex = items.indexOfFirst { it.uid == drug_class.uid }
        if (itemIndex != -1) {
            notifyItemChanged(itemIndex)
        }
    }
}
