/*
 * Stores a drug dose per time-of-day slot, each slot null until set. setDoseFor and getDoseFor map
 * a DrugDoseTimeOfDay constant to its field, and sum adds whichever slots are non-null, which
 * totaldose reports.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
class Dose : MoshiSerializable {
    var once: Double? = null
    var breakfast: Double? = null
    var lunch: Double? = null
    var dinner: Double? = null
    var morning: Double? = null
    var noon: Double? = null
    var evening: Double? = null
    var bedtime: Double? = null

    /**
     * Overwrites any earlier value for that slot; there is no way to clear a slot back to null
     * here.
     */
    fun setDoseFor(timeOfDay: DrugDoseTimeOfDay, value: Double) {
        when (timeOfDay) {
            DrugDoseTimeOfDay.Once -> once = value
            DrugDoseTimeOfDay.Breakfast -> breakfast = value
            DrugDoseTimeOfDay.Lunch -> lunch = value
            DrugDoseTimeOfDay.Dinner -> dinner = value
            DrugDoseTimeOfDay.Morning -> morning = value
            DrugDoseTimeOfDay.Noon -> noon = value
            DrugDoseTimeOfDay.Evening -> evening = value
            DrugDoseTimeOfDay.Bedtime -> bedtime = value
        }
    }

    /**
     * As an expression this when must cover every DrugDoseTimeOfDay constant, so adding one stops
     * compilation until a branch is added.
     */
    fun getDoseFor(timeOfDay: DrugDoseTimeOfDay): Double? {
        return when (timeOfDay) {
            DrugDoseTimeOfDay.Once -> once
            DrugDoseTimeOfDay.Breakfast -> breakfast
            DrugDoseTimeOfDay.Lunch -> lunch
            DrugDoseTimeOfDay.Dinner -> dinner
            DrugDoseTimeOfDay.Morning -> morning
            DrugDoseTimeOfDay.Noon -> noon
            DrugDoseTimeOfDay.Evening -> evening
            DrugDoseTimeOfDay.Bedtime -> bedtime
        }
    }
    
    // Always reports the sum of the set doses; the stored value is never read.
    var totaldose: Double = -1.0
        get() {
            return sum()
        }

    /**
     * Unset slots are dropped, e.g. breakfast 1.0 and dinner 2.5 give 3.5; with none set it
     * returns 0.0 because reduce throws on an empty list.
     */
    fun sum(): Double {
        val values = listOfNotNull(once, breakfast, lunch, dinner, morning, noon, evening, bedtime)
        if (values.isEmpty()) return 0.0
        return values.reduce { acc, d -> acc + d }
    }
}
