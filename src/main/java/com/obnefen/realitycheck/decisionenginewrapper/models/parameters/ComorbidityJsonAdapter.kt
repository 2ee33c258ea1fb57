/*
 * Converts between JSON objects and Comorbidity values using Moshi. fromJson walks the object's
 * keys and hands each known value to a per-field adapter. These adapters are taken once from the
 * Moshi instance. Required fields are checked only after the whole object has been read. toJson
 * writes the same three keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType

class ComorbidityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comorbidity>() {
  /**
   * The order of these names matters: selectName returns 0 for "uid", 1 for "name" and 2 for
   * "img_path", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "img_path")

  private val comorbidityTypeAdapter: JsonAdapter<ComorbidityType> =
      moshi.adapter(ComorbidityType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imgPath")

  override fun fromJson(reader: JsonReader): Comorbidity {
    var type: ComorbidityType? = null
    var name: String? = null
    var imgPath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds null fails here, straight away, with a different
          // message than a key that is absent.
          type = comorbidityTypeAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        }
        2 -> {
          imgPath = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only "uid" and "name" gives an imgPath of null. An object without "name"
    // throws here. If a key repeats, the last value read wins.
    return Comorbidity(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        imgPath = imgPath
    )
  }

  override fun toJson(writer: JsonWriter, value: Comorbidity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    comorbidityTypeAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("img_path")
    // Whether a null imgPath shows up in the output depends on the writer's null-serialization
    // setting.
    nullableStringAdapter.toJson(writer, value.imgPath)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Comorbidity)"
}
