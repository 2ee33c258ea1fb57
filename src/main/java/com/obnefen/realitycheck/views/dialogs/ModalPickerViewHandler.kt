/*
 * Builds bottom-sheet dialogs in which the user picks one value from a list with a NumberPicker.
 * The two public builders turn doubles or strings into display labels, work out the starting index
 * and pass both to createBasicPickerDialog, which fills the title, optional description, picker
 * and buttons. The chosen index is mapped back to the original option only when OK is pressed. The
 * sheet's behavior is then set so that a drag keeps it expanded.
 */
package com.obnefen.realitycheck.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString

object ModalPickerViewHandler {

    @Suppress("LongParameterList") // TODO: Consider cleaning up
    fun createDoubleValuePickerView(
        context: Context,
        title: String,
        titrationInfo: String?,
        options: ArrayList<Double>,
        recommendedValue: Double?,
        currentSelection: Double?,
        addZeroOption: Boolean,
        unit: String,
        callback: (value: Double) -> Unit
    ): BottomSheetDialog {
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.view_modal_picker_layout, null)

        // This inserts into the caller's list; labels and the callback lookup are built after it,
        // so their indices stay aligned.
        if (addZeroOption) options.add(0, 0.0)

        // A null or unmatched selection falls back to index 0; with options [2.5, 5.0] and
        // selection 5.0 the index is 1, or 2 once the zero option is inserted.
        val currentIndex = options.indexOf(currentSelection).takeUnless { it == -1 } ?: 0
        val optionsWithUnit = options.map {
            val textValue = "${it.toFormattedString()} $unit"
            // Each label is the value and the unit separated by a space; only an entry exactly
            // equal to recommendedValue also gets the recommendation text in parentheses.
            if (it == recommendedValue) "$textValue (${context.getString(R.string.treatment_medicine_recommendation_high)})" else textValue
        }

        // The picker reports an index, which is looked up in the numeric options rather than the
        // labels, so the callback receives the Double.
        return createBasicPickerDialog(
            context = context, currentIndex = currentIndex,
            inflatedView = inflatedView, title = title, titrationInfo = titrationInfo,
            options = optionsWithUnit, onIndexSelected = { callback(options[it]) })
    }

    @Suppress("LongParameterList") // TODO: Consider cleaning up
    fun createStringValuePickerView(
        context: Context,
        title: String,
        options: MutableList<String>,
        currentSelection: String?,
        optionalEmptyValue: String?,
        callback: ValueCallback<String>
    ): BottomSheetDialog {
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.view_modal_picker_layout, null)

        // The empty value becomes index 0 of the caller's list, shifting every later option by
        // one.
        if (optionalEmptyValue != null) options.add(0, optionalEmptyValue)

        val currentIndex = options.indexOf(currentSelection).takeUnless { it == -1 } ?: 0

        return createBasicPickerDialog(
            context = context, currentIndex = currentIndex, inflatedView = inflatedView, title = title,
            titrationInfo = null, options = options, onIndexSelected = { callback.onReceiveValue(options[it]) })
    }

    @Suppress("LongParameterList") // TODO: Consider cleaning up
    private fun createBasicPickerDialog(
        context: Context,
        currentIndex: Int,
        inflatedView: View,
        title: String,
        titrationInfo: String?,
        options: List<String>,
        onIndexSelected: (index: Int) ->  Unit
    ): BottomSheetDialog {
        // setContentView places the view inside the sheet container, giving it the parent that is
        // read further down.
        val modalPickerViewDialog = BottomSheetDialog(context).also { it.setContentView(inflatedView) }

        val headerTextView = inflatedView.findViewById<TextView>(R.id.modal_picker_title)
        val descriptionTextView = inflatedView.findViewById<TextView>(R.id.modal_picker_description)
        val numberPicker = inflatedView.findViewById<NumberPicker>(R.id.modal_picker_widget)
        val cancelButton = inflatedView.findViewById<Button>(R.id.model_picker_cancel_button)
        val okButton = inflatedView.findViewById<Button>(R.id.model_picker_ok_button)

        headerTextView.text = title

        // A null description is removed with GONE, so it takes no space in the layout.
        when(titrationInfo) {
            null -> descriptionTextView.visibility = View.GONE
            else -> {
                descriptionTextView.text = titrationInfo
                descriptionTextView.visibility = View.VISIBLE
            }
        }

        // Labels are set before the range is widened, and the range 0..size-1 gives one picker
        // position per label; wrapping is off, so the wheel stops at both ends.
        with(numberPicker) {
            displayedValues = options.toTypedArray()
            minValue = 0
            maxValue = options.size -1
            wrapSelectorWheel = false
            value = currentIndex
        }

        cancelButton.setOnClickListener { modalPickerViewDialog.dismiss() }
        // Only OK reports the index; cancel or any other dismissal never calls onIndexSelected.
        okButton.setOnClickListener {
            onIndexSelected(numberPicker.value)
            modalPickerViewDialog.dismiss()
        }

        // The behavior belongs to the sheet container around the content, so it is looked up on
        // the parent rather than on the content view.
        val parent = inflatedView.parent as View

        setupBottomSheetBehavior(parent)
        return modalPickerViewDialog
    }

    private fun setupBottomSheetBehavior(parent: View) {
        val behavior = BottomSheetBehavior.from<View>(parent)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag sets the state back to expanded, so the user cannot drag the sheet down
                // to collapse or hide it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // Slide progress is not used.
            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }
}
