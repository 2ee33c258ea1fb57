/*
 * Shows every drug from the decision engine's drug store, sorted by class and then by name, so the
 * user can mark the ones they cannot tolerate. The adapter reports selection changes back, and
 * these switch the action button between a skip model and a forward model through an observable
 * field that the layout reaches through its controller variable. Pressing the button stores the
 * selected ids in the decision engine and opens the next screen, which is picked once from whether
 * the patient is new and how their glucose is measured. A feature guide overlay appears after the
 * first layout, or on demand from the options menu.
 */
package com.obnefen.realitycheck.feature.untolerated_drugs

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityUntoleratedDrugsBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.UntoleratedDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.feature.common.ui.RecyclerViewSpacerDecoration
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.feature.hba1c_target.Hba1cTargetActivity
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity
import com.obnefen.realitycheck.feature.treatment.current.CurrentTreatmentActivity
import com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel
import com.obnefen.realitycheck.feature.untolerated_drugs.ui.UntoleratedDrugsAdapter
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.drawableRes

class UntoleratedDrugsActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate inflates it, so later reads go through safe calls.
     */
    private var viewBinding: ActivityUntoleratedDrugsBinding? = null

    /**
     * Calling set() on this field notifies the bound layout, so updateActionButton only has to
     * replace the model for the button to redraw.
     */
    val actionButtonState: ObservableField<ActionButtonViewModel?> = ObservableField()

    private enum class TargetScreen {
        HbA1cTarget,
        CurrentTreatment,
        Recommendations
    }

    // New patients continue to the HbA1c target (when measured by HbA1c) or to recommendations;
    // existing patients continue to their current treatment.
    private val targetScreen by lazy {
        if (DecisionEngine.get().isPatientNew()) {
            // If no glucose is recorded, this is null, which is not HbA1C, so the patient falls
            // through to Recommendations. Being lazy, the choice is made on first access and does
            // not follow later changes in the engine.
            val patientGlucoseType = DecisionEngine.get().getPatientGlucose()?.parameter_id
            if (patientGlucoseType == ParameterThresholdType.HbA1C) {
                TargetScreen.HbA1cTarget
            } else {
                TargetScreen.Recommendations
            }
        } else {
            TargetScreen.CurrentTreatment
        }
    }

    /**
     * Built on its first use, when the list is wired in onCreate; the callback runs each time the
     * adapter's selection state changes.
     */
    private val adapter by lazy {
        UntoleratedDrugsAdapter(getSortedDrugClasses()) { hasSelection ->
            updateActionButton(hasSelection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RCApplication).analytics.screenShown(
            ScreenShownType.IntolerableDrugsScreen
        )

        setTitle(R.string.untolerated_drugs_title)
        viewBinding = ActivityUntoleratedDrugsBinding.inflate(layoutInflater)

        viewBinding?.run {
            controller = this@UntoleratedDrugsActivity
            // No drug is selected yet, so the button starts in the skip state.
            updateActionButton(hasSelections = false)
            untoleratedDrugsActionButton.root.setOnClickListener { onActionButtonPressed() }
            untoleratedDrugsList.adapter = adapter
            untoleratedDrugsList.layoutManager = LinearLayoutManager(this@UntoleratedDrugsActivity)
            untoleratedDrugsList.addItemDecoration(RecyclerViewSpacerDecoration(this@UntoleratedDrugsActivity))
        }

        setContentView(viewBinding?.root)

        // Posting waits until the list has laid out its rows, so getFeatureGuideItems can find a
        // first child to point at.
        viewBinding?.untoleratedDrugsList?.post {
            presentFeatureGuide(force = false)
        }
    }

    private fun updateActionButton(hasSelections: Boolean) {
        if (hasSelections) {
            val titleRes = when (targetScreen) {
                TargetScreen.HbA1cTarget, TargetScreen.Recommendations -> R.string.button_title_next
                TargetScreen.CurrentTreatment -> R.string.button_go_to_current_medications
            }
            actionButtonState.set(ActionButtonViewModel.baseActionButtonModel(getString(titleRes)))
        } else {
            actionButtonState.set(
                ActionButtonViewModel.skipActionButtonModel(getString(R.string.button_no_untolerated_drugs))
            )
        }
    }

    /**
     * A null drug store gives an empty list. Sorting compares class names first and drug names
     * second, so class A with drug z comes before class B with drug a. Each display name falls
     * back to its uid.
     */
    private fun getSortedDrugClasses(): List<UntoleratedDrugViewModel> {
        return DecisionEngine.get().getDrugStore()?.classes?.flatMap { drugClass ->
            val drugClassName = getStringOrFallback(
                drugClass.displayNameRes,
                drugClass.uid
            )
            drugClass.drugs.map {
                UntoleratedDrugViewModel(
                    it.uid,
                    drugClassName,
                    getStringOrFallback(it.displayNameRes, it.uid),
                    it.adminType.drawableRes
                )
            }
        }?.sortedWith(compareBy(
            { it.drugClassName },
            { it.drugName }
        )) ?: emptyList()
    }

    /**
     * The ids are saved before navigation, so the next screen reads the updated selection; with
     * nothing selected, an empty list is saved. This activity is not finished, so going back
     * returns here.
     */
    private fun onActionButtonPressed() {
        DecisionEngine.get()
            .setUntoleratedDrugs(adapter.getSelectedIds().map { UntoleratedDrug(it) })

        val nextActivity = when (targetScreen) {
            TargetScreen.HbA1cTarget -> Hba1cTargetActivity::class.java
            TargetScreen.CurrentTreatment -> CurrentTreatmentActivity::class.java
            TargetScreen.Recommendations -> RecommendationsActivity::class.java
        }
        startActivity(Intent(this, nextActivity))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_options) {
            // The listener passed in reopens the guide with force set, showing it even when the
            // non-forced call made at start-up would not.
            OptionsHelper.showOptions(this, supportFragmentManager,
                View.OnClickListener { presentFeatureGuide(force = true) },
                true
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun presentFeatureGuide(force: Boolean) {
        FeatureGuideHelper().presentFeatureGuideOverlay(
                    this,
                    "n_untolerated_drugs",
                    getFeatureGuideItems(),
                    force)
    }

    /**
     * Uses the first row currently attached to the list as the guide's anchor. If there is no row
     * yet, for example because the list is empty, an empty list is returned and the guide has no
     * items.
     */
    private fun getFeatureGuideItems() = viewBinding?.untoleratedDrugsList?.getChildAt(0)?.let {
        FeatureGuideItem(it, R.string.feature_guide_untolerated_drugs, null)
    }?.let {
        mutableListOf(
            it
        )
    } ?: arrayListOf()
}
