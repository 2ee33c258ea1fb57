/*
 * Converts AdverseEffects to and from a JSON object with the three capitalised keys. Each list
 * goes through a Moshi list adapter built once in the constructor. fromJson reads the object key
 * by key and builds the result only after the object closes, so every key must have appeared with
 * a non-null value. toJson writes the keys in a fixed order with the same adapters. The options
 * table, the index branches in fromJson and the key names in toJson must stay in step.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdverseEffectsJsonAdapter(moshi: Moshi) : JsonAdapter<AdverseEffects>() {
    /**
     * Order here fixes the index selectName returns (Cautions 0, Contraindications 1, Interactions
     * 2), which the branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Cautions", "Contraindications", "Interactions")
    private val listOfDrugCautionAdapter: JsonAdapter<List<DrugCaution>> = moshi.adapter<List<DrugCaution>>(Types.newParameterizedType(List::class.java,
            DrugCaution::class.java), emptySet(), "cautions")
    /**
     * One adapter serves both string lists; the "contraindications" argument only names the
     * property in Moshi's error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "contraindications")

    override fun toString(): String = "GeneratedJsonAdapter(${"AdverseEffects"})"

    override fun fromJson(reader: JsonReader): AdverseEffects {
        // Null means the key has not been seen yet; a repeated key overwrites the earlier value.
        var cautions: List<DrugCaution>? = null
        var contraindications: List<String>? = null
        var interactions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options, e.g. {"Notes": []}, gives -1 and is skipped rather than
            // rejected.
            when (reader.selectName(options)) {
                0 -> cautions = listOfDrugCautionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'cautions' was null at ${reader.path}")
                1 -> contraindications = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'contraindications' was null at ${reader.path}")
                2 -> interactions = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'interactions' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks run only after the whole object is consumed, so an object without
        // Interactions fails here, not mid-parse.
        reader.endObject()
        return AdverseEffects(
                cautions = cautions ?: throw JsonDataException("Required property 'cautions' missing at ${reader.path}"),
                contraindications = contraindications ?: throw JsonDataException("Required property 'contraindications' missing at ${reader.path}"),
                interactions = interactions ?: throw JsonDataException("Required property 'interactions' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AdverseEffects?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same capitalised form fromJson expects, so output reads back
        // into an equal object.
        writer.beginObject()
        writer.name("Cautions")
        listOfDrugCautionAdapter.toJson(writer, value.cautions)
        writer.name("Contraindications")
        listOfStringAdapter.toJson(writer, value.contraindications)
        writer.name("Interactions")
        listOfStringAdapter.toJson(writer, value.interactions)
        writer.endObject()
    }
}
