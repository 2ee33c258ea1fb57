/*
 * Wraps a list of drug-class name entries as a Moshi-serializable value.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class EngineAnalyticsDrugClass(
    val drugClasses: List<EngineAnalyticsDrugName>
) : MoshiSerializable
