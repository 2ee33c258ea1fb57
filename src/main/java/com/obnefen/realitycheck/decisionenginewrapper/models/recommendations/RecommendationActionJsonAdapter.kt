/*
 * Builds, on first access, the Moshi factory that decodes a RecommendationAction by reading its
 * "type" field and passing the object to the subtype registered for that label. Because
 * RecommendationBundle.results is declared as List<RecommendationAction>, each nested entry also
 * goes through this factory. Lists declared with a concrete subtype, such as ClassStart.drugs, use
 * that subtype's generated adapter directly.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Polymorphic [RecommendationAction] JSON adapter (see : [PolymorphicJsonAdapterFactory])
 */
val RecommendationActionJsonAdapter: PolymorphicJsonAdapterFactory<RecommendationAction> by lazy {
    // Every subtype that can appear in the JSON needs its own withSubtype call with a distinct
    // label. Each call returns a new factory, so the whole chain must stay a single expression.
    PolymorphicJsonAdapterFactory.of(RecommendationAction::class.java, "type")
        .withSubtype(RecommendationAction.RecommendationMessage::class.java, RecommendationType.Message.jsonLabel)
        .withSubtype(RecommendationAction.RecommendationWarning::class.java, RecommendationType.Warning.jsonLabel)
        .withSubtype(RecommendationAction.RecommendationDrugStart::class.java, RecommendationType.DrugStart.jsonLabel)
        .withSubtype(
            RecommendationAction.RecommendationDrugIncrease::class.java, RecommendationType.DrugIncrease.jsonLabel
        )
        .withSubtype(
            RecommendationAction.RecommendationDrugDecrease::class.java, RecommendationType.DrugDecrease.jsonLabel
        )
        .withSubtype(
            RecommendationAction.RecommendationClassStart::class.java, RecommendationType.ClassStart.jsonLabel
        )
        .withSubtype(RecommendationAction.RecommendationDrugStop::class.java, RecommendationType.DrugStop.jsonLabel)
        .withSubtype(RecommendationAction.RecommendationReplace::class.java, RecommendationType.Replace.jsonLabel)
        .withSubtype(RecommendationAction.RecommendationBundle::class.java, RecommendationType.Bundle.jsonLabel)
        .withSubtype(
            RecommendationAction.RecommendationInteraction::class.java,
            RecommendationType.DrugInteraction.jsonLabel
        )
}
