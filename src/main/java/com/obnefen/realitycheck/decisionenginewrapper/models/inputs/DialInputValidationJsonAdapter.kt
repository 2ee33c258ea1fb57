/*
 * Converts DialInputValidation to and from a JSON object with keys parameter_id and validation,
 * handing each value to the adapter Moshi supplies for its type. fromJson accepts the keys in any
 * order and fills two nullable locals. It builds the object only after the whole JSON object is
 * consumed and both values are present. toJson writes the two keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType

class DialInputValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DialInputValidation>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches 0 and 1
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameter_id", "validation")

  private val parameterThresholdTypeAdapter: JsonAdapter<ParameterThresholdType> =
      moshi.adapter(ParameterThresholdType::class.java, emptySet(), "parameter")

  private val inputValidationAdapter: JsonAdapter<InputValidation> =
      moshi.adapter(InputValidation::class.java, emptySet(), "validation")

  override fun fromJson(reader: JsonReader): DialInputValidation {
    var parameter: ParameterThresholdType? = null
    var validation: InputValidation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key not listed in options yields -1.
      when (reader.selectName(options)) {
        0 -> {
          val parameterId: ParameterThresholdType? = parameterThresholdTypeAdapter.fromJson(reader)
          if (parameterId != null) {
            parameter = parameterId
          } else {
            // An explicit JSON null is rejected here at once instead of being left to the
            // missing-property check after the loop.
            throw JsonDataException("Non-null value 'parameter' was null at ${reader.path}")
          }
        }
        1 -> {
          val value: InputValidation? = inputValidationAdapter.fromJson(reader)
          if (value != null) {
            validation = value
          } else {
            throw JsonDataException("Non-null value 'validation' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped, so that the next hasNext and selectName
          // start at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so an absent key is reported with the path of the
    // closed object.
    if (parameter == null) {
      throw JsonDataException("Required property 'parameter' missing at ${reader.path}")
    }
    if (validation == null) {
      throw JsonDataException("Required property 'validation' missing at ${reader.path}")
    }
    return DialInputValidation(
        parameter = parameter,
        validation = validation
    )
  }

  override fun toJson(writer: JsonWriter, value: DialInputValidation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter_id")
    parameterThresholdTypeAdapter.toJson(writer, value.parameter)
    writer.name("validation")
    inputValidationAdapter.toJson(writer, value.validation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DialInputValidation").append(')') }
}
