/*
 * Numeric input cell for the eGFR calculator: a FrameLayout that inflates a text field plus a unit
 * tab host and reports parsed values to an EgfrCalculatorInputListener. bind connects the text
 * watcher, the IME Done action and tab changes to updateForInput. updateForInput parses the text,
 * validates Creatinine or Age through DecisionEngine, reports to the listener and tints the text
 * by the validation code. The selected unit option is shared state. Setting it resizes the input
 * filter and saves the unit as the preselection for the model's type.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.GridItemEditTextInputLayoutBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.edit_text_utils.EditTextCallback
import com.obnefen.realitycheck.edit_text_utils.EditTextInputFilter
import com.obnefen.realitycheck.edit_text_utils.EditTextWatcher
import com.obnefen.realitycheck.feature.egfr_calculator.EgfrCalculatorInputListener
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputViewModel
import com.obnefen.realitycheck.input.extensions.colorRes
import com.obnefen.realitycheck.input.extensions.titleRes
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar
import com.obnefen.realitycheck.utils.PreSelectionHelper
import com.obnefen.realitycheck.utils.extensions.kotlin.parse
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString
import java.text.ParseException
import timber.log.Timber

internal class EgfrCalculatorEditTextView : FrameLayout
{
	// Starts without limits; the currentOption setter supplies them once a unit is chosen.
	private val inputFilter = EditTextInputFilter(null, null)
	private var callback: EgfrCalculatorInputListener? = null

	private var currentOption: EgfrCalculatorInputOption.EgfrCalculatorTextInputOption? = null
		set(value) {
			field = value

			// The preselection is saved only when currentModel is already set, which is why bind
			// assigns currentModel before currentOption.
			field?.let {
				// The unit's integer-digit count is passed as both limits of the filter.
				val maxLength = it.thresholdUnit.numberOfIntegerDigits
				inputFilter.updateLimits(maxLength, maxLength)

				context?.let { c ->
					currentModel?.let { mt ->
						PreSelectionHelper.setPreSelectionForKey(
							c,
							mt.type,
							it.thresholdUnit.unitId
						)
					}
				}
			}
		};

	private var currentModel: EgfrCalculatorInputViewModel? = null
	private var viewBinding: GridItemEditTextInputLayoutBinding? = null

	constructor(context: Context) : super(context)
	{
		setupViewBinding()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{
		setupViewBinding()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	)
	{
		setupViewBinding()
	}

	private fun setupViewBinding()
	{
		viewBinding =
			GridItemEditTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
	}

	// A preset is used only when its option is a text-input option, and its value only when it is
	// a Double. The unit is chosen from the preset first, then the saved preselection, then the
	// first option via getOptionFromType.
	fun bind(
		model: EgfrCalculatorInputViewModel,
		preset: Pair<EgfrCalculatorInputOption, Any>?,
		keyboardRegistrar: KeyboardRegistrar,
		inputListener: EgfrCalculatorInputListener
	) {
		callback = inputListener
		currentModel = model

		viewBinding?.let { binding ->
			var presetValue: Double? = null
			var presetThreshold: ThresholdUnitType? = null

			preset?.let {
				(it.first as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption)?.let { op ->
					presetValue = preset.second as? Double
					presetThreshold = op.thresholdUnit.unitId
				}
			}

			currentOption = getOptionFromType(model,
				presetThreshold ?: PreSelectionHelper.getPreSelectionForKey(
					context,
					model.type
				)
			)

			binding.gridItemEditTextHint.hint = context.getString(model.type.titleRes)
			binding.gridItemEditTextHint.setHintTextAppearance(R.style.textInputLayoutHintStyle)

			binding.gridItemEditText.apply {
				// Replaces any existing filters with the single shared filter whose limits follow
				// the current unit.
				filters = arrayOf(inputFilter)
				addTextChangedListener(EditTextWatcher(object : EditTextCallback
				{
					override fun update(text: String)
					{
						updateForInput(model, text)
					}
				}))

				keyboardRegistrar.registerEditText(this, null)
				setOnEditorActionListener(object : TextView.OnEditorActionListener
				{
					override fun onEditorAction(
						view: TextView?,
						actionId: Int,
						event: KeyEvent?
					): Boolean {
						when (actionId) {
							// Moves focus to this container, then reports the field's current
							// text.
							EditorInfo.IME_ACTION_DONE -> {
								this@EgfrCalculatorEditTextView.requestFocus()
								updateForInput(model, text.toString())
							}
						}
						// Returning false leaves the action unconsumed, so default editor handling
						// still runs.
						return false
					}
				})
			}

			binding.gridItemEditTextTabHost.apply {
				setupFor(
					model.options.filterIsInstance(EgfrCalculatorInputOption.EgfrCalculatorTextInputOption::class.java),
					currentOption
				)
				// A tab change clears the text and reports null before switching units. A tab id
				// that is not a ThresholdUnitType name throws, and the option stays unchanged.
				setOnTabChangedListener { tabId ->
					resetState(model)
					try {
						currentOption =
							getOptionFromType(model, ThresholdUnitType.valueOf(tabId))
					} catch (e: IllegalArgumentException) {
						//ignore
					}
				}
			}

			// Runs after the watcher is attached, so setting the preset text also reports the
			// value to the listener.
			presetValue?.let { value ->
				//preselect value
				binding.gridItemEditText.setText(value.toFormattedString())
			}
		}
	}

	// Text that fails to parse becomes null and is reported as a null value, as is any input while
	// no option is selected. Only Creatinine, whose check depends on the unit, and Age are
	// validated. Other types are reported without a colour change.
	internal fun updateForInput(
		model: EgfrCalculatorInputViewModel,
		text: String
	) {
		val value: Double? = try {
			Double.parse(text)
		} catch (e: ParseException) {
			Timber.e("Could not parse $text to a double")
			null
		}

		val option = currentOption
		if (value != null && option != null) {
			val validation = when (model.type) {
				ParameterThresholdType.Creatinine ->
					DecisionEngine.get()
						.validateCreatininInput(
							model.type,
							option.thresholdUnit.unitId,
							value
						)
				ParameterThresholdType.Age ->
					DecisionEngine.get().validateEgfrCalculatorAge(value)
				else ->
					null
			}

			callback?.onInputChanged(
				model.type,
				option,
				value,
				viewBinding?.gridItemEditText?.hasFocus() ?: false
			)
			validation?.let {
				viewBinding?.gridItemEditText?.setTextColor(
					ContextCompat.getColor(context, it.code.colorRes(false))
				)
			}
		} else {
			callback?.onInputChanged(
				model.type,
				option,
				null,
				viewBinding?.gridItemEditText?.hasFocus() ?: false
			)
		}
	}

	private fun resetState(model: EgfrCalculatorInputViewModel) {
		viewBinding?.gridItemEditText?.setText("")
		// Runs before the tab listener updates currentOption, so the null is reported under the
		// previous unit and with focus false.
		callback?.onInputChanged(model.type, currentOption, null, false)
	}

	// Returns the text option whose unit matches type, or else the first option. For example, a
	// null type yields the first option. The result is null if the options are empty or the
	// fallback is not a text-input option.
	private fun getOptionFromType(
		model: EgfrCalculatorInputViewModel,
		type: ThresholdUnitType?
	): EgfrCalculatorInputOption.EgfrCalculatorTextInputOption? {
		return (model.options.find {
			it is EgfrCalculatorInputOption.EgfrCalculatorTextInputOption && it.thresholdUnit.unitId == type
		} ?: model.options.firstOrNull())
			?.let {
				it as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
			}
	}
}
