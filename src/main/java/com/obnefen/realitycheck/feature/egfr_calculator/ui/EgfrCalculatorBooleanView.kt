/*
 * Provides a two-option radio picker row for the eGFR calculator input grid. Each constructor
 * inflates the picker layout into this LinearLayout. bind then fills in the title, the button
 * icons and the initial selection from the input model, and reports later choices to the listener.
 * It treats the model's first option as the "true" choice and the second as the "false" one.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.databinding.GridItemBooleanPickerLayoutBinding
import com.obnefen.realitycheck.feature.egfr_calculator.EgfrCalculatorInputListener
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputViewModel
import com.obnefen.realitycheck.input.extensions.titleRes

internal class EgfrCalculatorBooleanView : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViewBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViewBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupViewBinding()
    }

    /**
     * Null only until a constructor has run setupViewBinding; bind does nothing while it is null.
     */
    private var viewBinding : GridItemBooleanPickerLayoutBinding? = null
    private fun setupViewBinding(){
        // Passing true attaches the inflated layout as children of this view, so nothing else has
        // to add it.
        viewBinding = GridItemBooleanPickerLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bind(
        model:EgfrCalculatorInputViewModel,
        preset: Pair<EgfrCalculatorInputOption, Any>?,
        changeListener: EgfrCalculatorInputListener
    ) {
        viewBinding?.apply {
            booleanOptionTitle.setText(model.type.titleRes)

            val trueOption = model.options.getOrNull(0) as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
            val falseOption = model.options.getOrNull(1) as?EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
            // If either option is missing or is not a boolean option, bind stops here: only the
            // title is set, and no listener is attached.
            if (trueOption == null || falseOption == null) {
                return
            }
            booleanOptionOne.setButtonDrawable(ContextCompat.getDrawable(context,trueOption.type.drawableRes))
            booleanOptionTwo.setButtonDrawable(ContextCompat.getDrawable(context,falseOption.type.drawableRes))

            val presetOption = preset?.first as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
            val presetType = presetOption?.type
            // A preset of the false type checks button two; a true-type preset, no preset, or a
            // non-boolean preset checks button one. A preset type matching neither leaves the
            // buttons unchanged.
            when (presetType) {
                falseOption.type -> {
                    booleanOptionTwo.isChecked = true
                    booleanCurrentSelectionText.setText(falseOption.type.titleRes)
                }
                trueOption.type, null ->  {
                    booleanOptionOne.isChecked = true
                    booleanCurrentSelectionText.setText(trueOption.type.titleRes)
                }
            }

            // Registered after the preset is checked, so this listener does not receive the
            // initial selection.
            booleanSelectorsContainer.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // Any id other than button one, including -1 when the group is cleared, maps
                    // to the false option.
                    val selectedOption = when (checkedId) {
                        booleanOptionOne.id -> trueOption
                        else -> falseOption
                    }
                    booleanCurrentSelectionText.setText(selectedOption.type.titleRes)
                    changeListener.onInputChanged(model.type, selectedOption, true, false)
                }
            })
        }
    }



}
