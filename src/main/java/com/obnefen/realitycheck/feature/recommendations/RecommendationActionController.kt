/*
 * Declares the base that screens extend so RecommendationActionHandler can drive them: it opens
 * detail screens through startFlowForAction using the request codes here, and calls
 * updateRecommendations after changing engine state.
 */
package com.obnefen.realitycheck.feature.recommendations

import android.app.Activity
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.titration.DrugPickerDialogHandler

abstract class RecommendationActionController : DrugPickerDialogHandler() {

    companion object {
        const val CancelledResultCode = Activity.RESULT_CANCELED
        const val ShouldUpdateRecommendationsResultCode = 1

        const val ReplaceFlowRequestCode = 7428
        const val DrugInteractionRequestCode = 3271
        const val AddAddtionalMedicationRequestCode = 4732

        const val RecommendationActionResultIdIntentKey = "ACTION_RESULT_ID_INTENT_KEY"
    }

    /**
     * The handler pairs each target activity with its own request code, either
     * ReplaceFlowRequestCode or DrugInteractionRequestCode.
     */
    abstract fun startFlowForAction(action: RecommendationAction, targetActivity: Class<*>, requestCode: Int)

    abstract fun updateRecommendations()
}
