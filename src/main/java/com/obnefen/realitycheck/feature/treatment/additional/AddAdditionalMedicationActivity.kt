/*
 * Lets the user choose additional drugs on top of the current treatment and writes that choice
 * back to the DecisionEngine singleton. Rows are drug classes taken from the engine's
 * additional-treatment list and matched against the drug store. Drugs the engine already reports
 * are preloaded into the adapter before it is attached. The done button stores the adapter's
 * selection and finishes with RESULT_UPDATED, while the up arrow finishes without a result.
 */
package com.obnefen.realitycheck.feature.treatment.additional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityMedicineListBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalDrugState
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalTreatment
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.feature.common.ui.RecyclerViewSpacerDecoration
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.TreatmentDrugsAdapter
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel

class AddAdditionalMedicationActivity : DrugPickerDialogHandler() {

    private lateinit var viewBinding: ActivityMedicineListBinding

    /**
     * Builds the rows in the order of the sorted additional-treatment list rather than the store's
     * order. An entry whose drugClassId matches no class in the store is dropped, and a null store
     * or list gives an empty result.
     */
    private fun getOrderedDrugClassList(): List<DrugClass> {
        val result = ArrayList<DrugClass>()
        val drugClasses = DecisionEngine.get().getDrugStore()?.classes ?: emptyList()
        val additionalTreatment = ArrayList<AdditionalTreatment>()
        additionalTreatment.addAll(DecisionEngine.get().getAdditionalTreatmentViewList() ?: emptyList())
        additionalTreatment.sort()

        additionalTreatment.forEach {
            drugClasses.firstOrNull { drugClass -> drugClass.uid == it.drugClassId }?.let { nonNullDrug ->
                nonNullDrug.safetyLevel = it.safetyLevel
                result.add(nonNullDrug)
            }
        }

        return result
    }

    /**
     * Built on first access in setupRecyclerView, so the engine is queried for rows only once per
     * activity instance.
     */
    private val adapter: TreatmentDrugsAdapter by lazy {
        TreatmentDrugsAdapter(
            getOrderedDrugClassList(),
            this,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RCApplication).analytics.screenShown(ScreenShownType.AdditionalDrugsScreen)
        title = getString(R.string.treatment_additional_treatment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        viewBinding = ActivityMedicineListBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupActionButton(viewBinding)
        setupRecyclerView(viewBinding)
    }

    private fun setupActionButton(viewBinding: ActivityMedicineListBinding) {
        viewBinding.buttonState = ActionButtonViewModel.baseActionButtonModel(getString(R.string.button_title_done))
        viewBinding.medicineActionButtonContainer.actionButtonRoot.setOnClickListener { updateTreatmentAndFinish() }
    }

    private fun setupRecyclerView(viewBinding: ActivityMedicineListBinding) {
        val selectedDrugViewModels = ArrayList<SelectedDrugViewModel>()
        val disabledDrugViewModels = ArrayList<SelectedDrugViewModel>()
        // Each reported drug is resolved to its drug and class, and drugs the engine cannot
        // resolve are skipped entirely.
        DecisionEngine.get().getAdditionalDrugsViewList()?.forEach { drug ->
            this.convertToViewModel(drug)?.let { viewModel ->
                when (drug.state) {
                    // Drugs already in the current treatment or in a handled recommendation are
                    // collected into their own group; other states add nothing to it.
                    AdditionalDrugState.PartOfCurrentDrugs -> selectedDrugViewModels.add(viewModel)
                    AdditionalDrugState.PartOfHandledRecommendation -> selectedDrugViewModels.add(viewModel)
                    else -> {
                    }
                }
                disabledDrugViewModels.add(viewModel)
            }
        }

        adapter.selectedDrugs.addAll(disabledDrugViewModels)
        adapter.disabledDrugs.addAll(selectedDrugViewModels)
        viewBinding.medicineRecyclerView.adapter = adapter
        viewBinding.medicineRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.medicineRecyclerView.addItemDecoration(RecyclerViewSpacerDecoration(this))
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns null when the engine finds no drug for the id, which makes the caller skip it.
     * Otherwise the view model carries the stored dose and null for the last two arguments.
     */
    private fun convertToViewModel(additionalDrug: AdditionalDrug): SelectedDrugViewModel? {
        DecisionEngine.get().getDrugAndDrugClass(additionalDrug.drugId)?.let { drugAndDrugClass ->
            return SelectedDrugViewModel(drugAndDrugClass, additionalDrug.dose, null, null)
        } ?: run {
            return null
        }
    }

    private fun updateTreatmentAndFinish() {
        // Replaces the engine's additional drugs with one uid and selected-dose pair per selected
        // row; an empty selection stores an empty list.
        DecisionEngine.get().setAdditionalDrugs(ArrayList(adapter.selectedDrugs.map { TreatmentDrug(it.drug.uid, it.selectedDose) }))
        finishWithCode(RESULT_UPDATED)
    }

    private fun finishWithCode(resultCode: Int?) {
        // A null code leaves the result unset, so the launching screen receives RESULT_CANCELED.
        resultCode?.let {
            setResult(resultCode)
        }
        finish()
        // Called after finish so closing uses the fade and slide-down animations.
        overridePendingTransition(R.anim.semi_fade_in, R.anim.slide_out_bottom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishWithCode(null)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        const val RESULT_UPDATED = 1
    }
}
