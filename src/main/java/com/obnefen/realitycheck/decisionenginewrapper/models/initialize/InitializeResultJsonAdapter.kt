/*
 * Reads and writes InitializeResult as a JSON object whose info and country keys are both required
 * and non-null. fromJson matches names against an option table, decodes info through Moshi's enum
 * adapter and country as a string, skips unknown keys and builds the result only after the object
 * ends. toJson writes both keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitializeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitializeResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("info",
      "country")

  private val initInfoStateAdapter: JsonAdapter<InitInfoState> =
      moshi.adapter(InitInfoState::class.java, emptySet(), "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryString")

  override fun fromJson(reader: JsonReader): InitializeResult {
    var info: InitInfoState? = null
    var countryString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Moshi's enum adapter accepts only names listed in InitInfoState, so any info value
            // other than init_ok fails here with JsonDataException.
            info = initInfoStateAdapter.fromJson(reader)
            if (info == null) {
                throw JsonDataException("Non-null value 'info' was null at ${reader.path}")
            }
        }
        1 -> {
            countryString = stringAdapter.fromJson(reader)
            if (countryString == null) {
                throw JsonDataException("Non-null value 'countryString' was null at ${reader.path}")
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Error messages name the Kotlin property countryString, while the JSON key is country.
    return InitializeResult(
        info = info ?: throw JsonDataException("Required property 'info' missing at ${reader.path}"),
        countryString = countryString ?: throw JsonDataException(
            "Required property 'countryString' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: InitializeResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unlike fromJson, which accepts the keys in any order, output always puts info before
    // country.
    writer.beginObject()
    writer.name("info")
    initInfoStateAdapter.toJson(writer, value.info)
    writer.name("country")
    stringAdapter.toJson(writer, value.countryString)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InitializeResult)"
}
