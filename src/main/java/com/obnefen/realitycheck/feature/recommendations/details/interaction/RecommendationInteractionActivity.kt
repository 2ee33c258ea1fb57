/*
 * Shows a drug-interaction recommendation from the DecisionEngine and lets the user pick which
 * interacting drugs to stop. onCreate resolves the recommendation from an intent extra and, if it
 * was already selected, pre-marks all of its interacting drugs. It then builds the main-drug row,
 * the interacting-drug rows and the buttons. Each tap on a row toggles its uid in stoppedDrugIds,
 * and updateView then rebuilds the rows and the buttons. Finishing either clears the
 * recommendation or asks the engine to stop every marked drug, then closes the screen with a
 * result.
 */
package com.obnefen.realitycheck.feature.recommendations.details.interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ActivityRecommendationDetailsBinding
import com.obnefen.realitycheck.databinding.BasicMedicationRowBinding
import com.obnefen.realitycheck.databinding.ListItemMedicationBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.recommendations.interactionTitleParams

class RecommendationInteractionActivity: AppCompatActivity() {
    /**
     * Set in onCreate; until then updateView does nothing.
     */
    private var viewBinding: ActivityRecommendationDetailsBinding? = null

    /**
     * Stays null when the intent has no id or the engine's recommendation is not an interaction;
     * the screen then shows the bare layout with no rows and no click listeners.
     */
    private var interactionAction: RecommendationAction.RecommendationInteraction? = null
    /**
     * Uids the user marked to stop. Its size is compared with actionsRequired both to enable
     * applying and to choose what handleFinish does.
     */
    private val stoppedDrugIds: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.rec_correct_drug_interaction)

        // The safe cast yields null for any other recommendation type.
        intent?.getStringExtra("ACTION_RESULT_ID_INTENT_KEY")?.let { actionResultId ->
            interactionAction = DecisionEngine.get()
                .getRecommendationFrom(actionResultId) as? RecommendationAction.RecommendationInteraction
            interactionAction?.let { interactionAction ->
                if (interactionAction.state == RecommendationState.Selected) {
                    // Reopening a recommendation that is already Selected shows every interacting
                    // drug as deleted.
                    stoppedDrugIds.addAll(interactionAction.interactionsUid)
                }
            }
        }

        viewBinding = ActivityRecommendationDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding!!.root)

        // setupMainDrugRow runs only here because it appends to its container without clearing it;
        // the interacting-drug rows are rebuilt after each tap instead.
        interactionAction?.let { interactionAction ->
            setupMainDrugRow(viewBinding!!, interactionAction)
            setupRecommendationsRow(viewBinding!!, interactionAction)
            setupActionButtons(viewBinding!!, interactionAction)
        }
    }

    private fun setupMainDrugRow(
        viewBinding: ActivityRecommendationDetailsBinding,
        interactionAction: RecommendationAction.RecommendationInteraction,
    ) {
        // A uid the engine cannot resolve yields null, which becomes an N/A row and a null drug in
        // the title parameters.
        val mainDrug: DrugWithDrugClass? = DecisionEngine.get().getDrugAndDrugClass(drugId = interactionAction.drugId)
        val interactingDrugs: List<DrugWithDrugClass?> = interactionAction.interactionsUid.map {
            DecisionEngine.get().getDrugAndDrugClass(it)
        }

        // The title gets one parameter: a text built from the main drug and all interacting drugs.
        viewBinding.topInfoModel = RecommendationInfoViewModel(
            iconRes = R.drawable.ic_warning_yellow,
            defaultTitle = R.string.rec_drug_interaction,
            additionalText = null,
            defaultTitleParams = listOf(interactionAction.interactionTitleParams(mainDrug?.drug, interactingDrugs.map { it?.drug }, this@RecommendationInteractionActivity)),
        )

        viewBinding.apply {
            optionalTopInfoTitle = R.string.rec_drug_interaction_header
        }

        // The main drug is shown in the current-treatment card with an orange outline and has no
        // click listener.
        val contentContainer: LinearLayout = viewBinding.currentTreatment.contentContainer
        val mainDrugRowModel = getMedicationModel(mainDrug, ItemState.MainDrug)

        val binding = BasicMedicationRowBinding.inflate(
            LayoutInflater.from(contentContainer.context), contentContainer, false
        ).apply {
            model = mainDrugRowModel
            background = ContextCompat.getDrawable(this@RecommendationInteractionActivity, R.drawable.background_border_orange_medium_stroke)
        }
        contentContainer.addView(binding.root)
    }

    private fun setupRecommendationsRow(
        viewBinding: ActivityRecommendationDetailsBinding,
        interactionAction: RecommendationAction.RecommendationInteraction,
    ) {
        viewBinding.recommendedInfoModel = RecommendationInfoViewModel(
            iconRes = R.drawable.ic_info_circle_blue,
            defaultTitle = R.string.rec_drug_interaction_guidance_text,
        )

        val contentContainer = viewBinding.recommendationRow.contentContainer
        // Cleared first because updateView calls this again after every tap; without this, the
        // rows would pile up.
        contentContainer.removeAllViews()

        val interactingDrugs: List<DrugWithDrugClass?> = interactionAction.interactionsUid.map {
            DecisionEngine.get().getDrugAndDrugClass(it)
        }

        // One row per interactionsUid entry, in that order, including entries the engine could not
        // resolve.
        interactingDrugs.forEach { interactingDrug ->
            // Create and add the new view to the container
            val binding = ListItemMedicationBinding.inflate(
                LayoutInflater.from(contentContainer.context),
                contentContainer,
                false
            )

            // A drug with a null uid never counts as handled, because only non-null ids are added
            // to stoppedDrugIds.
            val currentState = if (stoppedDrugIds.contains(interactingDrug?.drug?.uid)) {
                ItemState.HandledRecommendation
            } else {
                ItemState.UnhandledRecommendation
            }

            binding.model = getMedicationModel(interactingDrug, currentState)
            // Half transparency marks a drug already marked as stopped.
            binding.root.alpha = if (currentState == ItemState.HandledRecommendation) .5f else 1f
            // Each rebuild attaches fresh listeners that capture this row's uid.
            binding.root.setOnClickListener { onDrugPressed(interactingDrug?.drug?.uid) }
            contentContainer.addView(binding.root)
        }
    }

    /**
     * The first tap adds a uid and a second tap removes it. A null id adds nothing, and the else
     * branch then finds nothing to remove in a list of non-null uids. In every case the rows and
     * buttons are redrawn.
     */
    internal fun onDrugPressed(drugId: String?) {
        if (drugId != null && !stoppedDrugIds.contains(drugId)) {
            stoppedDrugIds.add(drugId)
        } else {
            stoppedDrugIds.remove(drugId)
        }
        updateView();
    }

    private fun updateView() {
        viewBinding?.let { binding ->
            interactionAction?.let { interactionAction ->
                updateActionButtons(binding, interactionAction)
                setupRecommendationsRow(binding, interactionAction)
            }
        }
    }

    /**
     * Drugs that cannot be resolved show N/A as id and title and a generic pill icon. The state
     * picks the subtitle and action icon: none for the main drug, a remove prompt with an open
     * icon for an unhandled drug, and a deleted label with a red checkmark for a handled one.
     */
    private fun getMedicationModel(drugInfo: DrugWithDrugClass?, itemState: ItemState): MedicationViewModel {
        return MedicationViewModel(
            id = drugInfo?.drug?.uid ?: "N/A",
            title = this.getStringOrFallback(drugInfo?.drug?.displayNameRes, drugInfo?.drug?.uid ?: "N/A"),
            subtitle = when (itemState) {
                ItemState.MainDrug -> null
                ItemState.UnhandledRecommendation -> R.string.rec_remove_this_drug
                ItemState.HandledRecommendation -> R.string.rec_deleted
            }?.let {
                getString(it)
            },
            medicationIconRes = drugInfo?.drug?.adminType?.drawableRes ?: R.drawable.ic_pill_and_insulinpen,
            selectedDose = null,
            unitNumerator = null,
            actionIconRes = when (itemState) {
                ItemState.MainDrug -> null
                ItemState.UnhandledRecommendation -> R.drawable.ic_open
                ItemState.HandledRecommendation -> R.drawable.ic_checkmark_red
            },
            efficacy = drugInfo?.drugClass?.efficacy,
            hypo_risk = drugInfo?.drugClass?.hypo_risk,
            weight = drugInfo?.drugClass?.weight,
        )
    }

    private fun getApplyChangesButtonState(shouldEnable: Boolean): ActionButtonViewModel {
        getString(R.string.button_apply_changes).let {
            return if (shouldEnable) {
                ActionButtonViewModel.baseActionButtonModel(it)
            } else {
                ActionButtonViewModel.disabledButtonModel(it)
            }
        }
    }

    /**
     * Enabled only when the marked count equals actionsRequired exactly. For example, with
     * actionsRequired 1 and two interacting drugs, one tap enables it and a tap on the second drug
     * disables it again.
     */
    private fun shouldEnableApplyChangesButton(): Boolean {
        val actionsRequired = interactionAction?.actionsRequired ?: return false
        return actionsRequired == stoppedDrugIds.size
    }

    /**
     * Returning null hides the reset button.
     */
    private fun getResetButtonState(shouldShow: Boolean): ActionButtonViewModel? {
        return if (shouldShow) {
            getString(R.string.button_title_reset).let {
                ActionButtonViewModel.skipActionButtonModel(it)
            }
        } else {
            null
        }
    }

    private fun updateActionButtons(viewBinding: ActivityRecommendationDetailsBinding, interactionAction: RecommendationAction.RecommendationInteraction) {
        viewBinding.acceptButtonState = getApplyChangesButtonState(shouldEnableApplyChangesButton())
        // Reset is shown only when the recommendation was Selected at the time the screen opened;
        // this screen never changes that state.
        viewBinding.resetButtonState = getResetButtonState(interactionAction.state == RecommendationState.Selected)
    }

    private fun setupActionButtons(viewBinding: ActivityRecommendationDetailsBinding, interactionAction: RecommendationAction.RecommendationInteraction) {
        // Set button states and click listeners
        updateActionButtons(viewBinding, interactionAction)

        // Both buttons end the screen and differ only in forceReset.
        viewBinding.actionButton.root.setOnClickListener { handleFinish(forceReset = false) }
        viewBinding.resetButton.root.setOnClickListener { handleFinish(forceReset = true) }
    }


    /**
     * Clears the recommendation on reset or when the marked count differs from actionsRequired.
     * Otherwise it sends one stop request per marked uid under this recommendation's resultId. For
     * example, with actionsRequired 2 and one drug marked, the recommendation is cleared rather
     * than stopped. The result code and finish run in every case, even when interactionAction is
     * null.
     */
    private fun handleFinish(forceReset: Boolean) {
        interactionAction?.let { action ->
            if (forceReset || stoppedDrugIds.size != action.actionsRequired) {
                DecisionEngine.get().clearRecommendation(action.resultId)
            } else {
                stoppedDrugIds.forEach { drugId ->
                    DecisionEngine.get().drugInteractionStopDrug(drugId, action.resultId)
                }
            }
        }
        setResult(1)
        finish()
    }
}
