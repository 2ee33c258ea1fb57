/*
 * Holds a single drug-class name string.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

data class EngineAnalyticsDrugName(
    val drugClass: String
)
