/*
 * Holds one row's data for a selectable drug list, with a mutable selected flag that the list
 * adapter toggles.
 */
package com.obnefen.realitycheck.feature.untolerated_drugs.model

data class UntoleratedDrugViewModel(
        val id: String,
        val drugClassName: String,
        var drugName: String,
        val iconRes: Int,
        var selected: Boolean = false
)
