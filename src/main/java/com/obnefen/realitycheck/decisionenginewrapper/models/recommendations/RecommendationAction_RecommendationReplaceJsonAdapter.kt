/*
 * Converts RecommendationAction.RecommendationReplace to and from a JSON object with the keys
 * type, state, result_id, reason, drug_stop and drug_class_start. The Moshi adapters for each
 * value are looked up once in the constructor and reused on every call. fromJson gathers the keys
 * in any order into nullable locals and builds the object only after the whole JSON object is
 * read. toJson writes all six keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RecommendationAction_RecommendationReplaceJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RecommendationAction.RecommendationReplace>() {

	/**
	 * The order of these names sets the index that selectName returns, so the when branches 0 to 5
	 * must stay in step with it; for example "reason" is index 3 and fills reasonKey.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "state", "result_id", "reason", "drug_stop",
			"drug_class_start")

	private val recommendationTypeAdapter: JsonAdapter<RecommendationType> = moshi.adapter(RecommendationType::class.java,
			emptySet(), "type")

	private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
			moshi.adapter(RecommendationState::class.java, emptySet(), "state")

	/**
	 * One String adapter is shared by resultId and reasonKey, since both are plain non-null
	 * strings.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resultId")

	private val listOfRecommendationDrugStopAdapter: JsonAdapter<List<RecommendationAction.RecommendationDrugStop>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, RecommendationAction.RecommendationDrugStop::class.java), emptySet(), "drugStop")

	private val listOfRecommendationClassStartAdapter: JsonAdapter<List<RecommendationAction.RecommendationClassStart>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, RecommendationAction.RecommendationClassStart::class.java), emptySet(), "drugClassStart")

	override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationReplace)"

	/**
	 * If a key appears twice, the later value overwrites the earlier one in its local.
	 */
	override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationReplace {
		var type: RecommendationType? = null
		var state: RecommendationState? = null
		var resultId: String? = null
		var reasonKey: String? = null
		var drugStop: List<RecommendationAction.RecommendationDrugStop>? = null
		var drugClassStart: List<RecommendationAction.RecommendationClassStart>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null fails at once with the reader's path, rather than
					// counting as a missing key.
					type = recommendationTypeAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'type' was null at ${reader.path}")
				}

				1 -> {
					state = recommendationStateAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'state' was null at ${reader.path}")
				}

				2 -> {
					resultId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'resultId' was null at ${reader.path}")
				}

				3 -> {
					reasonKey = stringAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'reasonKey' was null at ${reader.path}")
				}

				4 -> {
					drugStop = listOfRecommendationDrugStopAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'drugStop' was null at ${reader.path}")
				}

				5 -> {
					drugClassStart = listOfRecommendationClassStartAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'drugClassStart' was null at ${reader.path}")
				}

				-1 -> {

					// selectName returns -1 for an unknown name without consuming it, so both the
					// name and its whole value must be skipped to keep the reader aligned.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// All six properties are required, so an object without drug_stop or drug_class_start
		// fails even when the other keys are present; an empty array is enough to pass.
		return RecommendationAction.RecommendationReplace(type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
				state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"), resultId = resultId
						?: throw JsonDataException("Required property 'resultId' missing at ${reader.path}"), reasonKey = reasonKey
						?: throw JsonDataException("Required property 'reasonKey' missing at ${reader.path}"), drugStop = drugStop
						?: throw JsonDataException("Required property 'drugStop' missing at ${reader.path}"), drugClassStart = drugClassStart
						?: throw JsonDataException("Required property 'drugClassStart' missing at ${reader.path}"))
	}

	override fun toJson(writer: JsonWriter, value: RecommendationAction.RecommendationReplace?) {
		if (value == null) {
			// A plain null is rejected here; callers that need to write null must use the nullSafe
			// wrapper.
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		recommendationTypeAdapter.toJson(writer, value.type)
		writer.name("state")
		recommendationStateAdapter.toJson(writer, value.state)
		writer.name("result_id")
		stringAdapter.toJson(writer, value.resultId)
		writer.name("reason")
		stringAdapter.toJson(writer, value.reasonKey)
		writer.name("drug_stop")
		listOfRecommendationDrugStopAdapter.toJson(writer, value.drugStop)
		writer.name("drug_class_start")
		listOfRecommendationClassStartAdapter.toJson(writer, value.drugClassStart)
		writer.endObject()
	}
}
