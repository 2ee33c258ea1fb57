/*
 * Binds a numeric interval to a threshold code and an action.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * All three properties are non-null and cannot change once the object is built.
 */
data class Threshold(
        val interval: ThresholdInterval,
        val code: ThresholdCode,
        val action: ThresholdAction
) : MoshiSerializable
