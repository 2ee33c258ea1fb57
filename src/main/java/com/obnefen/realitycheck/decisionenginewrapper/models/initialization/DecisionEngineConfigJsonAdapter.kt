/*
 * Converts a DecisionEngineConfig to and from a JSON object, and Moshi finds it by name through
 * the @JsonClass annotation on that class. Reading matches each name against a fixed option table
 * and keeps the last value seen for each key. It checks the required country only after the whole
 * object is consumed. Writing emits both keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DecisionEngineConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DecisionEngineConfig>() {

  /**
   * selectName returns the index into this list, so the order here must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country",
      "log_level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logLevel")

  override fun fromJson(reader: JsonReader): DecisionEngineConfig {
    var country: String? = null
    var logLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            country = stringAdapter.fromJson(reader)
            if (country == null) {
                throw JsonDataException("Non-null value 'country' was null at ${reader.path}")
            }
        }
        // An explicit null and a missing log_level both leave logLevel null.
        1 -> logLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DecisionEngineConfig(
        country = country ?: throw JsonDataException(
            "Required property 'country' missing at ${reader.path}"),
        logLevel = logLevel
    )
  }

  override fun toJson(writer: JsonWriter, value: DecisionEngineConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("log_level")
    nullableStringAdapter.toJson(writer, value.logLevel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DecisionEngineConfig)"
}
