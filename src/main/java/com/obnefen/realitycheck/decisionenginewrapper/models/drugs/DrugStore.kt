/*
 * Holds the drug classes read from the "classes" key; Moshi locates DrugStoreJsonAdapter by name
 * to convert it.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class DrugStore(
  @Json(name = "classes") val classes: List<DrugClass>
) : MoshiSerializable
