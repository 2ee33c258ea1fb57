/*
 * Converts ThresholdUnit values to and from JSON objects with Moshi, mapping the snake_case keys
 * to the Kotlin properties. Each nested value goes through an adapter that the Moshi instance
 * supplies once in the constructor, and both digit-width fields share one Int adapter. Reading
 * accepts keys in any order, skips unknown keys, and throws JsonDataException on any null or
 * absent property. Writing emits all five keys in a fixed order and rejects a null root value.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

class ThresholdUnitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThresholdUnit>() {
    /**
     * selectName returns a key's position in this list, so "unit_id" is 0 and "width_pre_decimal"
     * is 4; reordering these names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "width_post_decimal",
            "thresholds", "reference", "width_pre_decimal")

    private val thresholdUnitTypeAdapter: JsonAdapter<ThresholdUnitType> =
			moshi.adapter(ThresholdUnitType::class.java, emptySet(), "unitId")

    /**
     * Serves both numberOfFractionalDigits and numberOfIntegerDigits; the name passed here only
     * labels the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfFractionalDigits")

    private val listOfThresholdAdapter: JsonAdapter<List<Threshold>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Threshold::class.java),
					emptySet(), "thresholds")

    private val thresholdIntervalAdapter: JsonAdapter<ThresholdInterval> =
			moshi.adapter(ThresholdInterval::class.java, emptySet(), "visibleLimits")

	override fun fromJson(reader: JsonReader): ThresholdUnit {
			// Null here means "not seen yet", which the required-property checks after the loop
			// rely on.
			var unitId: ThresholdUnitType? = null
			var numberOfFractionalDigits: Int? = null
			var thresholds: List<Threshold>? = null
			var visibleLimits: ThresholdInterval? = null
			var numberOfIntegerDigits: Int? = null

			reader.beginObject()
			while (reader.hasNext()) {
					// A key that appears twice overwrites the earlier value, so the last
					// occurrence wins.
					when (reader.selectName(options)) {
							0 -> unitId = thresholdUnitTypeAdapter.fromJson(reader)
									?: throw JsonDataException("Non-null value 'unitId' was null at ${reader.path}")
							1 -> numberOfFractionalDigits = intAdapter.fromJson(reader)
									?: throw JsonDataException("Non-null value 'numberOfFractionalDigits' was null at ${reader.path}")
							2 -> thresholds = listOfThresholdAdapter.fromJson(reader)
									?: throw JsonDataException("Non-null value 'thresholds' was null at ${reader.path}")
							3 -> visibleLimits = thresholdIntervalAdapter.fromJson(reader)
									?: throw JsonDataException("Non-null value 'visibleLimits' was null at ${reader.path}")
							4 -> numberOfIntegerDigits = intAdapter.fromJson(reader)
									?: throw JsonDataException("Non-null value 'numberOfIntegerDigits' was null at ${reader.path}")
							-1 -> {
									// An unlisted key gives -1; both its name and its value are
									// skipped so extra fields don't break parsing.
									reader.skipName()
									reader.skipValue()
							}
					}
			}
			reader.endObject()
			// The missing-property checks run only after endObject, so the reported path points at
			// the object itself and not at a field.
			return ThresholdUnit(
				unitId = unitId ?: throw JsonDataException("Required property 'unitId' missing at ${reader.path}"),
				numberOfFractionalDigits = numberOfFractionalDigits
						?: throw JsonDataException("Required property 'numberOfFractionalDigits' missing at ${reader.path}"),
				thresholds = thresholds ?: throw JsonDataException("Required property 'thresholds' missing at ${reader.path}"),
				visibleLimits = visibleLimits ?: throw JsonDataException(
						"Required property 'visibleLimits' missing at ${reader.path}"),
				numberOfIntegerDigits = numberOfIntegerDigits ?: throw JsonDataException("Required property 'numberOfIntegerDigits' missing at ${reader.path}"))
	}

	override fun toJson(
        writer: JsonWriter,
        value: ThresholdUnit?
    ) {
			// This adapter never writes a JSON null, so nullable values need the nullSafe()
			// wrapper.
			if (value == null) {
					throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("unit_id")
			thresholdUnitTypeAdapter.toJson(writer, value.unitId)
			writer.name("width_post_decimal")
			intAdapter.toJson(writer, value.numberOfFractionalDigits)
			writer.name("thresholds")
			listOfThresholdAdapter.toJson(writer, value.thresholds)
			writer.name("reference")
			thresholdIntervalAdapter.toJson(writer, value.visibleLimits)
			writer.name("width_pre_decimal")
			intAdapter.toJson(writer, value.numberOfIntegerDigits)
			writer.endObject()
	}

    override fun toString(): String = "GeneratedJsonAdapter(ThresholdUnit)"
}
