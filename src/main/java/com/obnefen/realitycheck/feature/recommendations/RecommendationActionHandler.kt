/*
 * Routes each kind of recommendation action to its response. Class starts and dose changes open
 * picker or titration dialogs through the controller, and the dialog callbacks write the chosen
 * drug and dose to the DecisionEngine singleton. Stops are written to the engine directly, while
 * replace and interaction actions hand off to detail activities. Whenever the engine is changed
 * here, controller.updateRecommendations runs afterwards so the screen can reflect the new state.
 * Ignoring works as a toggle on the recommendation's resultId.
 */
package com.obnefen.realitycheck.feature.recommendations

import android.content.Context
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.DoseRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationClassStart
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugDecrease
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugIncrease
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugStop
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationInteraction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationReplace
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationDoseChange
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.details.interaction.RecommendationInteractionActivity
import com.obnefen.realitycheck.feature.recommendations.details.replace.RecommendationReplaceActivity
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.feature.titration.DrugDoseInfoViewModel
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel
import com.obnefen.realitycheck.feature.titration.DrugPickerViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.utils.extensions.models.recommendations.selectedViewModel
import timber.log.Timber

/**
 * Helper class to execute action for every possible type of [RecommendationAction]
 */
object RecommendationActionHandler {

    /**
     * Execute a `RecommendationAction`.
     *
     * The type of action is determined within this method, and will
     * result in the calling of a specific method introduced by the [RecommendationActionController]
     */
    fun handleRecommendation(context: Context, action: RecommendationAction, controller: RecommendationActionController) {

        // Increase and Decrease share one branch and are cast to RecommendationDoseChange;
        // handleDoseChange later narrows them to DoseRecommendation. An action that matches none
        // of these branches does nothing.
        when (action) {
            is RecommendationClassStart -> handleClassStartInternal(context, action, controller)
            is RecommendationDrugStop -> handleDrugStop(action, controller)
            is RecommendationDrugIncrease,
            is RecommendationDrugDecrease -> handleDoseChange(context, action as RecommendationDoseChange, controller)
            is RecommendationReplace -> handleReplace(action, controller)
            is RecommendationInteraction -> handleInteraction(action, controller)
        }
    }

    fun handleIgnoreAction(fulfillable: FulfillableRecommendation) {
        // Toggles the ignore state: a recommendation that is already ignored is cleared, and any
        // other is marked ignored.
        if (fulfillable.contains(RecommendationState.Ignored)) {
            DecisionEngine.get().clearRecommendation(fulfillable.resultId)
        } else {
            DecisionEngine.get().ignoreRecommendation(fulfillable.resultId)
        }
    }

    private fun handleClassStartInternal(context: Context, action: RecommendationClassStart, controller: RecommendationActionController) {
        // Whether a selected view model exists decides between the class picker and the titration
        // dialog. The callback finds the suggestion whose drugId equals the picked drug's uid to
        // learn which resultId to act on.
        handleClassStart(context, action, action.selectedViewModel(), controller) { drug, drugClass, dose ->
            val match = action.drugs.find { it.drugId == drug.uid }
            val resultId = match?.resultId

            // A picked drug that is not among the action's suggestions has no resultId, so the
            // engine is left unchanged and no refresh is requested.
            if (resultId != null) {
                DecisionEngine.get().clearRecommendation(resultId)
                // The recommendation is cleared before any start is recorded, so a null dose
                // leaves it cleared with no start recorded.
                if (dose != null) {
                    DecisionEngine.get().startDrugRecommendation(resultId, drug.uid, dose)
                }
                controller.updateRecommendations()
            }
        }
    }

