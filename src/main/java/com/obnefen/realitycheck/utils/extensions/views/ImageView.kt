/*
 * Data binding adapters that set an ImageView's image or tint from resource ids. They differ in
 * whether a 0 or null id clears the view or leaves it as it is.
 */
package com.obnefen.realitycheck.utils.extensions.views

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun ImageView.setDrawableResource(@DrawableRes resource: Int?) {
    // A null id becomes 0, which clears the current image.
    setImageResource(resource ?: 0)
}

@BindingAdapter("selectedFlag")
fun ImageView.setFlag(@DrawableRes imageResource: Int) {
    // A 0 id is skipped, so the previous flag image stays shown.
    if (imageResource != 0) {
        setImageResource(imageResource)
    }
}

@BindingAdapter("optionalTint")
fun ImageView.setOptionalTint(@ColorRes tint: Int?) {
    tint?.let {
        // A null or 0 id keeps the existing tint. Any other id is resolved to one color and
        // applied through the compat helper as a single-state tint list.
        if (tint != 0) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, it)))
        }
    }
}

@BindingAdapter("srcDrawable")
fun ImageView.setSrcDrawable(@DrawableRes drawable: Int) {
    // There is no 0 check here, so an id of 0 clears the image.
    this.setImageResource(drawable)
}
