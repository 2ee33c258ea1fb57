/*
 * Reads and writes a Dose as a JSON object with Moshi, using eight optional dose-time slots and a
 * required totaldose. Both double adapters are resolved once from the given Moshi instance.
 * fromJson collects values in locals and copies them onto a fresh Dose only after the whole object
 * is read. toJson writes every key back in the same fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoseJsonAdapter(moshi: Moshi) : JsonAdapter<Dose>() {
    /**
     * selectName returns a key's position in this list, so "lunch" yields 4 and lands in branch 4;
     * reordering these strings without renumbering the when cases sends values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bedtime",
            "breakfast",
            "dinner",
            "evening",
            "lunch",
            "morning",
            "noon",
            "once",
            "totaldose"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bedtime")

    /**
     * Used only for totaldose, which fromJson refuses to accept as null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "totaldose")

    override fun fromJson(reader: JsonReader): Dose {
        // The *Set flags record which keys were present, so an explicit null overrides the default
        var bedtime: Double? = null
        var bedtimeSet = false
        var breakfast: Double? = null
        var breakfastSet = false
        var dinner: Double? = null
        var dinnerSet = false
        var evening: Double? = null
        var eveningSet = false
        var lunch: Double? = null
        var lunchSet = false
        var morning: Double? = null
        var morningSet = false
        var noon: Double? = null
        var noonSet = false
        var once: Double? = null
        var onceSet = false
        // totaldose needs no Set flag, because a present null already throws in branch 8.
        var totaldose: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is not in options, so both name and value are skipped and unknown
                    // fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is reassigned, so its last occurrence wins.
                    bedtime = nullableDoubleAdapter.fromJson(reader)
                    bedtimeSet = true
                }
                1 -> {
                    breakfast = nullableDoubleAdapter.fromJson(reader)
                    breakfastSet = true
                }
                2 -> {
                    dinner = nullableDoubleAdapter.fromJson(reader)
                    dinnerSet = true
                }
                3 -> {
                    evening = nullableDoubleAdapter.fromJson(reader)
                    eveningSet = true
                }
                4 -> {
                    lunch = nullableDoubleAdapter.fromJson(reader)
                    lunchSet = true
                }
                5 -> {
                    morning = nullableDoubleAdapter.fromJson(reader)
                    morningSet = true
                }
                6 -> {
                    noon = nullableDoubleAdapter.fromJson(reader)
                    noonSet = true
                }
                7 -> {
                    once = nullableDoubleAdapter.fromJson(reader)
                    onceSet = true
                }
                8 -> {
                    totaldose =
                        doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'totaldose' was null at " + reader.path)
                }
            }
        }
        reader.endObject()
        // Each slot is overwritten only if its key appeared, so {"morning": null} sets morning to
        // null while an omitted "noon" keeps Dose's own default.
        val result = Dose()
        result.bedtime = if (bedtimeSet) bedtime else result.bedtime
        result.breakfast = if (breakfastSet) breakfast else result.breakfast
        result.dinner = if (dinnerSet) dinner else result.dinner
        result.evening = if (eveningSet) evening else result.evening
        result.lunch = if (lunchSet) lunch else result.lunch
        result.morning = if (morningSet) morning else result.morning
        result.noon = if (noonSet) noon else result.noon
        result.once = if (onceSet) once else result.once
        // An absent totaldose keeps Dose's default.
        result.totaldose = totaldose ?: result.totaldose
        return result
    }

    override fun toJson(writer: JsonWriter, value: Dose?) {
        // A null Dose is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All nine keys are written on every call, in options order, even for slots that are null.
        writer.name("bedtime")
        nullableDoubleAdapter.toJson(writer, value.bedtime)

        writer.name("breakfast")
        nullableDoubleAdapter.toJson(writer, value.breakfast)

        writer.name("dinner")
        nullableDoubleAdapter.toJson(writer, value.dinner)

        writer.name("evening")
        nullableDoubleAdapter.toJson(writer, value.evening)

        writer.name("lunch")
        nullableDoubleAdapter.toJson(writer, value.lunch)

        writer.name("morning")
        nullableDoubleAdapter.toJson(writer, value.morning)

        writer.name("noon")
        nullableDoubleAdapter.toJson(writer, value.noon)

        writer.name("once")
        nullableDoubleAdapter.toJson(writer, value.once)

        writer.name("totaldose")
        doubleAdapter.toJson(writer, value.totaldose)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Dose)"
    }
}
