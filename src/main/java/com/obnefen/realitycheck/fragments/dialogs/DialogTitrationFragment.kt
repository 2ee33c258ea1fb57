/*
 * Lets the user set a drug's dose separately for each time of day, then sends every change to the
 * DecisionEngine, which reports warning and caution texts back to the dialog. The chained setters
 * must run before onCreateDialog. setSelectedDrugViewModel fills titrationValues from the already
 * selected dose, and onCreateDialog builds one bound row per time of day of the drug, starting
 * from those values. Tapping a row opens a picker. The picked value goes through updateTitration,
 * which refreshes the row, the left button's enabled state and the engine's dose. titrationValues
 * is the state that the rows, the button logic and the Dose sent to the engine all share.
 */
package com.obnefen.realitycheck.fragments.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.DialogTitrationLayoutBinding
import com.obnefen.realitycheck.databinding.ViewTitrateInputButtonBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.feature.titration.DrugDoseInfoViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.TitrationViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.fragments.dialogs.viewmodels.DialogButtonViewModel
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString
import com.obnefen.realitycheck.utils.extensions.kotlin.toStringUselessPrecission
import com.obnefen.realitycheck.utils.extensions.models.titleRes
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel
import com.obnefen.realitycheck.views.dialogs.ModalPickerViewHandler

/**
 * Everything the dialog needs is held in fields set by the chained setters, so the dialog can only
 * be built after those setters have run.
 */
class DialogTitrationFragment : DialogFragment() {
    /**
     * Must be set whenever the engine returns a titration model, because onCreateDialog then
     * overwrites its title and subtitle through a non-null assertion.
     */
    private var headerViewModel: IconTitleViewModel? = null
    private var selectedDrugViewModel: SelectedDrugViewModel? = null
    private var rightButtonViewModel: DialogButtonViewModel? = null
    private var leftButtonViewModel: DialogButtonViewModel? = null
    private var showContraIndications = false

    /**
     * Assigned only in onCreateDialog, so it is not usable before the dialog is created.
     */
    private lateinit var  viewBinding : DialogTitrationLayoutBinding

    private var extraDoseInfo : DrugDoseInfoViewModel? = null

    /**
     * Shared by the engine listener, which writes into it, and the layout binding, which displays
     * it.
     */
    private val adverseTexts = AdverseTexts()

    class AdverseTexts (
        val warningText : ObservableField<String> = ObservableField(""),
        val cautionText : ObservableField<String> = ObservableField("")
    )


    /**
     * Passed to the engine both when the titration model is fetched and on every dose update;
     * setting the observable fields refreshes the bound layout.
     */
    private val adverseTextListener = object: DecisionEngine.DrugDoseDisplayerListener {
        override fun updateWarningText(warningText: String) {
            adverseTexts.warningText.set(warningText)
        }

        override fun updateCautionsText(cautionText: String) {
            adverseTexts.cautionText.set(cautionText)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)

        // Inflated with no parent, because the AlertDialog hosts the root view.
        viewBinding = DialogTitrationLayoutBinding.inflate(LayoutInflater.from(context))

        viewBinding.headerModel = headerViewModel
        viewBinding.adverseTexts = adverseTexts

        val dialog = builder.setView(viewBinding.root).create()
        // A width of 0 with weight 1 splits the container width equally between the rows; every
        // row reuses this one params instance.
        val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        // Each row starts from any value setupPreSelections stored for that time of day, so
        // reopening the dialog shows the dose selected before.
        selectedDrugViewModel?.drug?.also { drug ->
            drug.timesOfDay.forEach { timeOfDay ->
                val titrationViewBinding = ViewTitrateInputButtonBinding.inflate(LayoutInflater.from(context), viewBinding.titrationContainer, false)

                val currentValue : Double? = titrationValues[timeOfDay]?.currentValue?.get()

                val titrationValue = TitrationViewModel(timeOfDay.titleRes,
                        drug.unitNumerator,
                        ObservableField(currentValue),
                        ObservableField(currentValue?.toString()),
                        {presentPickerDialog(drug, timeOfDay)})
                // Replaces the pre-selection entry. Entries for times of day the drug does not
                // list stay in the map and still count for the button and the Dose.
                titrationValues[timeOfDay] = titrationValue

                titrationViewBinding.model = titrationValue
                titrationViewBinding.root.layoutParams = params

                viewBinding.titrationContainer.addView(titrationViewBinding.root)
            }
        }

        // The left button starts enabled only if at least one time of day already has a value.
        leftButtonViewModel?.isEnabled?.set(shouldEnableButton())

        setupButton(viewBinding.listDialogButtonsContainerWrapper.buttonLayoutLeftButton, leftButtonViewModel)

        setupButton(viewBinding.listDialogButtonsContainerWrapper.buttonLayoutRightButton, rightButtonViewModel)

        viewBinding.header.listDialogCloseIcon.setOnClickListener { dismiss() }

        handleExtraInfo(viewBinding, selectedDrugViewModel, extraDoseInfo)

        // Null when there is no drug or uid, or when the engine has no model; the header and the
        // initial dose push are then skipped.
        val titrateModel = selectedDrugViewModel?.drug?.uid?.let { DecisionEngine.get().getTitrationModel(it, adverseTextListener) }

        if (titrateModel != null) {

            viewBinding.titrationModel = titrateModel

            headerViewModel!!.title = titrateModel.drugNameText
            headerViewModel!!.subtitle = titrateModel.subTitle

            viewBinding.headerModel = headerViewModel
            // Sends the pre-selected dose at once, so the adverse texts match the starting values.
            updateDose()
        }

        return dialog
    }

