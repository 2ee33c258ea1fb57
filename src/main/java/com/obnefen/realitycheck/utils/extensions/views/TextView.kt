/*
 * Data binding adapters for TextView text, text color and compound-drawable tint. They take either
 * resolved values or resource ids, and skip null and 0 ids so a missing id leaves the view
 * unchanged instead of failing the resource lookup.
 */
package com.obnefen.realitycheck.utils.extensions.views

import android.graphics.PorterDuff
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import timber.log.Timber

/**
 * Sentinel id that safeText treats like 0: it is logged and never looked up.
 */
private const val INVALID_INT = -1

@BindingAdapter("tintDrawable")
fun TextView.setCompoundDrawableTint(@ColorInt color: Int) = this.compoundDrawables.forEach {
    it?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

@BindingAdapter("optionalTextColor")
fun TextView.setOptionalTextColor(@ColorRes textColor: Int?) {
    // A null or 0 id keeps the current text color. Any other id is resolved against this view's
    // context.
    textColor?.let {
        if (textColor != 0) {
            this.setTextColor(ContextCompat.getColor(context, it))
        }
    }
}

/**
 * Because requireAll is false, a missing stringResource arrives as 0 and nothing is set, and a
 * missing argument arrives as null and is passed to getString as it is. The result is parsed as
 * legacy-mode HTML, so tags in the string become styled spans.
 */
@BindingAdapter("stringResource", "formatTextWithSingleArg", requireAll = false)
fun TextView.format(@StringRes stringResource: Int, textArg: Any?) {
    if (stringResource != 0) {
        text = HtmlCompat.fromHtml(context.getString(stringResource, textArg), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter("stringResource", "formatTextWithArgs", requireAll = false)
fun TextView.format(@StringRes stringResource: Int, formatArgs: ArrayList<Any>?) {
    if (stringResource != 0) {
        // Null or empty args use the unformatted string. Otherwise the list is spread as format
        // arguments, so [3, "x"] fills %1$d and %2$s. Unlike the single-argument adapter, this
        // text is not parsed as HTML.
        text = if (formatArgs.isNullOrEmpty()) {
            context.getString(stringResource)
        } else {
            context.getString(stringResource, *(formatArgs.toArray()))
        }
    }
}

@BindingAdapter("safeText")
fun TextView.setBindText(value: Any?) {
    // A null value leaves the current text untouched and logs no warning.
    if (value == null) {
        return
    }
    // A CharSequence is set directly. An Int is looked up as a string resource unless it is 0 or
    // INVALID_INT. Any other type only logs a warning and leaves the text as it was.
    when (value) {
        is CharSequence -> this.text = value
        is Int -> {
            if (value != 0 && value != INVALID_INT) {
                this.text = context.getString(value)
            } else {
                // If someone entered an invalid string resource we need to let them know
                Timber.w("Trying to set an invalid text resource [$value] on a TextView - is this on purpose?")
            }
        }
        else -> {
            // If someone entered something not CharSequence (like an Int we have no way of translating to
            // a String resource or something else?) we need to let them know.
            Timber.w("Trying to set an invalid text resource [$value] on a TextView - is this on purpose?")
        }
    }
}

@BindingAdapter("textResId")
fun TextView.setBindText(@StringRes value: Int) {
    // The cast selects the Any? overload. Without it, this call would resolve to this same Int
    // overload and recurse.
    setBindText(value as Any?)
}
