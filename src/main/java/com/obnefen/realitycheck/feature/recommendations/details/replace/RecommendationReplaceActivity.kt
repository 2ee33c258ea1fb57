/*
 * Shows a replace recommendation: the drugs to stop at the top, and the drug classes to start
 * below, from each of which the user picks one drug and dose. onCreate loads the action from
 * DecisionEngine by the id in the intent and seeds selectedDrugs from it. It then builds both rows
 * and the buttons. Each pick in the drug picker updates selectedDrugs, then redraws the buttons
 * and the class rows in place. Apply sends the stop ids and the chosen drugs to the engine, while
 * reset only clears the recommendation; both finish the screen.
 */
package com.obnefen.realitycheck.feature.recommendations.details.replace

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ActivityRecommendationDetailsBinding
import com.obnefen.realitycheck.databinding.RecommendationClassStartViewBinding
import com.obnefen.realitycheck.databinding.RecommendationDrugStopViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.RecommendationActionHandler
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.recommendations.selectedViewModel
import timber.log.Timber

class RecommendationReplaceActivity : DrugPickerDialogHandler() {

    /**
     * Kept after onCreate so the picker callback can redraw the screen; stays null until the end
     * of onCreate.
     */
    private var viewBinding: ActivityRecommendationDetailsBinding? = null

    /**
     * Null when the intent has no id or the engine returns another action type; the title and
     * layout are still set, but no rows or buttons are built.
     */
    private var replaceAction: RecommendationAction.RecommendationReplace? = null
    /**
     * Holds at most what the user picked; each entry is matched back to its class by drug uid in
     * selectedDrugViewModelFor.
     */
    private var selectedDrugs = mutableListOf<SelectedDrugViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.getStringExtra("ACTION_RESULT_ID_INTENT_KEY")?.let {
            replaceAction = DecisionEngine.get().getRecommendationFrom(it) as? RecommendationAction.RecommendationReplace

            // Only class starts whose selectedViewModel() is non-null are kept; if drugClassStart
            // is null, the list stays empty.
            replaceAction?.drugClassStart?.mapNotNull { item ->
                item.selectedViewModel()
            }?.toMutableList()?.let { items ->
                selectedDrugs = items
            }
        }

        setTitle(R.string.replace_view_title)

