/*
 * Lists the recommendation kinds, each tied through @Json to the snake_case name that Moshi reads
 * and writes.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json

enum class RecommendationType {
	@Json(name = "message") Message,
	@Json(name = "warning") Warning,
	@Json(name = "bundle") Bundle,
	@Json(name = "replace") Replace,
	@Json(name = "class_start") ClassStart,
	@Json(name = "drug_start") DrugStart,
	@Json(name = "drug_increase") DrugIncrease,
	@Json(name = "drug_decrease") DrugDecrease,
	@Json(name = "drug_stop") DrugStop,
	@Json(name = "drug_interaction") DrugInteraction;

	val jsonLabel: String
		get() = when (this) {
			Message -> "message"
			Warning -> "warning"
			Bundle -> "bundle"
			Replace -> "replace"
			ClassStart -> "class_start"
			DrugStart -> "drug_start"
			DrugStop -> "drug_stop"
			DrugIncrease -> "drug_increase"
			DrugDecrease -> "drug_decrease"
			DrugInteraction -> "drug_interaction"
		}

	companion object
}
