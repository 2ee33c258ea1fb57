/*
 * Reads and writes RecommendationAction.RecommendationDrugIncrease as a JSON object with the same
 * eight keys as the decrease action. The Moshi passed in supplies the per-field adapters once, and
 * both directions use them. During reading, each recognized key sets one local variable chosen by
 * its options index, and unknown keys are skipped. Only after endObject are type, state,
 * result_id, drug_uid and current_dose required to be set. Writing emits the keys in a fixed
 * order, independent of the order they were read in.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

class RecommendationAction_RecommendationDrugIncreaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationAction.RecommendationDrugIncrease>() {
    /**
     * selectName returns the index of a matching name, or -1, so this list's order defines the
     * numeric cases in fromJson; for example "current_dose" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "state",
        "result_id",
        "drug_uid",
        "reasons",
        "dose",
        "current_dose",
        "selected_dose"
    )
    private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
        moshi.adapter<RecommendationType>(RecommendationType::class.java, emptySet(), "type")
    private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
        moshi.adapter<RecommendationState>(RecommendationState::class.java, emptySet(), "state")
    /**
     * One String adapter serves both result_id and drug_uid, since both are plain non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "resultId")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "reasonKeys"
        )

    /**
     * dose and selected_dose share this adapter, while current_dose uses doseAdapter; both are
     * built from Dose::class.java, so the nullability difference exists only in the Kotlin type
     * and the checks below.
     */
    private val nullableDoseAdapter: JsonAdapter<Dose?> =
        moshi.adapter<Dose?>(Dose::class.java, emptySet(), "dose")
    private val doseAdapter: JsonAdapter<Dose> =
        moshi.adapter<Dose>(Dose::class.java, emptySet(), "currentDose")

    /**
     * Each branch writes only its own local variable, so a repeated key such as two "dose" entries
     * leaves the second value in dose.
     */
    override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationDrugIncrease {
        var type: RecommendationType? = null
        var state: RecommendationState? = null
        var resultId: String? = null
        var drugId: String? = null
        var reasonKeys: List<String>? = null
        var dose: Dose? = null
        var currentDose: Dose? = null
        var selectedDose: Dose? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws immediately with the current path,
                // before the rest of the object is consumed.
                0 -> type = recommendationTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'type' was null at " + reader.path)

                1 -> state = recommendationStateAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'state' was null at " + reader.path)

                2 -> resultId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'resultId' was null at " + reader.path)

                3 -> drugId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'drugId' was null at " + reader.path)

                // No null check here: reasons may be JSON null or missing, and either way
                // reasonKeys ends up null.
                4 -> reasonKeys = nullableListOfStringAdapter.fromJson(reader)
                5 -> dose = nullableDoseAdapter.fromJson(reader)
                6 -> currentDose = doseAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'currentDose' was null at " + reader.path)

                7 -> selectedDose = nullableDoseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence of a required key is detected only now; for instance input lacking current_dose
        // is read completely, then fails with "Required property 'currentDose' missing" at the
        // reader's path.
        reader.endObject()
        return RecommendationAction.RecommendationDrugIncrease(
            type = type ?: throw JsonDataException("Required property 'type' missing at " + reader.path),
            state = state ?: throw JsonDataException("Required property 'state' missing at " + reader.path),
            resultId = resultId ?: throw JsonDataException("Required property 'resultId' missing at " + reader.path),
            drugId = drugId ?: throw JsonDataException("Required property 'drugId' missing at " + reader.path),
            reasonKeys = reasonKeys,
            dose = dose,
            currentDose = currentDose
                ?: throw JsonDataException("Required property 'currentDose' missing at " + reader.path),
            selectedDose = selectedDose
        )
    }

    /**
     * The keys are written in the sequence below no matter how the input was ordered; null
     * optional values go through the nullable adapters rather than being left out here.
     */
    override fun toJson(
        writer: JsonWriter,
        value: RecommendationAction.RecommendationDrugIncrease?
    ) {
        // A direct call with null throws; writing a possibly null action requires the nullSafe()
        // wrapper of this adapter.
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
        writer.name("reasons")
        nullableListOfStringAdapter.toJson(writer, value.reasonKeys)
        writer.name("dose")
        nullableDoseAdapter.toJson(writer, value.dose)
        writer.name("current_dose")
        doseAdapter.toJson(writer, value.currentDose)
        writer.name("selected_dose")
        nullableDoseAdapter.toJson(writer, value.selectedDose)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationDrugIncrease)"
}
