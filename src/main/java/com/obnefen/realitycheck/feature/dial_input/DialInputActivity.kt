/*
 * Runs a paged numeric-entry screen for either glucose or eGFR values, chosen by a DialInputType
 * passed as a serializable Intent extra. Setup loads threshold models from DecisionEngine, then
 * builds one pager page per model, a radio selector row and a shared on-screen keyboard. Pages
 * report each entered or removed value through newInputFor and removeInputFor. Values are stored
 * per parameter in userInputs, converted to ParameterInputValue lists and validated by
 * DecisionEngine, and the result drives warnings, dialogs and the bound ViewPagerActivityState.
 * The action button either resets the flow, or saves the validated value and moves on: glucose
 * opens a new eGFR instance of this activity, and eGFR opens comorbidities.
 */
package com.obnefen.realitycheck.feature.dial_input

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.Checkable
import android.widget.EditText
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityFragmentViewPagerBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.DialInputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.InputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity
import com.obnefen.realitycheck.feature.dial_input.model.DialInputType
import com.obnefen.realitycheck.feature.dial_input.model.DialInputViewModel
import com.obnefen.realitycheck.feature.dial_input.ui.DialInputRadioGroup
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment
import com.obnefen.realitycheck.input.extensions.colorRes
import com.obnefen.realitycheck.input.extensions.descriptionRes
import com.obnefen.realitycheck.input.extensions.infoTextRes
import com.obnefen.realitycheck.input.extensions.titleRes
import com.obnefen.realitycheck.input.extensions.warningTitleRes
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.statemodels.InputResultState
import com.obnefen.realitycheck.statemodels.ViewPagerActivityState
import com.obnefen.realitycheck.utils.NavigationHelper
import com.obnefen.realitycheck.views.dialogs.WarningModalView

import java.io.Serializable

import timber.log.Timber

/**
 * Pages attach their EditTexts to the shared keyboard through KeyboardRegistrar, and report value
 * changes through DialInputListener.
 */
class DialInputActivity : AppCompatActivity(), KeyboardRegistrar, DialInputListener {

    companion object {
        /**
         * The extra stored under this key must be a DialInputType; if it is missing or has another
         * type, onCreate throws before any layout is inflated.
         */
        const val DialInputTypeKey = "DialInputTypeKey"
    }

    private var viewBinding: ActivityFragmentViewPagerBinding? = null
    /**
     * The same object is bound to the layout as its state, so mutating it updates the screen; a
     * null validation result replaces it with a fresh initial state and rebinds it.
     */
    var viewState: ViewPagerActivityState? = null
    private var dialInputType: DialInputType? = null
    private var dialInputModels: List<DialInputViewModel> = emptyList()
    /**
     * The setter puts the model's info text into viewState and moves the pager to the page whose
     * model has the same type; indexOfFirst gives -1 when no model matches (for example a null
     * model), and the pager is then left where it is.
     */
    private var currentDialInputModel: DialInputViewModel? = null
        set(value) {
            field = value
            viewState?.inputInfoText = currentDialInputModel?.type?.infoTextRes?.let { getString(it) } ?: ""
            val index = dialInputModels.indexOfFirst { it.type == currentDialInputModel?.type }
            if (index != -1) {
                viewBinding?.activityViewPagerViewPager?.currentItem = index
            }
        }
    private var adapter: DialInputFragmentAdapter? = null
    private val featureGuideHelper: FeatureGuideHelper by lazy {
        FeatureGuideHelper()
    }
    /**
     * Holds the last result passed to updateForNewValidationResult, or null once no inputs remain;
     * inputs made in edit mode do not change it, and onActionButtonPressed reads it.
     */
    private var currentValidationResult: DialInputValidation? = null
    /**
     * Keeps the latest unit and value per parameter, so a repeated input for one parameter
     * replaces the earlier one; more than one entry triggers the multiple-measurement alert.
     */
    private val userInputs: MutableMap<ParameterThresholdType, Pair<ThresholdUnitType, Double>> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The type is read before any view exists because it selects the analytics screen; the
        // when has no branch for null, so a missing extra reaches the else and throws.
        dialInputType = intent?.getSerializableExtra(DialInputTypeKey) as? DialInputType
        val analyticsScreen = when (dialInputType) {
            DialInputType.Glucose -> ScreenShownType.GlucoseScreen
            DialInputType.eGFR -> ScreenShownType.EgfrScreen
            else -> throw IllegalArgumentException()
        }
        (application as RCApplication).analytics.screenShown(analyticsScreen)

