/*
 * Converts RecommendationAction.RecommendationWarning to and from a JSON object with the keys
 * type, state, result_id and text. It follows the same pattern as the other action adapters:
 * constructor-built delegates, fromJson reading keys in any order into nullable locals, then
 * required checks. toJson writes the four keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RecommendationAction_RecommendationWarningJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RecommendationAction.RecommendationWarning>() {

	/**
	 * Index 3, "text", fills the textKey property, so the JSON name and the Kotlin name differ
	 * here.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "state", "result_id", "text")

	private val recommendationTypeAdapter: JsonAdapter<RecommendationType> = moshi.adapter(RecommendationType::class.java,
			emptySet(), "type")

	private val recommendationStateAdapter: JsonAdapter<RecommendationState> =
			moshi.adapter(RecommendationState::class.java, emptySet(), "state")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resultId")

	override fun toString(): String = "GeneratedJsonAdapter(RecommendationAction.RecommendationWarning)"

	override fun fromJson(reader: JsonReader): RecommendationAction.RecommendationWarning {
		var type: RecommendationType? = null
		var state: RecommendationState? = null
		var resultId: String? = null
		var text: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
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
					// The error names 'textKey', the property, not the JSON key "text".
					text = stringAdapter.fromJson(reader) ?: throw JsonDataException(
							"Non-null value 'textKey' was null at ${reader.path}")
				}

				-1 -> {

					// Unknown names, which selectName reports as -1, are skipped with their
					// values.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each of the four properties must have been seen, or the build fails with the reader's
		// path.
		return RecommendationAction.RecommendationWarning(type = type ?: throw JsonDataException(
				"Required property 'type' missing at ${reader.path}"), state = state ?: throw JsonDataException(
				"Required property 'state' missing at ${reader.path}"), resultId = resultId
				?: throw JsonDataException("Required property 'resultId' missing at ${reader.path}"), textKey = text
				?: throw JsonDataException("Required property 'textKey' missing at ${reader.path}"))
	}

	override fun toJson(writer: JsonWriter, value: RecommendationAction.RecommendationWarning?) {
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
		// textKey is written back under "text", matching what fromJson reads.
		writer.name("text")
		stringAdapter.toJson(writer, value.textKey)
		writer.endObject()
	}
}
