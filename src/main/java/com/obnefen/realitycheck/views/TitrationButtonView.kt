/*
 * A LinearLayout that inflates its child layout through view binding as soon as it is built, then
 * shows whatever TitrationViewModel bind hands to that binding. All three constructors run init,
 * so the binding exists before bind is called, and each bind call replaces the previous model.
 */
package com.obnefen.realitycheck.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import com.obnefen.realitycheck.databinding.ViewTitrateInputButtonBinding
import com.obnefen.realitycheck.feature.treatment.current.model.TitrationViewModel
import com.obnefen.realitycheck.utils.extensions.kotlin.toStringUselessPrecission

class TitrationButtonView : LinearLayout {

    private var viewBinding: ViewTitrateInputButtonBinding? = null

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { init(context) }

    private fun init(context: Context) {
        // Passing this with attachToRoot true adds the inflated layout as this view's child.
        viewBinding = ViewTitrateInputButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        @StringRes titleRes: Int,
        unitString: String,
        currentValue: Double?,
        onClick: () -> Unit
    ) {
        // The same current value fills two observable fields, the number and its text form; a null
        // value leaves both holding null.
        viewBinding?.model =
            TitrationViewModel(
                titleRes,
                unitString,
                ObservableField(currentValue),
                ObservableField(currentValue?.toStringUselessPrecission()),
                onClick
            )
    }
}
