/*
 * Supplies a grid's cells, one per input model in list order: creatinine and age get a text-entry
 * cell, gender and skin type get a two-choice cell, and any other type gets no view. Each cell is
 * bound with its model, the preset found for its parameter type, and the shared input listener.
 * Text cells also receive the keyboard registrar. The model is stored as the view's tag so that
 * getView can tell whether a recycled view already shows that model.
 */
package com.obnefen.realitycheck.feature.egfr_calculator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputViewModel
import com.obnefen.realitycheck.feature.egfr_calculator.ui.EgfrCalculatorBooleanView
import com.obnefen.realitycheck.feature.egfr_calculator.ui.EgfrCalculatorEditTextView
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar

import kotlin.Pair

import timber.log.Timber

class EgfrCalculatorGridAdapter(
    private val context: Context,
    val inputs: List<EgfrCalculatorInputViewModel>,
    val presets: Map<ParameterThresholdType, Pair<EgfrCalculatorInputOption, Any>>?,
    val inputListener: EgfrCalculatorInputListener,
    val keyboardRegistrar: KeyboardRegistrar
) : BaseAdapter() {
    override fun getCount(): Int = inputs.count()

    override fun getItem(position: Int) = inputs[position]

    override fun getItemId(position: Int) = 0L

    /**
     * A recycled convertView is returned as-is only when it was built for the same model;
     * otherwise a new cell is created and bound.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val model = getItem(position)
        // This is an identity check, so an equal but separate model instance, as data class
        // equality would accept, still gets a fresh cell.
        return if (convertView == null || convertView.tag !== model) {
            getViewForModel(model)?.also { it.tag = model }
        } else {
            convertView
        }
    }

    private fun getViewForModel(model: EgfrCalculatorInputViewModel): View? {
        val preset = presets?.get(model.type)

        return when (model.type) {
            ParameterThresholdType.Creatinine, ParameterThresholdType.Age ->
                EgfrCalculatorEditTextView(context).apply {
                    bind(model, preset, keyboardRegistrar, inputListener)
                }
            ParameterThresholdType.Gender, ParameterThresholdType.SkinType ->
                EgfrCalculatorBooleanView(context).apply {
                    bind(model, preset, inputListener)
                }
            else -> {
                Timber.e("Unexpected ParameterType for GridView item: ${model.type}")
                null
            }
        }
    }
}
