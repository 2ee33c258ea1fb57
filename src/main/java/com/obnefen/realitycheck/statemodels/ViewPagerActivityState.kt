/*
 * Groups a result state, an input info text and a button model as observable state for data
 * binding; each setter notifies when its value is replaced, while updateState edits the held
 * result state in place.
 */
package com.obnefen.realitycheck.statemodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ViewPagerActivityState(resultState: InputResultState, inputInfoText: String?, buttonViewModel: ActionButtonViewModel) : BaseObservable() {

    // Numeric arguments to notifyPropertyChanged are the generated data binding property ids
    @get:Bindable
    var resultState: InputResultState = resultState
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var inputInfoText: String? = inputInfoText
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    @get:Bindable
    var buttonViewModel: ActionButtonViewModel = buttonViewModel
        set(model) {
            field = model
            notifyPropertyChanged(40)
        }

    fun updateState(title: String?, subTitle: String?, resultTextColor: Int, buttonModel: ActionButtonViewModel?) {
        resultState.resultTitle = title
        // A null subtitle becomes an empty string, and a null buttonModel keeps the current
        // button.
        resultState.resultInfoText = subTitle ?: ""
        resultState.resultTextColor = resultTextColor
        if (buttonModel != null) {
            buttonViewModel = buttonModel
        }
        // The result state was changed in place, so its setter never ran, and this notify is what
        // refreshes views bound to it.
        notifyPropertyChanged(20)
    }
}
