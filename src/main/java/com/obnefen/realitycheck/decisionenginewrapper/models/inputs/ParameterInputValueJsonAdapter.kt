/*
 * Converts ParameterInputValue to and from a JSON object with the keys parameter_id, unit_id and
 * value. Each field goes through its own adapter, which is taken once from the Moshi instance when
 * this adapter is built. Reading gathers fields in any key order into nullable locals and builds
 * the object only after the closing brace, so a missing field is reported at the end. Writing
 * always emits the three keys in that fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

class ParameterInputValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParameterInputValue>() {
  /**
   * Positions here must match the when branches in fromJson: 0 is parameter_id, 1 is unit_id, 2 is
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameter_id", "unit_id",
      "value")

  private val parameterThresholdTypeAdapter: JsonAdapter<ParameterThresholdType> =
      moshi.adapter(ParameterThresholdType::class.java, emptySet(), "parameter_id")

  private val thresholdUnitTypeAdapter: JsonAdapter<ThresholdUnitType> =
      moshi.adapter(ThresholdUnitType::class.java, emptySet(), "unit_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(ParameterInputValue)"

  override fun fromJson(reader: JsonReader): ParameterInputValue {
    var parameterId: ParameterThresholdType? = null
    var unitId: ThresholdUnitType? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for any key not in options; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(this.options)) {
        // An explicit JSON null for any known field fails here, before the missing-field checks
        // below.
        0 -> parameterId = this.parameterThresholdTypeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'parameter_id' was null at ${reader.path}")
        1 -> unitId = this.thresholdUnitTypeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'unit_id' was null at ${reader.path}")
        2 -> value = this.doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'value_' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field that never appeared throws here; for example, an object holding only parameter_id
    // and value fails on unit_id.
    return ParameterInputValue(
        parameter_id = parameterId ?: throw
            JsonDataException("Required property 'parameter_id' missing at ${reader.path}"),
        unit_id = unitId ?: throw
            JsonDataException("Required property 'unit_id' missing at ${reader.path}"),
        value = value ?: throw
            JsonDataException("Required property 'value_' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: ParameterInputValue?) {
    // Null is rejected rather than written as JSON null, so nullable use needs the nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter_id")
    this.parameterThresholdTypeAdapter.toJson(writer, value.parameter_id)
    writer.name("unit_id")
    this.thresholdUnitTypeAdapter.toJson(writer, value.unit_id)
    writer.name("value")
    this.doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
