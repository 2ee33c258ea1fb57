/*
 * Gets a drug's display string resource by looking up a string named exactly as its id in the app
 * package; null without an application context, 0 when no such string exists.
 */
@file:JvmName("DrugKt")

package com.obnefen.realitycheck.utils.extensions.models

import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug

val Drug.displayNameRes get() = Drug.displayNameRes(uid)
fun Drug.Companion.displayNameRes(id: String): Int? {
    return RCApplication.applicationContext
        ?.resources
        ?.getIdentifier(id, "string", RCApplication.applicationContext?.packageName)
}
