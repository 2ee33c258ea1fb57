/*
 * Converts a RecommendationAction.RecommendationBundle to and from a JSON object for Moshi. The
 * constructor fetches one adapter per property type from the Moshi instance, and fromJson and
 * toJson hand each value to them. The String adapter serves both result_id and text, and the Int
 * adapter serves both n and fulfilment_count. fromJson collects keys in any order into nullable
 * locals and builds the bundle only after the closing brace, so all seven properties must be
 * present and non-null.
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
public class RecommendationAction_RecommendationBundleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendationAction.RecommendationBundle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationBundle)"
  /**
   * selectName returns a key's position in this list, so "type" is 0 and "fulfilment_count" is 6.
   * Some keys differ from property names, such as "text" for textStringKey and "n" for
   * requiredActions, so renaming a key means editing this list, the when branches and toJson
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "state",
      "result_id", "text", "results", "n", "fulfilment_count")

  /**
   * The last argument only names the property in Moshi's error message if no adapter can be found;
   * it does not change parsing.
   */
  private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
      moshi.adapter<RecommendationType>(RecommendationType::class.java, emptySet(), "type")


  private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
      moshi.adapter<RecommendationState>(RecommendationState::class.java, emptySet(), "state")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "resultId")


  /**
   * Each element of results is decoded by whatever adapter Moshi supplies for
   * RecommendationAction.
   */
  private val listOfRecommendationActionAdapter: JsonAdapter<List<RecommendationAction>> =
      moshi.adapter<List<RecommendationAction>>(Types.newParameterizedType(List::class.java,
      RecommendationAction::class.java), emptySet(), "results")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "requiredActions")


  public override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationBundle {
    var type: RecommendationType? = null
    var state: RecommendationState? = null
    var resultId: String? = null
    var textStringKey: String? = null
    var results: List<RecommendationAction>? = null
    var requiredActions: Int? = null
    var fulfilmentCount: Int? = null
    reader.beginObject()
    // Keys may come in any order; a repeated key overwrites the earlier value because each branch
    // just reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once, with the reader's current path, instead of
          // being treated as a missing key.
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
          textStringKey = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'textStringKey' was null at ${reader.path}")
        }
        4 -> {
          results = listOfRecommendationActionAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'results' was null at ${reader.path}")
        }
        5 -> {
          // For example, {"n": 3} matches index 5 and sets requiredActions to 3.
          requiredActions = intAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'requiredActions' was null at ${reader.path}")
        }
        6 -> {
          fulfilmentCount = intAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'fulfilmentCount' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the object is fully read; for example, an object
    // without "fulfilment_count" fails with "Required property 'fulfilmentCount' missing".
    return RecommendationAction.RecommendationBundle(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
        resultId = resultId ?: throw
            JsonDataException("Required property 'resultId' missing at ${reader.path}"),
        textStringKey = textStringKey ?: throw
            JsonDataException("Required property 'textStringKey' missing at ${reader.path}"),
        results = results ?: throw
            JsonDataException("Required property 'results' missing at ${reader.path}"),
        requiredActions = requiredActions ?: throw
            JsonDataException("Required property 'requiredActions' missing at ${reader.path}"),
        fulfilmentCount = fulfilmentCount ?: throw
            JsonDataException("Required property 'fulfilmentCount' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecommendationAction.RecommendationBundle?) {
    // A null bundle throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, using the same JSON names that fromJson reads, so the output
    // can be read back by fromJson.
    writer.beginObject()
    writer.name("type")
    recommendationTypeAdapter.toJson(writer, value.type)
    writer.name("state")
    recommendationStateAdapter.toJson(writer, value.state)
    writer.name("result_id")
    stringAdapter.toJson(writer, value.resultId)
    writer.name("text")
    stringAdapter.toJson(writer, value.textStringKey)
    writer.name("results")
    listOfRecommendationActionAdapter.toJson(writer, value.results)
    writer.name("n")
    intAdapter.toJson(writer, value.requiredActions)
    writer.name("fulfilment_count")
    intAdapter.toJson(writer, value.fulfilmentCount)
    writer.endObject()
  }
}
