/*
 * Extracts the drug-class strings in list order; an empty list gives an empty result.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

fun EngineAnalyticsDrugClass.getDrugClassNames(): List<String> {
    return drugClasses.map { it.drugClass }
}