        // Shadows the field, which is assigned only after all setup has run.
        val viewBinding = ActivityRecommendationDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // The row and button setup is skipped entirely when no replace action was loaded.
        replaceAction?.let { replaceAction ->
            setupStopDrugsRow(viewBinding, replaceAction)
            setupRecommendationTreatmentRow(viewBinding, replaceAction)
            setupActionButtons(viewBinding, replaceAction)
        }
        this.viewBinding = viewBinding
    }

    private fun setupStopDrugsRow(
        viewBinding: ActivityRecommendationDetailsBinding,
        replaceAction: RecommendationAction.RecommendationReplace
    ) {
        // Each drug id is passed with itself as the fallback text, and the names are joined with
        // ", ". For example, stop ids "a" and "b" give one string, "<name of a>, <name of b>".
        val drugsToStop = replaceAction.drugStop.map { drugStop ->
            this.getStringOrFallback(
                Drug.displayNameRes(drugStop.drugId),
                drugStop.drugId
            )
        }.joinToString(", ")

        viewBinding.topInfoModel = RecommendationInfoViewModel(
            R.drawable.ic_warning_yellow,
            R.string.rec_replace_drug_intro,
            String.fromResourceKey(viewBinding.root.context, replaceAction.reasonKey),
            listOf(drugsToStop)
        )

        val container = viewBinding.currentTreatment.contentContainer
        // Child views are reused by index, so running this again rebinds them instead of
        // duplicating them. onActionPressed is null, so stop rows trigger nothing.
        replaceAction.drugStop.forEachIndexed { idx, drugStop ->
            val existingView = container.getChildAt(idx)
            val view = RecommendationViewFactory.getViewFor(
                action = drugStop,
                onActionPressed = null,
                parent = container,
                existingView = existingView,
                isInteractionEnabled = true
            )?.let { view ->
                DataBindingUtil.bind<RecommendationDrugStopViewBinding>(view)?.apply {
                    // Rebuilds the model keeping its id, title, icon and tint, but swaps in the
                    // "will be replaced" text and a red checkmark; a null bound model stays null.
                    medicationModel = medicationModel?.let { medicationModel ->
                        MedicationViewModel(
                            medicationModel.id,
                            medicationModel.title,
                            getString(R.string.rec_will_be_replaced),
                            medicationModel.medicationIconRes,
                            null,
                            null,
                            R.drawable.ic_checkmark_red,
                            medicationModel.optionalIconTint,
                            false
                        )
                    }
                    optionalBackgroundRes = R.drawable.background_gray_border_red_medium_stroke
                }?.root
            }

            // Only newly created views are added; a reused child is already in the container.
            if (existingView == null) {
                view?.run { container.addView(view) }
            }
        }
    }

    private fun setupRecommendationTreatmentRow(
        viewBinding: ActivityRecommendationDetailsBinding,
        replaceAction: RecommendationAction.RecommendationReplace
    ) {
        viewBinding.recommendedInfoModel = RecommendationInfoViewModel(
            R.drawable.ic_info_circle_blue,
            R.string.rec_choose_one_of_the_following
        )
        // Also called from the picker callback, which relies on the in-place reuse of rows by
        // index.
        updateRecommendedTreatmentRow(viewBinding, replaceAction.drugClassStart)
    }

    private fun updateRecommendedTreatmentRow(
        viewBinding: ActivityRecommendationDetailsBinding,
        classStarts: List<RecommendationAction.RecommendationClassStart>
    ) {
        val container = viewBinding.recommendationRow.contentContainer
        classStarts.forEachIndexed { idx, action ->
            val selectedDrugVM = selectedDrugViewModelFor(action)

            val existingView = container.getChildAt(idx)
            // Unlike the stop rows, a view that cannot be bound still falls back to the raw view
            // from the factory, so it is added anyway.
            val view = RecommendationViewFactory.getViewFor(
                action = action,
                onActionPressed = this::onRecommendationPressed,
                parent = container,
                existingView = existingView,
                isInteractionEnabled = true
            )?.let { view ->
                DataBindingUtil.bind<RecommendationClassStartViewBinding>(view)?.apply {
                    // All restyling is skipped when the bound row has no medication model.
                    medicationModel?.let { medicationModel ->
                        infoRowModel = infoRowModel?.copy(
                            iconRes = if (selectedDrugVM != null) {
                                R.drawable.ic_checkmark_blue
                            } else {
                                R.drawable.ic_info_circle_blue
                            }
                        )
                        // With a selection, the subtitle is the drug's name and the icon comes
                        // from its admin type if it has one. Dose and unit are filled in, and the
                        // trailing icon is a pencil. Without a selection, the text is the "add
                        // drug" prompt, dose and unit are null, and the trailing icon is a plus
                        // sign.
                        this.medicationModel = MedicationViewModel(
                            medicationModel.id,
                            medicationModel.title,
                            container.context.getStringOrFallback(
                                selectedDrugVM?.drug?.displayNameRes,
                                container.context.getString(R.string.rec_add_drug_from_class)
                            ),
                            if (selectedDrugVM != null && selectedDrugVM.drug.adminType != null) {
                                selectedDrugVM.drug.adminType!!.drawableRes
                            } else {
                                medicationModel.medicationIconRes
                            },
                            selectedDrugVM?.selectedDose,
                            selectedDrugVM?.drug?.unitNumerator,
                            if (selectedDrugVM != null) {
                                R.drawable.ic_edit_pencil
                            } else {
                                R.drawable.ic_add_sign_blue
                            },
                            null,
                            false
                        )

                        // Only a class with a selection gets the blue border.
                        optionalBackgroundRes = if (selectedDrugVM != null) {
                            R.drawable.background_gray_border_blue_medium_stroke
                        } else {
                            null
                        }
                    }
                }?.root ?: view
            }

            if (existingView == null) {
                view?.let { container.addView(it) }
            }
        }
    }

    private fun onRecommendationPressed(action: RecommendationAction) {
        Timber.e("Pressed ${action.type}")
        (action as? RecommendationAction.RecommendationClassStart)?.let { classStartAction ->
            val preselection = selectedDrugViewModelFor(classStartAction)
            // The picker's result is applied only if the picked drug's uid is among this class's
            // drugs. The previous choice for the class is removed first, so each class keeps at
            // most one entry.
            RecommendationActionHandler.handleClassStart(
                context = applicationContext,
                action = classStartAction,
                selected = preselection,
                controller = this
            ) { pickedDrug, drugClass, pickedDose ->
                classStartAction.drugs
                    .find { it.drugId == pickedDrug.uid }
                    ?.let { drugAction ->
                        preselection?.let(selectedDrugs::remove)
                        // A null dose leaves the class with no selection, because the old entry
                        // was already removed.
                        pickedDose?.let { dose ->
                            selectedDrugs.add(
                                SelectedDrugViewModel(
                                    DrugWithDrugClass(
                                        pickedDrug,
                                        drugClass
                                    ), dose, drugAction.dose, drugAction.resultId
                                )
                            )
                        }

                        // The buttons are redrawn before the rows; viewBinding is null only if
                        // onCreate has not finished.
                        viewBinding?.run {
                            replaceAction?.let { replaceAction ->
                                updateActionButtons(this, replaceAction)
                                updateRecommendedTreatmentRow(this, replaceAction.drugClassStart)
                            }
                        }
                    }
            }
        }
    }

    /**
     * The same title is used in both states; only the button model changes.
     */
    private fun getApplyChangesButtonState(isEnabled: Boolean) = getString(R.string.button_apply_changes).let { strRes ->
        when (isEnabled) {
            true -> {
                ActionButtonViewModel.baseActionButtonModel(strRes)
            }
            else -> {
                ActionButtonViewModel.disabledButtonModel(strRes)
            }
        }
    }

    /**
     * True only when the action has a non-empty class list and every class has a selected drug.
     * For example, three classes with two picks gives false, while a null or empty list also gives
     * false.
     */
    private fun shouldEnableApplyChangesButton(): Boolean {
        var shouldEnable = true
        replaceAction?.drugClassStart?.let { classStarts ->
            if (classStarts.isEmpty()) {
                return false
            }

            classStarts.forEach { action ->
                if (!shouldEnable || selectedDrugViewModelFor(action) == null) {
                    shouldEnable = false
                    // This skips to the next item rather than stopping the loop; shouldEnable
                    // stays false once it is cleared.
                    return@forEach
                }
            }
        } ?: return false

        return shouldEnable
    }

    /**
     * Reset is offered only for a recommendation already in the Selected state; null hides the
     * button.
     */
    private fun getResetButtonState(showReset: Boolean): ActionButtonViewModel? {
        return if (showReset) {
            ActionButtonViewModel.skipActionButtonModel(getString(R.string.button_title_reset))
        } else {
            null
        }
    }

    private fun updateActionButtons(
        viewBinding: ActivityRecommendationDetailsBinding,
        replaceAction: RecommendationAction.RecommendationReplace
    ) {
        // Recomputed after every pick, so Apply turns on once the last class gets a drug.
        viewBinding.acceptButtonState = getApplyChangesButtonState(shouldEnableApplyChangesButton())
        viewBinding.resetButtonState = getResetButtonState(replaceAction.state == RecommendationState.Selected)
    }

    private fun setupActionButtons(
        viewBinding: ActivityRecommendationDetailsBinding,
        replaceAction: RecommendationAction.RecommendationReplace
    ) {
        // Listeners are set only once; later picks change only the bound button states.
        viewBinding.actionButton.actionButtonRoot.setOnClickListener {
            handleApplyChangesPressed()
        }

        viewBinding.resetButton.actionButtonRoot.setOnClickListener {
            handleResetPressed()
        }

        updateActionButtons(viewBinding, replaceAction)
    }

    /**
     * The recommendation is cleared before the replacement is submitted. The replacement carries
     * the stop ids and each chosen drug's uid with its dose, but not the recommended dose. Without
     * a loaded action, the screen just closes.
     */
    private fun handleApplyChangesPressed() {
        replaceAction?.let { recommendationAction ->
            DecisionEngine.get().clearRecommendation(recommendationAction.resultId)
            DecisionEngine.get().drugReplaceRecommendation(
                replaceResultId = recommendationAction.resultId,
                drugIdsToStop = recommendationAction.drugStop.map { it.drugId },
                drugsToStart = selectedDrugs.map {
                    TreatmentDrug(it.drug.uid, it.selectedDose)
                }
            )
        }

        // Apply and reset return the same result code, so the caller cannot tell them apart by
        // code alone.
        setResult(RESULT_FIRST_USER)
        finish()
    }

    /**
     * Clears the recommendation only when it has a result id; the local selections are dropped
     * with the screen.
     */
    private fun handleResetPressed() {
        replaceAction?.let { replaceAction ->
            replaceAction.resultId?.let { resultId ->
                DecisionEngine.get().clearRecommendation(resultId)
            }
        }

        setResult(RESULT_FIRST_USER)
        finish()
    }

    /**
     * Returns the first selected drug whose uid is in this class's drug list, or null for an empty
     * list or no match. For example, class drugs x and y with a selection for y return that
     * selection.
     */
    private fun selectedDrugViewModelFor(classStart: RecommendationAction.RecommendationClassStart) =
        selectedDrugs.find { vm ->
            classStart.drugs.takeIf { it.isNotEmpty() }?.any { it.drugId == vm.drug.uid } == true
        }
}
