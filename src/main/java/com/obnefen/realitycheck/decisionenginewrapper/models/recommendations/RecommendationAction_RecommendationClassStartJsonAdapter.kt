/*
 * Converts a RecommendationAction.RecommendationClassStart to and from a JSON object for Moshi,
 * handing each value to adapters fetched once from the Moshi instance in the constructor. One
 * non-null String adapter serves result_id, class_uid and reason. selected_drug_id has its own
 * nullable String adapter, which makes it the only property that may be null or absent. fromJson
 * gathers keys in any order and builds the object after the closing brace, and toJson writes all
 * seven keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Wrap this adapter with `nullSafe()` if it should accept null values.
 */
@Suppress("DEPRECATION")
public class RecommendationAction_RecommendationClassStartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendationAction.RecommendationClassStart>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(RecommendationAction.RecommendationClassStart)"
  /**
   * selectName returns a key's position in this list, so "class_uid" maps to index 3 (drugClassId)
   * and "reason" maps to index 5 (reasonStringKey). This list, the when branches and toJson must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "state",
      "result_id", "class_uid", "drugs", "reason", "selected_drug_id")

  private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
      moshi.adapter<RecommendationType>(RecommendationType::class.java, emptySet(), "type")


  private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
      moshi.adapter<RecommendationState>(RecommendationState::class.java, emptySet(), "state")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "resultId")


  /**
   * Each element of "drugs" is decoded by the adapter Moshi supplies for RecommendationDrugStart.
   */
  private val listOfRecommendationDrugStartAdapter:
      JsonAdapter<List<RecommendationAction.RecommendationDrugStart>> =
      moshi.adapter<List<RecommendationAction.RecommendationDrugStart>>(Types.newParameterizedType(
      List::class.java, RecommendationAction.RecommendationDrugStart::class.java), emptySet(),
      "drugs")


  /**
   * Unlike stringAdapter, this adapter passes a JSON null through instead of the caller throwing
   * on it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "selectedDrugId")


  public override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationClassStart {
    var type: RecommendationType? = null
    var state: RecommendationState? = null
    var resultId: String? = null
    var drugClassId: String? = null
    var drugs: List<RecommendationAction.RecommendationDrugStart>? = null
    var reasonStringKey: String? = null
    var selectedDrugId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch just reassigns its
      // local.
      when (reader.selectName(options)) {
        0 -> {
          type = recommendationTypeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'type' was null at ${reader.path}")
        }
        1 -> {
          state = recommendationStateAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'state' was null at ${reader.path}")
        }
        2 -> {
          resultId = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'resultId' was null at ${reader.path}")
        }
        3 -> {
          // As with the other required keys, an explicit null fails here with the current path
          // rather than counting as missing.
          drugClassId = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'drugClassId' was null at ${reader.path}")
        }
        4 -> {
          drugs = listOfRecommendationDrugStartAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'drugs' was null at ${reader.path}")
        }
        5 -> {
          reasonStringKey = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'reasonStringKey' was null at ${reader.path}")
        }
        // There is no null check here, so {"selected_drug_id": null} and an object without the key
        // both leave selectedDrugId null.
        6 -> selectedDrugId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested or not, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only now, after endObject. For example, an object without
    // "reason" fails with "Required property 'reasonStringKey' missing", while a missing
    // "selected_drug_id" is accepted.
    return RecommendationAction.RecommendationClassStart(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
        resultId = resultId ?: throw
            JsonDataException("Required property 'resultId' missing at ${reader.path}"),
        drugClassId = drugClassId ?: throw
            JsonDataException("Required property 'drugClassId' missing at ${reader.path}"),
        drugs = drugs ?: throw JsonDataException("Required property 'drugs' missing at ${reader.path}"),
        reasonStringKey = reasonStringKey ?: throw
            JsonDataException("Required property 'reasonStringKey' missing at ${reader.path}"),
        selectedDrugId = selectedDrugId
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecommendationAction.RecommendationClassStart?) {
    // A null object is refused instead of being written as JSON null.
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
    writer.name("class_uid")
    stringAdapter.toJson(writer, value.drugClassId)
    writer.name("drugs")
    listOfRecommendationDrugStartAdapter.toJson(writer, value.drugs)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reasonStringKey)
    // The name is always written, even for a null id. A JsonWriter with serializeNulls off drops a
    // name that is followed by a null value, so whether the key appears in the output depends on
    // the writer.
    writer.name("selected_drug_id")
    nullableStringAdapter.toJson(writer, value.selectedDrugId)
    writer.endObject()
  }
}
