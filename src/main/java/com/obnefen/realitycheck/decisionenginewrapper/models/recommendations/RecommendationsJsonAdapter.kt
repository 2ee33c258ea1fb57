/*
 * Converts Recommendations to and from a JSON object with the single key "results". The list and
 * each of its elements are handled by the adapter Moshi resolves for List<RecommendationAction>.
 * Unlike the action adapters, this one has no required check, so a missing or null "results" gives
 * results = null rather than an error.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RecommendationsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<Recommendations>() {

	private val options: JsonReader.Options = JsonReader.Options.of("results")

	private val nullableListOfRecommendationActionAdapter: JsonAdapter<List<RecommendationAction>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, RecommendationAction::class.java), emptySet(), "results")

	override fun toString(): String = "GeneratedJsonAdapter(Recommendations)"

	override fun fromJson(reader: JsonReader): Recommendations {
		var results: List<RecommendationAction>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// The value is taken as returned, with no null check, so "results": null is
					// accepted.
					results = nullableListOfRecommendationActionAdapter.fromJson(reader)

				}

				-1 -> {

					// Any other key is skipped with its value; for example {"x":1} yields
					// Recommendations(null).
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Recommendations(results = results)
	}

	override fun toJson(writer: JsonWriter, value: Recommendations?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("results")
		// The key is written even when results is null; the null is passed to the list adapter.
		nullableListOfRecommendationActionAdapter.toJson(writer, value.results)
		writer.endObject()
	}
}
