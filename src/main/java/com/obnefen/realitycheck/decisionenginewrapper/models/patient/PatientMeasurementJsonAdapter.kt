/*
 * Converts PatientMeasurement to and from a JSON object with the keys value, parameter_id and
 * unit_id. Each field goes through its own adapter, which the given Moshi supplies once at
 * construction. Reading walks the object key by key, matches each name against a fixed options
 * table and skips unknown keys. The measurement is built only after endObject, so a missing or
 * null field raises JsonDataException. Writing emits the three keys in that order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

class PatientMeasurementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PatientMeasurement>() {
  /**
   * selectName returns indexes 0, 1 and 2 in this order, so reordering these names means
   * reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "parameter_id", "unit_id")

  /**
   * javaPrimitiveType requests the adapter for the primitive double rather than the boxed Double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  private val parameterThresholdTypeAdapter: JsonAdapter<ParameterThresholdType> =
      moshi.adapter(ParameterThresholdType::class.java, emptySet(), "parameterId")

  private val thresholdUnitTypeAdapter: JsonAdapter<ThresholdUnitType> =
      moshi.adapter(ThresholdUnitType::class.java, emptySet(), "unitId")

  override fun fromJson(reader: JsonReader): PatientMeasurement? {
    var value_: Double? = null
    var parameterId: ParameterThresholdType? = null
    var unitId: ThresholdUnitType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
        1 -> parameterId = parameterThresholdTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'parameterId' was null at ${reader.path}")
        2 -> unitId = thresholdUnitTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'unitId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed. A key that appears twice
    // keeps its last value, so {"value":1,"value":2,...} yields 2.0.
    return PatientMeasurement(
        value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
        parameterId = parameterId ?: throw JsonDataException("Required property 'parameterId' missing at ${reader.path}"),
        unitId = unitId ?: throw JsonDataException("Required property 'unitId' missing at ${reader.path}")
    )
  }

  /**
   * A null measurement is refused; callers that need to write null wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PatientMeasurement?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.name("parameter_id")
    parameterThresholdTypeAdapter.toJson(writer, value.parameterId)
    writer.name("unit_id")
    thresholdUnitTypeAdapter.toJson(writer, value.unitId)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PatientMeasurement").append(')')
    }
}
