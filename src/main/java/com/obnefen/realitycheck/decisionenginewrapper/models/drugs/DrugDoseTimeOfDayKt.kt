/*
 * Builds a Dose by passing each map entry to setDoseFor; an empty map gives null instead of an
 * empty Dose.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

fun Map<DrugDoseTimeOfDay, Double>.toDoseOrNullIfEmpty(): Dose? {
    if (this.isEmpty()) {
        return null
    }
    
    val dose = Dose()
    for (drugDoseTimeOfDay in this.keys) {
        this[drugDoseTimeOfDay]?.let { drugDose ->
            dose.setDoseFor(drugDoseTimeOfDay, drugDose)
        }
    }
    return dose
}
