/*
 * Reads and writes ParameterThreshold as a JSON object, mapping "parameter_id" to type and "units"
 * to units. Both fields are required and must not be null. Other keys are skipped when reading.
 * The units array goes through a list adapter that hands each element to Moshi's ThresholdUnit
 * adapter.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType

class ParameterThresholdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParameterThreshold>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parameter_id", "units")

  private val parameterThresholdTypeAdapter: JsonAdapter<ParameterThresholdType> =
      moshi.adapter(ParameterThresholdType::class.java, emptySet(), "type")

  /**
   * The parameterized List<ThresholdUnit> type lets Moshi build an element-aware collection
   * adapter instead of one for a raw List.
   */
  private val listOfThresholdUnitAdapter: JsonAdapter<List<ThresholdUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThresholdUnit::class.java),
      emptySet(), "units")

  override fun fromJson(reader: JsonReader): ParameterThreshold {
    var type: ParameterThresholdType? = null
    var units: List<ThresholdUnit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = parameterThresholdTypeAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        }
        1 -> {
          // An empty array is accepted and gives an empty list. Only a JSON null fails here.
          units = listOfThresholdUnitAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'units' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name has not been consumed by selectName, so skipping the value alone
          // would leave the reader out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins. A missing key throws with the reader's current
    // path.
    return ParameterThreshold(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        units = units ?: throw JsonDataException("Required property 'units' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ParameterThreshold?) {
    // Callers that need to write null must wrap this adapter with nullSafe, since this method only
    // writes objects.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter_id")
    parameterThresholdTypeAdapter.toJson(writer, value.type)
    writer.name("units")
    listOfThresholdUnitAdapter.toJson(writer, value.units)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ParameterThreshold)"
}
