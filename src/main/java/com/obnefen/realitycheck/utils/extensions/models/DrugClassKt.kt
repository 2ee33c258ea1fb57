/*
 * Gets a drug class's display string by resource name and derives one administration type for the
 * whole class from its drugs.
 */
package com.obnefen.realitycheck.utils.extensions.models

import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass

val DrugClass.displayNameRes get() = DrugClass.displayNameRes(uid)
/**
 * Looks up a string resource named exactly as the class id; null without an application context, 0
 * when no such string exists.
 */
fun DrugClass.Companion.displayNameRes(drugClassId: String): Int? {
    return RCApplication.applicationContext
        ?.resources
        ?.getIdentifier(drugClassId, "string", RCApplication.applicationContext?.packageName)
}

val DrugClass.classAdminType: AdministrationType
    get() {
        var adminType: AdministrationType? = null

        // The first drug sets the type, and any later mismatch turns it into Mixed for good; Oral,
        // Oral, Injectable gives Mixed.
        for (drug in this.drugs) {
            if (adminType == null) {
                adminType = drug.adminType
            } else if (adminType != drug.adminType) {
                adminType = AdministrationType.Mixed
            }
        }

        // An empty drug list also yields Mixed.
        return adminType ?: AdministrationType.Mixed
    }
