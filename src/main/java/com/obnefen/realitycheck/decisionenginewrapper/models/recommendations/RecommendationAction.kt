/*
 * Models recommendation entries decoded from JSON by Moshi, where each subtype adds the fields its
 * own object carries to the shared type, state and result id. Eight subtypes report progress
 * through actionsRequired, actionsRemaining and contains, and for single actions these depend only
 * on their own state. RecommendationBundle instead counts required actions against a fulfilment
 * count, and its contains also searches its nested results. Subtypes that carry a dose pick the
 * dose to pre-fill through preFillDose, while Message and Warning only hold a text key.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

/**
 * Sealed class to represent the known types of [RecommendationType].
 * @property[type][RecommendationType]
 * @property[state][RecommendationState]
 * @property[resultId] ID of the result this recommendation belongs to
 */
sealed class RecommendationAction(
    @Json(name = "type") val type: RecommendationType,
    @Json(name = "state") val state: RecommendationState,
    @Json(name = "result_id") val resultId: String
) {

    /**
     * Model for [RecommendationType.Message]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationMessage(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "text") override val textKey: String
    ) : RecommendationAction(type, state, resultId), RecommendationTextAction

    /**
     * Model for [RecommendationType.Warning]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationWarning(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "text") override val textKey: String
    ) : RecommendationAction(type, state, resultId), RecommendationTextAction

    /**
     * Model for [RecommendationType.DrugStart]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationDrugStart(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "drug_uid") override val drugId: String,
        @Json(name = "dose") override val dose: Dose?,
        @Json(name = "selected_dose") override val selectedDose: Dose?
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation, DoseRecommendation {

        /**
         * A single drug start counts as exactly one action, whatever its state.
         */
        override val actionsRequired: Int = 1
        /**
         * The result is 1 while state.isHandled is false and 0 once it is true, so summing over a
         * list counts only the entries still open.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0

        /**
         * Inside this method the parameter shadows the inherited property, so this.state is needed
         * to compare against the recommendation's own state.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state

        /**
         * No fallback here, so the result is null whenever no dose was selected, even if dose is
         * set.
         */
        override fun preFillDose(): Dose? = selectedDose
    }

    /**
     * Model for [RecommendationType.DrugIncrease]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationDrugIncrease(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "drug_uid") override val drugId: String,
        @Json(name = "reasons") override val reasonKeys: List<String>?,
        @Json(name = "dose") override val dose: Dose?,
        @Json(name = "current_dose") override val currentDose: Dose,
        @Json(name = "selected_dose") override val selectedDose: Dose?
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation, RecommendationDoseChange,
        DoseRecommendation {
        /**
         * Falls back to currentDose when nothing was selected, and currentDose is non-null, so the
         * result is never null.
         */
        override fun preFillDose(): Dose? = selectedDose ?: currentDose
        /**
         * Counted as one action, like the other single-drug recommendations.
         */
        override val actionsRequired: Int = 1
        /**
         * Yields 1 until state.isHandled is true, then 0.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0

        /**
         * The this qualifier is needed because the parameter shadows the property.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state

    }

    /**
     * Model for [RecommendationType.DrugDecrease]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationDrugDecrease(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "drug_uid") override val drugId: String,
        @Json(name = "reasons") override val reasonKeys: List<String>?,
        @Json(name = "dose") override val dose: Dose?,
        @Json(name = "current_dose") override val currentDose: Dose,
        @Json(name = "selected_dose") override val selectedDose: Dose?
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation, RecommendationDoseChange,
        DoseRecommendation {
        /**
         * Counted as one action, like an increase.
         */
        override val actionsRequired: Int = 1
        /**
         * Yields 1 until state.isHandled is true, then 0.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0

        /**
         * Matches only this recommendation's own state.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state
        /**
         * Same fallback as an increase: the selected dose if present, otherwise the non-null
         * current dose.
         */
        override fun preFillDose(): Dose? = selectedDose ?: currentDose
    }

    /**
     * Model for [RecommendationType.ClassStart]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationClassStart(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "class_uid") val drugClassId: String,
        @Json(name = "drugs") val drugs: List<RecommendationDrugStart>,
        @Json(name = "reason") val reasonStringKey: String,
        @Json(name = "selected_drug_id") val selectedDrugId: String?
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation {

        /**
         * The whole class start is one action, however many candidate drugs it lists.
         */
        override val actionsRequired: Int = 1
        /**
         * The nested drugs entries play no part in this count; only this object's own state does.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0
        /**
         * The nested drugs are not searched, so a match in one of them does not make this return
         * true.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state

    }

    /**
     * Model for [RecommendationType.DrugStop]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationDrugStop(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "drug_uid") override val drugId: String,
        @Json(name = "dose") override val dose: Dose?,
        @Json(name = "selected_dose") override val selectedDose: Dose?,
        @Json(name = "reasons") val reasonKeys: List<String>
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation, DoseRecommendation {
        /**
         * A stop counts as one action.
         */
        override val actionsRequired: Int = 1
        /**
         * Yields 1 until state.isHandled is true, then 0.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0
        /**
         * Matches only this recommendation's own state.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state

        /**
         * Unlike increase and decrease, there is no current dose to fall back on, so this may be
         * null.
         */
        override fun preFillDose(): Dose? = selectedDose
    }

    /**
     * Model for [RecommendationType.Replace]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationReplace(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "reason") val reasonKey: String,
        @Json(name = "drug_stop") val drugStop: List<RecommendationDrugStop>,
        @Json(name = "drug_class_start") val drugClassStart: List<RecommendationClassStart>
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation {

        /**
         * A replacement counts as one action, even though it groups stop and class-start entries.
         */
        override val actionsRequired: Int = 1
        /**
         * The nested drugStop and drugClassStart lists are ignored here; only this object's state
         * matters.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0
        /**
         * Only the replacement's own state is checked, not the nested entries.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state
    }

    /**
     * Model for [RecommendationType.Bundle]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationBundle(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "text") val textStringKey: String,
        @Json(name = "results") val results: List<RecommendationAction>,
        @Json(name = "n") val requiredActions: Int,
        @Json(name = "fulfilment_count") val fulfilmentCount: Int
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation {

        /**
         * An n of 0 is treated as 1, so an empty requirement still needs one action; for example n
         * = 0 gives 1, and n = 3 gives 3.
         */
        override val actionsRequired: Int = if (requiredActions == 0) 1 else requiredActions
        /**
         * Computed once at construction from fields that never change afterwards. An ignored
         * bundle reports 0; otherwise, for example, n = 3 with fulfilment_count = 1 gives 3 - 1 =
         * 2.
         */
        override val actionsRemaining: Int =
            if (this.state != RecommendationState.Ignored) actionsRequired - fulfilmentCount else 0

        /**
         * Recurses through nested results, so a bundle inside a bundle is searched as well.
         * Message and Warning children are not FulfillableRecommendation, so the cast yields null
         * and they never match.
         */
        override fun contains(state: RecommendationState): Boolean =
            this.state == state || results.any { (it as? FulfillableRecommendation)?.contains(state) == true }
    }

    /**
     * Model for [RecommendationType.DrugInteraction]
     */
    @JsonClass(generateAdapter = true)
    class RecommendationInteraction(
        @Json(name = "type") type: RecommendationType,
        @Json(name = "state") state: RecommendationState,
        @Json(name = "result_id") resultId: String,
        @Json(name = "drug_uid") val drugId: String,
        @Json(name = "interactions_uid") val interactionsUid: List<String>
    ) : RecommendationAction(type, state, resultId), FulfillableRecommendation {

        /**
         * An interaction counts as one action.
         */
        override val actionsRequired: Int = 1
        /**
         * Yields 1 until state.isHandled is true, then 0.
         */
        override val actionsRemaining: Int get() = if (!state.isHandled) 1 else 0
        /**
         * Matches only this recommendation's own state.
         */
        override fun contains(state: RecommendationState): Boolean = this.state == state
    }
}
