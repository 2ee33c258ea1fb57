/*
 * Contract for logging screen views, eGFR calculator use and drug-class events.
 */
package com.obnefen.realitycheck.logging.firebase

interface Analytics {
    fun screenShown(screenShownType: ScreenShownType)
    fun eGFRCalculatorUsed()
    fun drugClass()
}
