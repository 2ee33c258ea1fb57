/*
 * Holds one comorbidity entry read from JSON: its type, its name and an optional image path.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * The JSON key "uid" fills the type property. Only imgPath may be null or left out.
 */
@JsonClass(generateAdapter = true)
data class Comorbidity(
        @Json(name = "uid") val type: ComorbidityType,
        @Json(name = "name") val name: String,
        @Json(name = "img_path") val imgPath: String?
) : MoshiSerializable