        viewBinding = ActivityFragmentViewPagerBinding.inflate(layoutInflater)
        // setupUi runs only after setContentView, so every binding view it touches is attached.
        viewBinding?.let {
            setContentView(it.root)
            setupUi(it)
        }
    }

    /**
     * Order matters here: viewState is assigned before currentDialInputModel, so the model setter
     * writes its info text into the new state. The models are also loaded before the selectors and
     * pager are built from them.
     */
    @Throws(Exception::class)
    private fun setupUi(viewBinding: ActivityFragmentViewPagerBinding) {
        dialInputType = intent?.getSerializableExtra(DialInputTypeKey) as? DialInputType
        dialInputType?.let { setTitle(getString(it.activityTitleRes)) }

        val initialViewState = getInitialViewState()
        viewBinding.state = initialViewState
        viewState = initialViewState
        dialInputModels = getDialInputModelsFrom(dialInputType)
        currentDialInputModel = dialInputModels.firstOrNull()

        setupSelectors(viewBinding.activityViewPagerSelectorsContainer)
        setupViewPager(viewBinding)
        setupWarningModal(viewBinding.activityViewPagerWarningModal)

        viewBinding.activityViewPagerActionButtonContainer.actionButtonRoot.setOnClickListener {
            onActionButtonPressed()
        }

        // Make sure keeyboard never opens by default
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Posting defers the guide until the pager has been laid out, so the highlighted views and
        // the page buttons found by id exist; false is passed here, while the options menu passes
        // true.
        viewBinding.activityViewPagerViewPager.post {
            presentFeatureGuide(false)
        }
    }

    /**
     * Glucose yields a list of thresholds, and eGFR wraps its single threshold in a list; a null
     * from the engine gives an empty list, which means no pages and a null current model. Each
     * threshold is mapped through DialInputViewModel.from.
     */
    @Throws(Exception::class)
    private fun getDialInputModelsFrom(dialInputType: DialInputType?): List<DialInputViewModel> = when (dialInputType) {
        DialInputType.Glucose -> DecisionEngine.get().getGlucoseThresholds()
        DialInputType.eGFR -> DecisionEngine.get().getEgfrThresholds()?.let { listOf(it) } ?: emptyList()
        else -> emptyList()
    }?.map {
        DialInputViewModel.from(it)
    } ?: emptyList()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    /**
     * Options open only while the warning bottom sheet is not expanded; otherwise the item falls
     * through to default handling, so the menu cannot cover an active warning.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_options -> {
                if (viewBinding?.activityViewPagerWarningModal?.getBehaviorState() != BottomSheetBehavior.STATE_EXPANDED) {
                    OptionsHelper.showOptions(this, supportFragmentManager, View.OnClickListener { presentFeatureGuide(true) }, true)
                    true
                } else super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the neutral state with a zero first argument, a null second argument and grey result
     * text, using the eGFR or start wording depending on the input type.
     */
    private fun getInitialViewState(): ViewPagerActivityState {
        val actionButtonViewModel = getInitialButtonViewModel()
        val resultText = if (dialInputType == DialInputType.eGFR) {
            getString(R.string.node_egfr_result_text)
        } else getString(R.string.node_start_result_text)

        return ViewPagerActivityState(
            InputResultState(
                0,
                null,
                resultText,
                ContextCompat.getColor(this, R.color.grayText)
            ),
            null,
            actionButtonViewModel
        )
    }

    /**
     * eGFR starts with a skip button, and pressing it with no input clears the patient's eGFR in
     * onActionButtonPressed; glucose starts disabled until a validation result enables it.
     */
    private fun getInitialButtonViewModel(): ActionButtonViewModel {
        return if (dialInputType == DialInputType.eGFR) {
            val skipString = getString(R.string.button_title_skip)
            ActionButtonViewModel.skipActionButtonModel(skipString)
        } else {
            val startString = getString(R.string.node_start_button_text)
            ActionButtonViewModel.disabledButtonModel(startString)
        }
    }

    /**
     * Pages, the adapter and the page listener are built only when the type is known, but the
     * keyboard listener is always attached.
     */
    private fun setupViewPager(viewBinding: ActivityFragmentViewPagerBinding) {
        val viewPager = viewBinding.activityViewPagerViewPager

        dialInputType?.let { dialInputType ->
            adapter = DialInputFragmentAdapter(supportFragmentManager, dialInputModels, dialInputType)

            // Up to three pages on each side of the current one stay alive, so entries on pages
            // the user left are kept while switching.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter

            adapter?.notifyDataSetChanged()

            // Page swipes check the selector child at the same index, which relies on the selector
            // children being in the same order as dialInputModels; focus is then taken from the
            // page that was left.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val checkable = viewBinding.activityViewPagerSelectorsContainer.getChildAt(position) as? Checkable
                    checkable?.isChecked = true
                    adapter?.previousFragment?.clearFocusFromInput()
                    super.onPageSelected(position)
                }
            })
        }

        // The pager's bottom is anchored to the keyboard's top while the keyboard is visible, and
        // to the result container's top otherwise. Cloning first copies the current constraints,
        // so only this one edge changes.
        viewBinding.activityViewPagerKeyboard.setKeyboardVisibilityListener(
            ValueCallback<Int> { visibility ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(viewBinding.activityViewPagerContainer)
                if (visibility != View.VISIBLE) {
                    constraintSet.connect(
                        viewPager.id,
                        ConstraintSet.BOTTOM,
                        viewBinding.activityViewPagerResultContainer.resultContainerRoot.id,
                        ConstraintSet.TOP
                    )
                } else {
                    constraintSet.connect(
                        viewPager.id,
                        ConstraintSet.BOTTOM,
                        viewBinding.activityViewPagerKeyboard.id,
                        ConstraintSet.TOP
                    )
                }
                constraintSet.applyTo(viewBinding.activityViewPagerContainer)
            })
    }

    /**
     * A selector tap sets currentDialInputModel, whose setter moves the pager; together with the
     * page listener this keeps the selectors and the pager in step in both directions.
     */
    private fun setupSelectors(inputRadioGroupView: DialInputRadioGroup) {
        inputRadioGroupView.setupFor(
            dialInputModels,
            currentDialInputModel?.type
        ) { newModel ->
            currentDialInputModel = newModel
        }
    }

    /**
     * Discontinuing from the warning sheet abandons the screen and starts the reset flow.
     */
    private fun setupWarningModal(modalView: WarningModalView) {
        modalView.setupBehavior()
        modalView.setDiscontinueButtonOnClick {
            resetActivity()
        }
    }

    /**
     * Radio buttons are found by a tag equal to the enum name; passing 0 as the end drawable
     * removes the indicator dot when no resource is given.
     */
    private fun updateActiveInputIndicatorDot(inputType: ParameterThresholdType, drawableIndicatorRes: Int?) {
        val radioButton = viewBinding?.activityViewPagerSelectorsContainer
            ?.findViewWithTag<RadioButton>(inputType.name)
        radioButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableIndicatorRes ?: 0, 0)
    }

    /**
     * A null result rebuilds and rebinds a fresh state object, while a non-null result mutates the
     * existing one. For glucose, OutOfRange keeps start disabled, Normal offers an enabled
     * start-new-patient button (which resets the flow when pressed), and any other code enables
     * start. eGFR always gets its own button label.
     */
    private fun updateViewState(result: DialInputValidation?) {
        if (result == null) {
            // Reset to initial state
            viewState = getInitialViewState()
            viewState?.inputInfoText = currentDialInputModel?.type?.infoTextRes?.let { getString(it) } ?: ""
            viewBinding?.state = viewState
            return
        }

        val validation = result.validation
        val resultText = validation.code.descriptionRes?.let { getString(it) }

        // Context specific changes
        val actionButtonViewModel = when (dialInputType) {
            DialInputType.Glucose -> {
                when (validation.code) {
                    ThresholdCode.OutOfRange -> {
                        // Always disabled
                        getString(R.string.node_start_button_text).let {
                            ActionButtonViewModel.disabledButtonModel(it)
                        }
                    }
                    ThresholdCode.Normal -> {
                        getString(R.string.button_title_start_new_patient).let {
                            ActionButtonViewModel.baseActionButtonModel(it)
                        }
                    }
                    else -> {
                        getString(R.string.node_start_button_text).let {
                            ActionButtonViewModel.baseActionButtonModel(it)
                        }
                    }
                }
            }
            DialInputType.eGFR -> {
                getString(R.string.node_egfr_button_text).let {
                    ActionButtonViewModel.baseActionButtonModel(it)
                }
            }
            else -> null
        }

        viewState?.updateState(
            title = getString(validation.code.titleRes),
            subTitle = resultText,
            resultTextColor = ContextCompat.getColor(this, validation.code.colorRes(false)),
            buttonModel = actionButtonViewModel
        )
    }

    /**
     * The input is stored and validated against all current inputs, and the page's dot is always
     * updated; the result changes warnings and state only when not in edit mode.
     */
    override fun newInputFor(
        inputType: ParameterThresholdType,
        unitOption: ThresholdUnitType,
        newInput: Double,
        isInEditMode: Boolean,
        dotIndicatorRes: Int?
    ) {
        userInputs[inputType] = Pair(unitOption, newInput)
        val result = getValidationForInputs(userInputs)

        updateActiveInputIndicatorDot(inputType, dotIndicatorRes)
        if (!isInEditMode) {
            updateForNewValidationResult(result)
        }
    }

    /**
     * Removing the last input makes validation return null, which in turn resets the view state to
     * its initial form.
     */
    override fun removeInputFor(inputType: ParameterThresholdType, isInEditMode: Boolean) {
        userInputs.remove(inputType)

        updateActiveInputIndicatorDot(inputType, null)
        if (!isInEditMode) {
            updateForNewValidationResult(getValidationForInputs(userInputs))
        }
    }

    /**
     * Hypo- and hyperglycemia open the warning sheet and return early, so the view state and the
     * multiple-value alert are skipped, although currentValidationResult is already set.
     * ConsiderAlternativeMeasurement shows a dialog and then continues with the normal update.
     */
    private fun updateForNewValidationResult(result: DialInputValidation?) {
        currentValidationResult = result

        if (result != null) {
            when (result.validation.action) {
                // Show warnings
                ThresholdAction.Hypoglycemia,
                ThresholdAction.Hyperglycemia -> {
                    viewBinding?.activityViewPagerWarningModal?.showForAction(result.validation.action)
                    return
                }
                ThresholdAction.ConsiderAlternativeMeasurement -> {
                    showAlertDialogForAction(result.validation.action)
                }
                else -> {}
            }

            // Priority alert
            if (userInputs.size > 1) {
                showAlertForMultipleGlucoseValues(result)
            }
        }

        updateViewState(result)
    }

    /**
     * For glucose the engine's diagnosis is asserted non-null, so a null diagnosis throws; a
     * diagnosis without a threshold becomes OutOfRange with NoAction for the parameter it names.
     * For eGFR only the first input is validated. Because this when has no else branch,
     * DialInputType has only these two values.
     */
    private fun getValidationForInputs(inputs: List<ParameterInputValue>): DialInputValidation? {
        if (inputs.isEmpty()) {
            return null
        }
        return when (dialInputType) {
            DialInputType.Glucose -> {
                DecisionEngine.get().getGlucoseDiagnosis(inputs)!!.let {
                    it.threshold?.let { threshold ->
                        DialInputValidation(
                            parameter = it.value.parameter_id,
                            validation = InputValidation(
                                code = threshold.code,
                                action = threshold.action
                            )
                        )
                    } ?: DialInputValidation(
                            parameter = it.value.parameter_id,
                            validation = InputValidation(
                                code = ThresholdCode.OutOfRange,
                                action = ThresholdAction.NoAction
                            )
                        )
                }
            }
            DialInputType.eGFR -> {
                inputs.first().let {
                    DecisionEngine.get().validateEgfrInput(
                        it.parameter_id,
                        it.unit_id,
                        it.value
                    )
                }
            }
            null -> null
        }
    }

    /**
     * Each entry becomes one ParameterInputValue; mutableMapOf keeps insertion order, so the eGFR
     * path's first() is the earliest parameter still entered.
     */
    private fun getValidationForInputs(inputs: Map<ParameterThresholdType, Pair<ThresholdUnitType, Double>>): DialInputValidation? {
        if (inputs.isEmpty()) {
            return null
        }

        val inputValues = mutableListOf<ParameterInputValue>()
        inputs.keys.forEach {
            val value = inputs.getValue(it)
            inputValues.add(ParameterInputValue(
                parameter_id = it,
                unit_id = value.first,
                value = value.second
            ))
        }

        return getValidationForInputs(inputValues)
    }

    /**
     * The dialog appears only when the action has both a warning title and an info text resource;
     * its fragment tag is always the ConsiderAlternativeMeasurement name, whichever action is
     * passed.
     */
    private fun showAlertDialogForAction(action: ThresholdAction) {
        val alertTitle = action.warningTitleRes?.let { getString(it) }
        val alertText = action.infoTextRes?.let { getString(it) }

        if (alertTitle != null && alertText != null) {
            DialogTextFragment()
                .setTitle(alertTitle)
                .setTitleColor(R.color.redText)
                .setInfoText(alertText)
                .setIconId(R.drawable.ic_info_circle_blue)
                .setIconTint(R.color.dangerRed)
                .setBackground(R.drawable.background_border_red_small_stroke)
                .show(supportFragmentManager, ThresholdAction.ConsiderAlternativeMeasurement.name)
        }
    }

    /**
     * The message names the parameter that the engine's result chose, and it adds a note when no
     * HbA1C value is entered; with HbA1C as the result parameter, the tag is
     * MultipleGlucose_Priority_HbA1C.
     */
    private fun showAlertForMultipleGlucoseValues(result: DialInputValidation) {
        var alertMessage = getString(R.string.multiple_measurements_dialog_text, getString(result.parameter.titleRes))
        if (!userInputs.containsKey(ParameterThresholdType.HbA1C)) {
            alertMessage += "\n\n" +
                getString(R.string.multiple_measurements_dialog_text_missing_hba1c)
        }

        DialogTextFragment()
            .setTitle(getString(R.string.multiple_measurements_dialog_title))
            .setTitleColor(R.color.darkBlueText)
            .setIconId(R.drawable.ic_options_info_dark_blue)
            .setInfoText(alertMessage)
            .show(supportFragmentManager, "MultipleGlucose_Priority_${result.parameter.name}")
    }

    /**
     * A Normal glucose result restarts the flow instead of saving anything. Otherwise only the
     * value for the parameter named in the last result is saved: with two glucose inputs, the one
     * the engine did not pick is dropped.
     */
    private fun onActionButtonPressed() {
        if (dialInputType == DialInputType.Glucose &&
            currentValidationResult?.validation?.code == ThresholdCode.Normal
        ) {
            resetActivity()
            return
        }

        // Saving and navigation share one try, so an exception while saving is logged and the user
        // stays on this screen.
        try {
            val id = currentValidationResult?.parameter
            val unit = id?.let { userInputs[it]?.first }
            val value = id?.let { userInputs[it]?.second }

            when (dialInputType) {
                DialInputType.Glucose -> {
                    // A glucose press without a complete value saves nothing but still continues
                    // to the eGFR screen.
                    if (id != null && unit != null && value != null) {
                        DecisionEngine.get().setPatientGlucose(id, unit, value)
                    }
                }
                DialInputType.eGFR -> {
                    if (id != null && unit != null && value != null) {
                        DecisionEngine.get().setPatientEgfr(id, unit, value)
                    } else DecisionEngine.get().clearPatientEgfr()
                }
                else -> {}
            }

            when (dialInputType) {
                DialInputType.Glucose -> {
                    // The glucose step continues into a second instance of this activity
                    // configured for eGFR.
                    val intent = Intent(this, DialInputActivity::class.java).apply {
                        putExtra(DialInputTypeKey, DialInputType.eGFR as Serializable)
                    }
                    startActivity(intent)
                }
                DialInputType.eGFR -> {
                    startActivity(Intent(this, ComorbiditiesActivity::class.java))
                }
                else -> {}
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to set values for $dialInputType")
        }
    }

    /**
     * Pages have no keyboard of their own, so every EditText is handed to the activity's shared
     * keyboard view.
     */
    override fun registerEditText(
        editText: EditText,
        nullableCallback: View.OnFocusChangeListener?
    ) {
        viewBinding?.activityViewPagerKeyboard?.registerEditText(editText, nullableCallback)
    }

    /**
     * The decimal separator shows only for the NORMAL layout and is hidden for every other layout.
     */
    override fun setKeyboardLayout(layout: KeyboardRegistrar.KeyboardLayoutEnum) {
        viewBinding?.activityViewPagerKeyboard?.setDecimalSeparatorVisible(layout == KeyboardRegistrar.KeyboardLayoutEnum.NORMAL)
    }

    /**
     * Nothing is shown unless both the input type and the binding exist; the type name is passed
     * to the helper along with the items.
     */
    private fun presentFeatureGuide(forceShow: Boolean) {
        dialInputType?.let { type ->
            viewBinding?.let { binding ->
                featureGuideHelper.presentFeatureGuideOverlay(this, type.name, getFeatureGuideItems(binding), forceShow)
            }
        }
    }

    /**
     * Items follow the order selectors, add button, calculator and result area, and the result
     * area is always included. With several pages attached, findViewById returns the first
     * matching button in the hierarchy. The add item is keyed by type, for example
     * add_measurement_plus_Glucose.
     */
    private fun getFeatureGuideItems(binding: ActivityFragmentViewPagerBinding): List<FeatureGuideItem> {
        return mutableListOf<FeatureGuideItem>().apply {
            if (binding.activityViewPagerSelectorsContainer.visibility == View.VISIBLE) add(
                FeatureGuideItem(
                    binding.activityViewPagerSelectorsContainer,
                    R.string.feature_guide_input_model_data_measurement_types,
                    null
                )
            )

            val infoButton = findViewById<View>(R.id.fragment_dial_add_button)
            val calculatorButton = findViewById<View>(R.id.fragment_dial_calculator_button)

            if (infoButton != null) add(
                FeatureGuideItem(
                    infoButton,
                    R.string.feature_guide_input_model_data_add_measurement,
                    "add_measurement_plus_" + dialInputType?.name
                )
            )
            if (calculatorButton != null && calculatorButton.visibility == View.VISIBLE) add(
                FeatureGuideItem(
                    calculatorButton,
                    R.string.feature_guide_input_model_data_calculator,
                    null
                )
            )

            add(
                FeatureGuideItem(
                    binding.activityViewPagerResultContainer.resultContainerRoot,
                    R.string.feature_guide_input_model_data_result,
                    null
                )
            )
        }
    }

    /**
     * This activity finishes before the reset flow starts, so it is not left behind in the back
     * stack.
     */
    private fun resetActivity() {
        finish()
        NavigationHelper.initResetFlow(this)
    }

    /**
     * Back with the warning sheet expanded resets the flow like the discontinue button, rather
     * than returning to the previous screen.
     */
    override fun onBackPressed() {
        if (viewBinding?.activityViewPagerWarningModal?.getBehaviorState() == BottomSheetBehavior.STATE_EXPANDED) {
            resetActivity()
        } else super.onBackPressed()
    }
}
