/*
 * Shows every drug class in the engine's drug store, sorted by localized name, so the user can
 * mark their current treatment. The action button saves the adapter's selected drugs to the
 * DecisionEngine as the current treatment. It then opens either the HbA1c target screen or the
 * recommendations screen, depending on the patient's glucose parameter. The options menu item
 * hands control to OptionsHelper.
 */
package com.obnefen.realitycheck.feature.treatment.current

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityMedicineListBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.feature.common.ui.RecyclerViewSpacerDecoration
import com.obnefen.realitycheck.feature.hba1c_target.Hba1cTargetActivity
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler
import com.obnefen.realitycheck.feature.treatment.current.ui.TreatmentDrugsAdapter
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes

class CurrentTreatmentActivity : DrugPickerDialogHandler() {

    private val medicineAdapter: TreatmentDrugsAdapter by lazy {
        // Sorting by the localized display name makes the order follow the device language. A
        // class without a display name resource makes !! throw, and a missing store gives an empty
        // list.
        val drugList = DecisionEngine.get().getDrugStore()?.classes?.sortedBy { getString(it.displayNameRes!!) } ?: emptyList()
        TreatmentDrugsAdapter(drugList, this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RCApplication).analytics.screenShown(ScreenShownType.CurrentTreatmentsScreen)
        val viewBinding = ActivityMedicineListBinding.inflate(LayoutInflater.from(this))
        title = getString(R.string.treatment_current_treatment)

        setupActionButton(viewBinding)
        setupCurrentTreatmentList(viewBinding)
        // Content is set only after the list and button are bound; the binding lives only in this
        // local variable.
        setContentView(viewBinding.root)
    }

    private fun setupCurrentTreatmentList(viewBinding: ActivityMedicineListBinding) {
        viewBinding.medicineRecyclerView.adapter = medicineAdapter
        viewBinding.medicineRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.medicineRecyclerView.addItemDecoration(RecyclerViewSpacerDecoration(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_options) {
            // Passes this activity and its fragment manager so the helper can show its options
            // over this screen.
            OptionsHelper.showOptions(this, supportFragmentManager, null, true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setupActionButton(viewBinding: ActivityMedicineListBinding) {
        viewBinding.buttonState = ActionButtonViewModel.baseActionButtonModel(getString(
            R.string.button_title_start_treatment))
        viewBinding.medicineActionButtonContainer.actionButtonRoot.setOnClickListener { onActionButtonPressed() }
    }

    private fun onActionButtonPressed() {
        // The engine must hold the new treatment before either next screen starts. This activity
        // stays on the back stack, so coming back and pressing again overwrites the stored
        // treatment.
        DecisionEngine
            .get()
            .setCurrentTreatment(
                ArrayList(medicineAdapter.selectedDrugs.map {
                    TreatmentDrug(it.drug.uid, it.selectedDose)
                })
            )
        // Only an HbA1C glucose parameter leads to the target screen. Any other type, or no
        // patient glucose at all, goes straight to recommendations.
        if (DecisionEngine.get().getPatientGlucose()?.parameter_id == ParameterThresholdType.HbA1C) {
            startActivity(Intent(this, Hba1cTargetActivity::class.java))
        } else {
            startActivity(Intent(this, RecommendationsActivity::class.java))
        }
    }

}
