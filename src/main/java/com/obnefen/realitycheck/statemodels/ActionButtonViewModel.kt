/*
 * Holds the observable text, colors, enabled flag and badge of an action button for data binding,
 * and each setter stores its value and then notifies its property id so bound views refresh. The
 * companion builds three presets that differ only in colors and enabled state: primary, disabled
 * and skip.
 */
package com.obnefen.realitycheck.statemodels

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obnefen.realitycheck.R

class ActionButtonViewModel(text: String, textColorRes: Int, backgroundColorRes: Int, enabled: Boolean) : BaseObservable() {

    companion object {
        fun baseActionButtonModel(text: String) = ActionButtonViewModel(text, R.color.white, R.color.colorPrimary, true)
        /**
         * The only preset that starts with isEnabled set to false.
         */
        fun disabledButtonModel(text: String) = ActionButtonViewModel(text, R.color.white, R.color.disabledButton, false)
        /**
         * Inverts the primary look, with dark gray text on a white background.
         */
        fun skipActionButtonModel(text: String) = ActionButtonViewModel(text, R.color.darkGrayText, R.color.white, true)
    }

    // Numeric arguments to notifyPropertyChanged are the generated data binding property ids
    @get:Bindable
    var text = text
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    @get:Bindable
    var textColor = textColorRes
        set(colorRes) {
            field = colorRes
            notifyPropertyChanged(22)
        }

    @get:Bindable
    var backgroundColorRes = backgroundColorRes
        set(colorRes) {
            field = colorRes
            notifyPropertyChanged(10)
        }

    @get:Bindable
    var isEnabled = enabled
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    @get:Bindable
    var badgeString: String = ""
        set(value) {
            field = value
            // Setting the badge text also drives its visibility: an empty string hides it with
            // GONE, and any other text shows it.
            badgeVisibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var badgeVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }
}
