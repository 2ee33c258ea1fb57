/*
 * Holds upper and lower bounds as doubles and also supports Java serialization.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable
import java.io.Serializable

data class ThresholdInterval(
        val upper: Double,
        val lower: Double
) : MoshiSerializable, Serializable
