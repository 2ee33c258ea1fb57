/*
 * Gives a spinner's selected text two-way binding under the selectedValue attribute.
 * bindSpinnerData installs an item-selected listener that calls the inverse-binding listener on
 * every selection or loss of selection. It then selects the first adapter entry whose toString
 * equals the bound value. When notified, data binding reads the selection back through
 * captureSelectedValue.
 */
package com.obnefen.realitycheck.utils.extensions.views

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Selects the entry equal to the bound value (when there is one) and reports each selection to
 * the two-way binding.
 */
@BindingAdapter("selectedValue", "selectedValueAttrChanged", requireAll = false)
fun AppCompatSpinner.bindSpinnerData(newSelectedValue: String?, listener: InverseBindingListener?) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener?.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            listener?.onChange()
        }
    }
    // Without an adapter nothing is selected, but the listener is already installed.
    val adapter = adapter ?: return
    val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString() == newSelectedValue }
    // A value that matches no entry, null included, leaves the current selection as it is.
    if (position != null && position != selectedItemPosition) {
        setSelection(position, true)
    }
}

/**
 * Returns an empty string rather than null when nothing is selected.
 */
@InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
fun AppCompatSpinner.captureSelectedValue(): String = selectedItem?.toString() ?: ""
