/*
 * Binds a drawable resource id to a LinearLayout background; an id of 0 removes the background.
 */
package com.obnefen.realitycheck.utils.extensions.views

import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundDrawable")
fun LinearLayout.setBackgroundDrawable(@DrawableRes drawable: Int) {
    this.setBackgroundResource(drawable)
}
