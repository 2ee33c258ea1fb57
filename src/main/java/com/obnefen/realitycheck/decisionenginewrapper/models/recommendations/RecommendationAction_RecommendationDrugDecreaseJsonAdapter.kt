/*
 * Converts RecommendationAction.RecommendationDrugDecrease to and from a JSON object with
 * snake_case keys. It gets each field adapter from the supplied Moshi once, at construction, and
 * shares it between reading and writing. fromJson matches each key to an index in a fixed options
 * table and stores the value in a local nullable variable. It builds the object only after the
 * closing brace, so presence of required fields is checked last. toJson writes all eight keys in a
 * fixed order, and the options table and the when branch indices must stay in step.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

class RecommendationAction_RecommendationDrugDecreaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationAction.RecommendationDrugDecrease>() {
    /**
     * The position of each name here is the index selectName returns, so "drug_uid" yields 3 and
     * lands in drugId; inserting or reordering a name means renumbering the when branches in
     * fromJson.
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
     * This single String adapter is used for both result_id and drug_uid; the trailing string only
     * labels the field if Moshi reports a lookup problem.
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
     * Both Dose adapters come from the same Dose class and differ only in their declared Kotlin
     * nullability; the requirement that current_dose be non-null is enforced by the elvis checks
     * in fromJson, not by the adapter.
     */
    private val nullableDoseAdapter: JsonAdapter<Dose?> =
        moshi.adapter<Dose?>(Dose::class.java, emptySet(), "dose")
    private val doseAdapter: JsonAdapter<Dose> =
        moshi.adapter<Dose>(Dose::class.java, emptySet(), "currentDose")

    /**
     * Keys may arrive in any order, and a key that appears twice keeps its last value; for example
     * {"type":...,"extra":[1,2]} skips extra and its whole array.
     */
    override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationDrugDecrease {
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
                // A required key that is present but JSON null fails here with the "was null"
                // message, which is distinct from the "missing" message thrown after the loop for
                // absent keys.
                0 -> type = recommendationTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'type' was null at " + reader.path)

                1 -> state = recommendationStateAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'state' was null at " + reader.path)

                2 -> resultId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'resultId' was null at " + reader.path)

                3 -> drugId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'drugId' was null at " + reader.path)

                // reasons, dose and selected_dose accept JSON null and stay null when absent.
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
        // Required fields are checked only after the object closes; an input with type, result_id,
        // drug_uid and current_dose but no state is read in full and then fails with "Required
        // property 'state' missing" at the reader's path.
        reader.endObject()
        return RecommendationAction.RecommendationDrugDecrease(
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
     * Every key is written, including reasons, dose and selected_dose when they hold null; the
     * null is passed to the nullable adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: RecommendationAction.RecommendationDrugDecrease?) {
        // Only non-null actions can be written directly; a nullSafe() wrapper handles the null
        // before this method is reached.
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

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationDrugDecrease)"
}
