/*
 * Runs a two-step dialog flow for choosing a drug from a class and then its dose.
 * presentDrugClassPicker shows a list dialog of drugs. Pressing OK with a drug selected builds
 * dose info through drugInfoViewModelFor and opens presentDrugTitrationDialog for that drug. That
 * dialog's OK button gathers the per-time-of-day values set in the fragment and passes the drug,
 * its class and the dose to the caller's callback. An optional remove button passes a null dose
 * instead. Both dialogs are shown on this activity's supportFragmentManager.
 */
package com.obnefen.realitycheck.feature.titration

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.toDoseOrNullIfEmpty
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.feature.treatment.current.DrugSelectionAdapter
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.fragments.dialogs.DialogListFragment
import com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment
import com.obnefen.realitycheck.fragments.dialogs.viewmodels.DialogButtonViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.classAdminType
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel

open class DrugPickerDialogHandler : AppCompatActivity() {

    /**
     * The callback is not called here; it is only forwarded to the titration dialog, which is the
     * only place it is invoked.
     */
    fun presentDrugClassPicker(
        context: Context,
        drugPickerViewModel: DrugPickerViewModel,
        callback: ((drug: Drug, drugClass: DrugClass, dosing: Dose?) -> Unit)?
    ) {
        val dialogListFragment = DialogListFragment()

        // The adapter gets the fragment as well as the view model, and it holds the selection that
        // the OK button reads back later.
        val selectDrugFromClassAdapter = DrugSelectionAdapter(drugPickerViewModel, dialogListFragment)

        val drawableRes = drugPickerViewModel.drugClass.classAdminType.drawableRes
        val displayNameRes = drugPickerViewModel.drugClass.displayNameRes

        // The title falls back to the drug class uid when the class has no display name resource.
        // Strings come from this activity, not from the context parameter.
        val iconTitleViewModel = IconTitleViewModel(
            drawableRes,
            displayNameRes?.let {
                this.getString(it)
            } ?: drugPickerViewModel.drugClass.uid,
            this.getString(R.string.treatment_medicine_choose_drug)
        )

        val primaryRightButtonViewModel =
            DialogButtonViewModel(R.string.button_title_ok, {
                val selectedCurrentDrug = selectDrugFromClassAdapter.getSelectedDrug()

                // If no drug is selected when OK is pressed, nothing further happens and the
                // callback is never reached.
                selectedCurrentDrug?.let { selectedDrugViewModel ->
                    val selectedDrugDoseViewModel = drugInfoViewModelFor(
                        context,
                        selectedDrugViewModel.drug,
                        drugPickerViewModel.titrationAction,
                        drugPickerViewModel.showCautions
                    )

                    presentDrugTitrationDialog(
                        context,
                        selectedDrugViewModel,
                        selectedDrugDoseViewModel,
                        drugPickerViewModel.showCautions,
                        false,
                        callback
                    )
                }

            }, ObservableBoolean(false))

        dialogListFragment.setHeaderViewModel(iconTitleViewModel)
            .setLeftButtonViewModel(primaryRightButtonViewModel)
            .setRecyclerAdapter(selectDrugFromClassAdapter)

        // The tag includes the class uid, so pickers for different classes get distinct tags.
        dialogListFragment.show(
            supportFragmentManager,
            "select_drug_from_class_" + drugPickerViewModel.drugClass.uid
        )
    }

    fun presentDrugTitrationDialog(
        context: Context,
        selectedDrugViewModel: SelectedDrugViewModel,
        selectedDrugDoseViewModel: DrugDoseInfoViewModel?,
        showContraIndications: Boolean,
        showRemoveOption: Boolean,
        callback: ((drug: Drug, drugClass: DrugClass, dosing: Dose?) -> Unit)?
    ) {

        val dialogTitrationFragment =
            DialogTitrationFragment()

        // The remove button calls the callback with a null dose, which lets the caller tell a
        // removal apart from a chosen dose. When showRemoveOption is false the right button is set
        // to null.
        val removeButtonViewModel = if (showRemoveOption) {
            selectedDrugViewModel.selectedDose.let {
                DialogButtonViewModel(
                    R.string.treatment_plan_remove_alert_confirm, {
                        callback?.invoke(
                            selectedDrugViewModel.drug,
                            selectedDrugViewModel.drugClass,
                            null
                        )
                    }, ObservableBoolean(true)
                )
            }
        } else {
            null
        }

        val displayName = this.getStringOrFallback(
            selectedDrugViewModel.drug.displayNameRes,
            selectedDrugViewModel.drug.uid
        )
        val iconTitleViewModel = IconTitleViewModel(
            selectedDrugViewModel.drug.adminType.drawableRes,
            displayName,
            this.getString(R.string.treatment_medicine_titration_select_dosage_for) + " " + displayName
        )

        val primaryRightButtonViewModel =
            DialogButtonViewModel(R.string.button_title_ok, {
                val chosenDose = mutableMapOf<DrugDoseTimeOfDay, Double>()
                dialogTitrationFragment.titrationValues.keys.forEach {
                    val currentDose = dialogTitrationFragment.titrationValues[it]?.currentValue?.get()
                    if (null != currentDose) {
                        chosenDose[it] = currentDose
                    }
                }

                callback?.invoke(
                    selectedDrugViewModel.drug,
                    selectedDrugViewModel.drugClass,
                    chosenDose.toDoseOrNullIfEmpty()
                )

            }, ObservableBoolean(false))


        // The fragment must be configured with every view model before show is called, because the
        // button lambdas read its titrationValues only when a button is pressed.
        dialogTitrationFragment.setHeaderViewModel(iconTitleViewModel)
            .setLeftButtonViewModel(primaryRightButtonViewModel)
            .setRightButtonViewModel(removeButtonViewModel)
            .setShowsContraIndications(showContraIndications)
            .setSelectedDrugViewModel(selectedDrugViewModel)
            .setSelectedDrugDoseViewModel(selectedDrugDoseViewModel)

        dialogTitrationFragment.show(
            supportFragmentManager,
            "select_drug_from_class_" + selectedDrugViewModel.drug.uid
        )
    }

    /**
     * With shouldLoad true, it tries DrugDoseInfoViewModel.generate and falls back to an empty
     * model if that yields null. With shouldLoad false, it skips loading and returns the same
     * empty model: null, null, an empty list and the given action.
     */
    fun drugInfoViewModelFor(
        context: Context,
        drug: Drug,
        action: DrugTitrationAction,
        shouldLoad: Boolean
    ): DrugDoseInfoViewModel {
        if (shouldLoad) {
            return DrugDoseInfoViewModel.generate(context, drug.uid, action) ?: DrugDoseInfoViewModel(
                null, null, emptyList(), action
            )
        } else return DrugDoseInfoViewModel(
            null, null, emptyList(), action
        )
    }

}
