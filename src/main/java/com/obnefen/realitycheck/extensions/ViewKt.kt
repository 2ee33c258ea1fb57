@file:JvmName("ViewKt")

package com.obnefen.realitycheck.extensions

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter

/**
 * Makes the view visible if [visible] is true, otherwise invisible.
 */
@BindingAdapter("visibleOrInvisible")
fun View.visibleOrInvisible(visible: Boolean) {
    // INVISIBLE keeps the view's layout space. visibleOrGone releases it.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Makes the view visible if [visible] is true, otherwise gone.
 */
@BindingAdapter("visibleOrGone")
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Adds a fade in animation to a view. This can be useful when enhancing
 * constructed view layouts by Data Binding.
 * @param animationDuration as [Long] for the animation duration in milliseconds.
 * @param offset to delay the animation for X milliseconds.
 */
fun View.fadeIn(animationDuration: Long = 200L, offset: Long = 0L) {
    // Only the drawn alpha animates. The view's own alpha property is left unchanged, and no
    // fillAfter is set.
    val animation = AlphaAnimation(0f, 1f)
    animation.interpolator = AccelerateInterpolator()
    animation.startOffset = offset
    animation.duration = animationDuration

    // The animation is assigned rather than started with startAnimation. It therefore begins when
    // the view is next drawn, such as after Data Binding lays it out.
    this.animation = animation
}

/**
 * Adds a spin/rotate animation to a view. This can be useful when enhancing
 * constructed view layouts by Data Binding.
 * @param animationDuration as [Long] for the animation duration in milliseconds.
 * @param offset to delay the animation for X milliseconds.
 */
fun View.rotate360(animationDuration: Long = 2000L, offset: Long = 0L) {
    // Pivots of 0.5 relative to self rotate around the view's centre. With the default duration it
    // makes one full turn in 2000 ms, and it does not repeat.
    val animation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    // A linear interpolator keeps the speed constant, so the spin does not ease in or out.
    animation.interpolator = LinearInterpolator()
    animation.startOffset = offset
    animation.duration = animationDuration

    this.animation = animation
}

/**
 * Hides the on-screen keyboard
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
