/*
 * Holds titration screen display strings as mutable properties, each empty by default, on a
 * data-binding observable base.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

import androidx.databinding.BaseObservable

class TitrationModel : BaseObservable() {
    var subTitle: String = ""

    var drugNameText: String = ""

    var maxDoseText: String = ""

    var sideEffectsText: String = ""

    var confirmButtonTitle: String = ""
}
