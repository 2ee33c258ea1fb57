/*
 * Holds initialization details: info text, country, two feature flags and a PDF guideline. The
 * guideline falls back to a default-constructed Guideline when the JSON omits pdf_guideline.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.Guideline
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter=true)
data class InitResult(
  val info: String,
  val country: String,
  val use_colors: Boolean,
  val use_drug_info: Boolean,
  @Json(name="pdf_guideline") val pdfGuideline: Guideline = Guideline()
) : MoshiSerializable
