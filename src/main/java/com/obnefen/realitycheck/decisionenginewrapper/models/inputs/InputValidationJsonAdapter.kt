/*
 * Maps InputValidation to a JSON object with keys code and action, and each value is handled by
 * the adapter Moshi resolves for its type. fromJson accepts the keys in any order and ignores any
 * others. It throws on a null value or when either key is absent. toJson emits code, then action.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode

class InputValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputValidation>() {
  /**
   * selectName returns 0 for code and 1 for action, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "action")

  private val thresholdCodeAdapter: JsonAdapter<ThresholdCode> =
      moshi.adapter(ThresholdCode::class.java, emptySet(), "code")

  private val thresholdActionAdapter: JsonAdapter<ThresholdAction> =
      moshi.adapter(ThresholdAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): InputValidation {
    var code: ThresholdCode? = null
    var action: ThresholdAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If code appears twice, the second value wins.
      when (reader.selectName(options)) {
        0 -> {
          val code1: ThresholdCode? = thresholdCodeAdapter.fromJson(reader)
          if (code1 != null) {
            code = code1
          } else {
            throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
          }
        }
        1 -> {
          val action1: ThresholdAction? = thresholdActionAdapter.fromJson(reader)
          if (action1 != null) {
            action = action1
          } else {
            throw JsonDataException("Non-null value 'action' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and its value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after endObject, so the whole object is consumed before this
    // fails.
    if (code == null) {
      throw JsonDataException("Required property 'code' missing at ${reader.path}")
    }
    if (action == null) {
      throw JsonDataException("Required property 'action' missing at ${reader.path}")
    }
    return InputValidation(
        code = code,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: InputValidation?) {
    // Passing null throws, so the nullSafe wrapper is needed to write a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    thresholdCodeAdapter.toJson(writer, value.code)
    writer.name("action")
    thresholdActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * The number is only the builder's initial capacity, and the text is
   * GeneratedJsonAdapter(InputValidation).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InputValidation").append(')') }
}
