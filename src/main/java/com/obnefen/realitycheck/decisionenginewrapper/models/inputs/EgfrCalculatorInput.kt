/*
 * Holds the inputs sent under the keys crea, male, age and black, with crea as a
 * ParameterInputValue and the rest as plain Kotlin values.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class EgfrCalculatorInput(
    @Json(name = "crea")
    val creatininInput: ParameterInputValue,
    @Json(name = "male")
    val isMale: Boolean,
    @Json(name = "age")
    val age: Int,
    @Json(name = "black")
    val isBlack: Boolean
) : MoshiSerializable