    /**
     * Public and typed against DrugPickerDialogHandler, so callers outside this object can reuse
     * it with their own handler and a nullable callback. It never touches the engine itself, and
     * all changes happen in the callback.
     */
    fun handleClassStart(context: Context, action: RecommendationClassStart, selected: SelectedDrugViewModel?, controller: DrugPickerDialogHandler, titrationChangeCallback: ((Drug, DrugClass, Dose?) -> Unit)?) {
        if (selected == null) {
            // Present class picker
            val drugClass = DecisionEngine.get().getDrugClass(action.drugClassId)
            // An unknown drugClassId makes the call a silent no-op, and no dialog is shown.
            if(drugClass != null) {
                // Suggestions whose drugId is missing from the class's drug list are dropped. Each
                // one kept carries its suggested dose, its resultId and the class's safety level.
                val suggestions = action.drugs.mapNotNull { suggestion ->
                    drugClass.drugs.find { it.uid == suggestion.drugId }?.let {
                        DrugPickerDrugViewModel(it, suggestion.dose, suggestion.resultId, safetyLevel = drugClass.safetyLevel)
                    }
                }
                controller.presentDrugClassPicker(context, DrugPickerViewModel(drugClass, suggestions, DrugTitrationAction.Start, true), titrationChangeCallback)
            }
        } else {
            // Present titration dialog
            controller.presentDrugTitrationDialog(context, selected, DrugDoseInfoViewModel.generate(context, selected.drug.uid, DrugTitrationAction.Start), showContraIndications = true, showRemoveOption = true, callback = titrationChangeCallback)
        }
    }

    private fun handleDrugStop(action: RecommendationDrugStop,
                               controller: RecommendationActionController) {
        if (action.state == RecommendationState.Selected) {
            // Special case: When already selected just clear
            DecisionEngine.get().clearRecommendation(action.resultId)

        } else {
            // When not yet selected, the stop is recorded for this drug under the recommendation's
            // resultId.
            DecisionEngine.get().stopDrugRecommendation(action.drugId, action.resultId)
        }

        // The refresh runs after either branch, because both change engine state.
        controller.updateRecommendations()
    }

    private fun handleDoseChange(context: Context,
                                 action: RecommendationDoseChange,
                                 controller: RecommendationActionController) {
        // Each early return exits silently without a dialog: when the action is not a
        // DoseRecommendation, when it has no selected view model, or when its type has no
        // DrugTitrationAction mapping.
        val titrationAction = action as? DoseRecommendation ?: return
        val selected = titrationAction.selectedViewModel() ?: return
        val treatmentAction = DrugTitrationAction.from(action.type)
                ?: return

        // The remove option is offered only when the recommendation is already selected. Unlike
        // the class start, the callback here uses this recommendation's own resultId rather than
        // looking one up from the picked drug.
        controller.presentDrugTitrationDialog(context,
                selected,
                DrugDoseInfoViewModel.generate(context, selected.drug.uid, treatmentAction),
                showContraIndications = true,
                showRemoveOption = titrationAction.state == RecommendationState.Selected,
                callback = { drug, _, dose ->
                    DecisionEngine.get().clearRecommendation(titrationAction.resultId)
                    if (dose != null) {
                        // After the unconditional clear, the branch records an increase or
                        // decrease with the new dose. A null dose leaves the recommendation
                        // cleared, and updateRecommendations runs in every case.
                        when (action) {
                            is RecommendationDrugIncrease -> DecisionEngine.get().doseRecommendationIncrease(drug.uid, dose, titrationAction.resultId)
                            is RecommendationDrugDecrease -> DecisionEngine.get().doseRecommendationDecrease(drug.uid, dose, titrationAction.resultId)
                            else -> Timber.e("Unhandled titration action $action")
                        }
                    }
                    controller.updateRecommendations()
                })
    }

    private fun handleReplace(action: RecommendationReplace, controller: RecommendationActionController) {
        // This only opens RecommendationReplaceActivity under ReplaceFlowRequestCode. It changes
        // no engine state and requests no refresh here.
        controller.startFlowForAction(action, RecommendationReplaceActivity::class.java, RecommendationActionController.ReplaceFlowRequestCode)
    }

    private fun handleInteraction(action: RecommendationInteraction,
                                  controller: RecommendationActionController) {
        // Like replace, this opens RecommendationInteractionActivity under
        // DrugInteractionRequestCode without touching the engine.
        controller.startFlowForAction(action, RecommendationInteractionActivity::class.java, RecommendationActionController.DrugInteractionRequestCode)
    }
}
