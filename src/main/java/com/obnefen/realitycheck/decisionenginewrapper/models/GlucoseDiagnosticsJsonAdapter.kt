/*
 * Converts GlucoseDiagnostics to and from a JSON object of five booleans, with one boolean adapter
 * shared by every field. fromJson accepts the keys in any order and skips unknown ones. It throws
 * JsonDataException when any flag is JSON null or missing. toJson always writes all five keys in
 * declaration order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlucoseDiagnosticsJsonAdapter(moshi: Moshi) : JsonAdapter<GlucoseDiagnostics>() {
  /**
   * The indexes 0 to 4 in fromJson follow this order exactly, so any change here must be matched
   * in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hba1c", "rpg", "fpg",
      "ogtt_ppg", "ppg")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hba1c")

  override fun toString(): String = "GeneratedJsonAdapter(GlucoseDiagnostics)"

  override fun fromJson(reader: JsonReader): GlucoseDiagnostics {
    var hba1c: Boolean? = null
    var rpg: Boolean? = null
    var fpg: Boolean? = null
    var ogttPpg: Boolean? = null
    var ppg: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's position in options, or -1 for any other name. For
      // {"rpg":true,"hba1c":false,"x":1} the reader gets 1, then 0, then -1, which is skipped.
      when (reader.selectName(options)) {
        0 -> hba1c = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'hba1c' was null at ${reader.path}")
        1 -> rpg = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'rpg' was null at ${reader.path}")
        2 -> fpg = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'fpg' was null at ${reader.path}")
        3 -> ogttPpg = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'ogttPpg' was null at ${reader.path}")
        4 -> ppg = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'ppg' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so the loop
          // stays in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. Missing keys are only detected here, and the first
    // absent flag, checked in constructor order, names the exception.
    return GlucoseDiagnostics(
        hba1c = hba1c ?: throw JsonDataException("Required property 'hba1c' missing at ${reader.path}"),
        rpg = rpg ?: throw JsonDataException("Required property 'rpg' missing at ${reader.path}"),
        fpg = fpg ?: throw JsonDataException("Required property 'fpg' missing at ${reader.path}"),
        ogttPpg = ogttPpg ?: throw JsonDataException("Required property 'ogttPpg' missing at ${reader.path}"),
        ppg = ppg ?: throw JsonDataException("Required property 'ppg' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: GlucoseDiagnostics?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every flag is a non-null Boolean, so each of the five names is always followed by a true or
    // false value.
    writer.beginObject()
    writer.name("hba1c")
    booleanAdapter.toJson(writer, value.hba1c)
    writer.name("rpg")
    booleanAdapter.toJson(writer, value.rpg)
    writer.name("fpg")
    booleanAdapter.toJson(writer, value.fpg)
    writer.name("ogtt_ppg")
    booleanAdapter.toJson(writer, value.ogttPpg)
    writer.name("ppg")
    booleanAdapter.toJson(writer, value.ppg)
    writer.endObject()
  }
}
