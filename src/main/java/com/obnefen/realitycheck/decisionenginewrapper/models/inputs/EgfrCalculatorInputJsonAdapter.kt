/*
 * Reads and writes EgfrCalculatorInput as a JSON object with four keys. The nested crea value goes
 * through Moshi's ParameterInputValue adapter, and the scalar values go through its Boolean and
 * Int adapters. fromJson collects values into nullable locals while it scans keys in any order.
 * After the object closes, it throws for the first required key still absent, checked in the order
 * crea, male, age, black. toJson writes all four keys in that same order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EgfrCalculatorInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EgfrCalculatorInput>() {
  /**
   * The position of each name is its branch number in fromJson: crea 0, male 1, age 2, black 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("crea", "male", "age", "black")

  private val parameterInputValueAdapter: JsonAdapter<ParameterInputValue> =
      moshi.adapter(ParameterInputValue::class.java, emptySet(), "creatininInput")

  /**
   * This one Boolean adapter is shared by both the male and the black keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMale")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

  override fun fromJson(reader: JsonReader): EgfrCalculatorInput {
    var creatininInput: ParameterInputValue? = null
    var isMale: Boolean? = null
    var age: Int? = null
    var isBlack: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"age":40,"age":50} ends with age 50, since a later key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          val creatininInput1: ParameterInputValue? = parameterInputValueAdapter.fromJson(reader)
          if (creatininInput1 != null) {
            creatininInput = creatininInput1
          } else {
            throw JsonDataException("Non-null value 'creatininInput' was null at ${reader.path}")
          }
        }
        1 -> {
          val isMale1: Boolean? = booleanAdapter.fromJson(reader)
          if (isMale1 != null) {
            isMale = isMale1
          } else {
            throw JsonDataException("Non-null value 'isMale' was null at ${reader.path}")
          }
        }
        2 -> {
          val age1: Int? = intAdapter.fromJson(reader)
          if (age1 != null) {
            age = age1
          } else {
            throw JsonDataException("Non-null value 'age' was null at ${reader.path}")
          }
        }
        3 -> {
          val isBlack1: Boolean? = booleanAdapter.fromJson(reader)
          if (isBlack1 != null) {
            isBlack = isBlack1
          } else {
            // An explicit null for any of the four keys fails immediately, so the non-null Boolean
            // and Int fields never receive null.
            throw JsonDataException("Non-null value 'isBlack' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only crea, this check passes and the isMale check below throws first.
    if (creatininInput == null) {
      throw JsonDataException("Required property 'creatininInput' missing at ${reader.path}")
    }
    if (isMale == null) {
      throw JsonDataException("Required property 'isMale' missing at ${reader.path}")
    }
    if (age == null) {
      throw JsonDataException("Required property 'age' missing at ${reader.path}")
    }
    if (isBlack == null) {
      throw JsonDataException("Required property 'isBlack' missing at ${reader.path}")
    }
    return EgfrCalculatorInput(
        creatininInput = creatininInput,
        isMale = isMale,
        age = age,
        isBlack = isBlack
    )
  }

  override fun toJson(writer: JsonWriter, value: EgfrCalculatorInput?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crea")
    parameterInputValueAdapter.toJson(writer, value.creatininInput)
    writer.name("male")
    booleanAdapter.toJson(writer, value.isMale)
    writer.name("age")
    intAdapter.toJson(writer, value.age)
    writer.name("black")
    booleanAdapter.toJson(writer, value.isBlack)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EgfrCalculatorInput").append(')') }
}
