/*
 * Builds a radio button for each dial input model and reports the model whose button the user
 * checks. setupFor hides the group when there is only one model. Otherwise it inflates each button
 * through createSelectorButton with the list index as its view id, and a checked-change listener
 * maps that id back into the same list.
 */
package com.obnefen.realitycheck.feature.dial_input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.obnefen.realitycheck.databinding.ViewInputTypeSelectorLayoutBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.feature.dial_input.model.DialInputViewModel
import com.obnefen.realitycheck.input.extensions.titleRes

class DialInputRadioGroup : RadioGroup {
    private var onInputModelChanged: ((DialInputViewModel) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setupFor(
        inputViewModels: List<DialInputViewModel>,
        currentSelection: ParameterThresholdType?,
        onInputChangeListener: (DialInputViewModel) -> Unit
    ) {
        // With a single model there is nothing to choose, so no buttons and no listener are
        // created.
        if (inputViewModels.size == 1) {
            this.visibility = View.GONE
            return
        }

        this.onInputModelChanged = onInputChangeListener

        inputViewModels.forEachIndexed { index, viewModel ->
            val radioButton = createSelectorButton(viewModel, index, currentSelection)
            this.addView(radioButton)
        }

        // Button ids are the indices of their view models
        this.setOnCheckedChangeListener { _, checkedId ->
            onInputModelChanged?.invoke(inputViewModels[checkedId])
        }
    }

    private fun createSelectorButton(
        model: DialInputViewModel,
        id: Int,
        currentSelection: ParameterThresholdType?
    ): View {
        // attachToRoot is false, so the group's layout params are applied while the caller
        // performs the addView.
        val binding = ViewInputTypeSelectorLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        // If the layout root is not a RadioButton, the view is returned without text, id, tag or
        // checked state.
        val radioButton = binding.root as? RadioButton
        radioButton?.let {
            it.setText(model.type.titleRes)
            it.id = id
            it.tag = model.type.name
            it.isChecked = model.type == currentSelection
        }
        return binding.root
    }
}