    /**
     * Builds the recommendation line and the info line from the optional view models; a total dose
     * of zero or less counts as absent.
     */
    private fun handleExtraInfo(viewBinding: DialogTitrationLayoutBinding, selectedDrugViewModel: SelectedDrugViewModel?, infoViewModel: DrugDoseInfoViewModel?) {

        val maximumDosage = infoViewModel?.maxDosage
        val unit = selectedDrugViewModel?.drug?.unitNumerator

        val maximumDoseString = if (maximumDosage != null && maximumDosage.totaldose> 0 && unit != null) {
            getString(R.string.titration_maximum_dose, maximumDosage.totaldose.toFormattedString(), unit)
        } else {
            null
        }


        val recommendedDose = selectedDrugViewModel?.recommendedDose

        // If there is no positive recommended dose, doseRecommendationString is left untouched
        // rather than set to null.
        if (selectedDrugViewModel != null && recommendedDose != null && recommendedDose.totaldose >0) {
            val recommendedDoseUnit = selectedDrugViewModel.drug.unitNumerator
            val doseString = recommendedDose.totaldose.toFormattedString()
            // Only the Start and Increase actions produce a text; any other action, or none, binds
            // null.
            val recommendedDoseString = when(infoViewModel?.titrationAction) {
                DrugTitrationAction.Start-> getString(R.string.rec_dosis_start, doseString, recommendedDoseUnit)
                DrugTitrationAction.Increase-> getString(R.string.rec_dosis_increase, doseString, recommendedDoseUnit)
                else->null
            }

            viewBinding.doseRecommendationString = recommendedDoseString
        }

        // With info text and a maximum both present the result is "info" + "\n" + "maximum"; with
        // neither it binds null rather than an empty string.
        val infoAndMaxDosisLabels: List<String> = listOf(infoViewModel?.info,  maximumDoseString).filterNotNull()
        viewBinding.infoString = if (infoAndMaxDosisLabels.isEmpty()) null else infoAndMaxDosisLabels.joinToString("\n")
    }

    /**
     * Each setter returns this, so the calls can be chained while the dialog is being built.
     */
    fun setHeaderViewModel(model: IconTitleViewModel): DialogTitrationFragment {
        headerViewModel = model
        return this
    }

    fun setLeftButtonViewModel(dialogButtonViewModel: DialogButtonViewModel?): DialogTitrationFragment {
        leftButtonViewModel = dialogButtonViewModel
        return this
    }

    fun setRightButtonViewModel(dialogButtonViewModel: DialogButtonViewModel?): DialogTitrationFragment {
        rightButtonViewModel = dialogButtonViewModel
        return this
    }

    fun setShowsContraIndications(showsContraIndications: Boolean): DialogTitrationFragment {
        showContraIndications = showsContraIndications
        return this
    }

    /**
     * Also fills titrationValues right away, so it must be called before the dialog is created for
     * the rows to start from the selected dose.
     */
    fun setSelectedDrugViewModel(vm: SelectedDrugViewModel): DialogTitrationFragment {
        this.selectedDrugViewModel = vm
        this.setupPreSelections(vm)
        return this
    }

    fun setSelectedDrugDoseViewModel(selectedDrugViewModel: DrugDoseInfoViewModel?): DialogTitrationFragment {
        this.extraDoseInfo = selectedDrugViewModel
        return this
    }

