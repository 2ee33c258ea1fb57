/*
 * Reads and writes DiabetesDiagnosis as a JSON object with the keys value, threshold and
 * out_of_bounds. Each field is handed to an adapter taken from the supplied Moshi. fromJson
 * gathers fields into nullable locals in any key order, skips unknown keys and checks the required
 * ones only after the object closes. toJson writes all three keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.Threshold

class DiabetesDiagnosisJsonAdapter(moshi: Moshi) : JsonAdapter<DiabetesDiagnosis>() {
  /**
   * The position of each name here is the index matched in fromJson's when, so reordering these
   * names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "threshold",
      "out_of_bounds")

  private val parameterInputValueAdapter: JsonAdapter<ParameterInputValue> =
      moshi.adapter(ParameterInputValue::class.java, emptySet(), "value")

  private val nullableThresholdAdapter: JsonAdapter<Threshold?> =
      moshi.adapter(Threshold::class.java, emptySet(), "threshold")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "outOfBounds")

  override fun toString(): String = "GeneratedJsonAdapter(DiabetesDiagnosis)"

  override fun fromJson(reader: JsonReader): DiabetesDiagnosis {
    var value_: ParameterInputValue? = null
    var threshold: Threshold? = null
    var outOfBounds: Boolean? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, because each branch
    // simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = parameterInputValueAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
        // Both an absent threshold key and an explicit JSON null leave threshold null, and neither
        // is an error.
        1 -> threshold = nullableThresholdAdapter.fromJson(reader)
        2 -> outOfBounds = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'outOfBounds' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the unknown entry's value to
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here rather than per key. For example,
    // {"value":…,"threshold":null} with no out_of_bounds key reads cleanly up to endObject and
    // then throws for outOfBounds.
    return DiabetesDiagnosis(
        value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
        threshold = threshold,
        outOfBounds = outOfBounds ?: throw JsonDataException("Required property 'outOfBounds' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: DiabetesDiagnosis?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    parameterInputValueAdapter.toJson(writer, value.value)
    writer.name("threshold")
    nullableThresholdAdapter.toJson(writer, value.threshold)
    writer.name("out_of_bounds")
    booleanAdapter.toJson(writer, value.outOfBounds)
    writer.endObject()
  }
}
