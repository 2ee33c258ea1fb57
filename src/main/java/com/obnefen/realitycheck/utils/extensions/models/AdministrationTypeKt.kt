/*
 * Maps each administration type to its drawable icon: oral to a pill, injectable to a pen, and
 * mixed to both.
 */
package com.obnefen.realitycheck.utils.extensions.models

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType

val AdministrationType.drawableRes get() = when(this) {
    AdministrationType.Oral -> R.drawable.ic_pill
    AdministrationType.Injectable -> R.drawable.ic_insulinpen
    AdministrationType.Mixed -> R.drawable.ic_pill_and_insulinpen
}
