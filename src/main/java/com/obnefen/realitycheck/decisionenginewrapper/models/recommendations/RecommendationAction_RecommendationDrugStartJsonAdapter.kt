/*
 * Maps RecommendationAction.RecommendationDrugStart to and from a JSON object with six keys,
 * leaving out the reasons and current_dose keys used by the increase and decrease actions.
 * fromJson collects the value for each key into locals chosen by its options index. Once the
 * object closes, it requires type, state, result_id and drug_uid to have appeared. toJson emits
 * all six keys in table order through the adapters obtained from the supplied Moshi at
 * construction.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

class RecommendationAction_RecommendationDrugStartJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationAction.RecommendationDrugStart>() {
    /**
     * Because reasons and current_dose are not listed, selectName gives -1 for them and they are
     * discarded on read, so a decrease-shaped payload still parses here as long as its required
     * keys are present.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "state",
        "result_id",
        "drug_uid",
        "dose",
        "selected_dose"
    )
    private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
        moshi.adapter<RecommendationType>(RecommendationType::class.java, emptySet(), "type")
    private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
        moshi.adapter<RecommendationState>(RecommendationState::class.java, emptySet(), "state")
    /**
     * The same String adapter reads and writes both result_id and drug_uid.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "resultId")

    /**
     * Only a nullable Dose adapter is needed, since neither dose field is required for this
     * action.
     */
    private val nullableDoseAdapter: JsonAdapter<Dose?> =
        moshi.adapter<Dose?>(Dose::class.java, emptySet(), "dose")

    /**
     * Keys may appear in any order; a repeated key overwrites the value stored for its earlier
     * occurrence.
     */
    override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationDrugStart {
        var type: RecommendationType? = null
        var state: RecommendationState? = null
        var resultId: String? = null
        var drugId: String? = null
        var dose: Dose? = null
        var selectedDose: Dose? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for any of the four required keys throws here, carrying the path of
                // the offending value.
                0 -> type = recommendationTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'type' was null at " + reader.path)

                1 -> state = recommendationStateAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'state' was null at " + reader.path)

                2 -> resultId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'resultId' was null at " + reader.path)

                3 -> drugId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'drugId' was null at " + reader.path)

                4 -> dose = nullableDoseAdapter.fromJson(reader)
                5 -> selectedDose = nullableDoseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A required local that is still null means its key never appeared; for example
        // {"type":...,"state":...,"result_id":"r"} fails on drugId, while missing dose and
        // selected_dose simply stay null.
        reader.endObject()
        return RecommendationAction.RecommendationDrugStart(
            type = type ?: throw JsonDataException("Required property 'type' missing at " + reader.path),
            state = state ?: throw JsonDataException("Required property 'state' missing at " + reader.path),
            resultId = resultId ?: throw JsonDataException("Required property 'resultId' missing at " + reader.path),
            drugId = drugId ?: throw JsonDataException("Required property 'drugId' missing at " + reader.path),
            dose = dose,
            selectedDose = selectedDose
        )
    }

    /**
     * Output always has all six keys in the order below; a null dose or selectedDose is handed to
     * the nullable adapter rather than skipped.
     */
    override fun toJson(
        writer: JsonWriter,
        value: RecommendationAction.RecommendationDrugStart?
    ) {
        // A null top-level action cannot be written directly; nullSafe() on this adapter is the
        // route for nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        recommendationTypeAdapter.toJson(writer, value.type)
        writer.name("state")
        recommendationStateAdapter.toJson(writer, value.state)
        writer.name("result_id")
        stringAdapter.toJson(writer, value.resultId)
        writer.name("drug_uid")
        stringAdapter.toJson(writer, value.drugId)
        writer.name("dose")
        nullableDoseAdapter.toJson(writer, value.dose)
        writer.name("selected_dose")
        nullableDoseAdapter.toJson(writer, value.selectedDose)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationDrugStart)"
}
