/*
 * Maps each dial input kind to its activity title string resource.
 */
package com.obnefen.realitycheck.feature.dial_input.model

import com.obnefen.realitycheck.R

enum class DialInputType(val activityTitleRes: Int) {
    Glucose(R.string.node_title_glucose_measurements),
    eGFR(R.string.egfr_title);
}