    /**
     * Keyed by time of day; holds pre-selections first and then the live rows.
     */
    val titrationValues: MutableMap<DrugDoseTimeOfDay, TitrationViewModel> = mutableMapOf()

    /**
     * Does nothing when the fragment is not attached to a context. The picker offers the drug's
     * admin doses and also receives the recommended dose and the current value for this time of
     * day.
     */
    fun presentPickerDialog(drug: Drug, timeOfDay: DrugDoseTimeOfDay) {
        val context = this.context ?: return

        val title = context.getString(timeOfDay.titleRes)

        val list = ArrayList(drug.adminDoses)

        val suggestedDose = selectedDrugViewModel?.recommendedDose?.getDoseFor(timeOfDay)
        val currentValue = titrationValues[timeOfDay]?.currentValue?.get()

        val dialog = ModalPickerViewHandler.createDoubleValuePickerView(context, title, null, list,
                suggestedDose, currentValue, false, drug.unitNumerator) { doseValue->
            updateTitration(timeOfDay, doseValue)}

        // Replaces the default window background with the transparent white colour resource.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparentWhite))
        dialog.show()
    }

    /**
     * Clears both adverse texts first, so no stale warning stays visible; the engine may set them
     * again during updateDose.
     */
    private fun updateTitration(timeOfDay: DrugDoseTimeOfDay, newval: Double) {
        adverseTexts.cautionText.set("")
        adverseTexts.warningText.set("")

        val titrationViewModel = titrationValues[timeOfDay]

        if (titrationViewModel != null) {
            // A picked value of zero clears the dose for this time of day
            val nullableDose = if (newval == 0.0) null else newval
            titrationViewModel.currentValue.set(nullableDose)
            // A cleared value also clears the displayed string.
            titrationViewModel.valueAsString.set(nullableDose?.toStringUselessPrecission())
        }

        // Re-checks all rows, since clearing the last value must disable the button again.
        leftButtonViewModel?.isEnabled?.set(shouldEnableButton())
        updateDose()
    }

    private fun updateDose() {
        // Skips the engine when the map has no entries. Otherwise it needs a selected drug with a
        // uid, because the non-null assertion throws without one.
        titrationValues.toDoseOrNullIfEmpty()?.also { DecisionEngine.get().updateDose(selectedDrugViewModel?.drug?.uid!!, adverseTextListener, it) }
    }

    /**
     * Returns true as soon as any row holds a value; an empty map gives false.
     */
    private fun shouldEnableButton() : Boolean {
        for (value in titrationValues.values) {
            if (value.currentValue.get() != null) {
                return true
            }
        }

        return false
    }

    private fun setupButton(button: Button, model: DialogButtonViewModel?) {
        if (model != null) {
            // Keeps the button's enabled state in sync with later changes to the model's
            // isEnabled.
            model.isEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    (sender as? ObservableBoolean)?.also { button.isEnabled = it.get() }
                }
            })
            button.isEnabled = model.isEnabled.get()
            button.setText(model.titleRes)
            // The dialog is dismissed before the model's listener runs.
            button.setOnClickListener {
                dismiss()
                model.listener?.invoke()
            }
        } else {
            // With no model the button is hidden and takes no space.
            button.visibility = View.GONE
        }
    }

    /**
     * Creates entries only for the times of day that the selected dose has a value for; other
     * times get their entry later in onCreateDialog.
     */
    private fun setupPreSelections(selectedDrugViewModel: SelectedDrugViewModel?) {
        selectedDrugViewModel?.also {
            drugViewModel->
            DrugDoseTimeOfDay.values().forEach { timeOfDay ->
                drugViewModel.selectedDose.getDoseFor(timeOfDay)?.also { dose->
                    titrationValues[timeOfDay] = TitrationViewModel(
                            timeOfDay.titleRes,
                            drugViewModel.drug.unitNumerator,
                            ObservableField(dose),
                            ObservableField(dose.toString()),
                            {presentPickerDialog(drugViewModel.drug, timeOfDay)})
                }
            }
        }
    }

    /**
     * Returns null only for an empty map. A row without a value is sent as 0.0, so a map with one
     * time of day at 5.0 and another cleared becomes a Dose of 5.0 and 0.0.
     */
    fun Map<DrugDoseTimeOfDay, TitrationViewModel>.toDoseOrNullIfEmpty() : Dose? {
        if (this.isEmpty()) {
            return null
        } else {
            val myDose =  Dose()

            this.forEach {
                val key = it.key
                val value = it.value.currentValue.get()?:0.0
                myDose.setDoseFor(key, value)
            }

            return myDose
        }
    }
}
