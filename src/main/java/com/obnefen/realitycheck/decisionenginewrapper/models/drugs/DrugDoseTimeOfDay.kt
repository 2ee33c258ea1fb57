/*
 * Names the times of day for a dose; sortOrderValue interleaves meals with day periods, from
 * Breakfast 0 to Bedtime 6, and puts Once last at 100.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

enum class DrugDoseTimeOfDay {
    Once,
    Breakfast,
    Lunch,
    Dinner,
    Morning,
    Noon,
    Evening,
    Bedtime;

    val sortOrderValue: Int get() = when (this) {
        Once -> 100
        Breakfast -> 0
        Morning -> 1
        Lunch -> 2
        Noon -> 3
        Dinner -> 4
        Evening -> 5
        Bedtime -> 6
    }
}
