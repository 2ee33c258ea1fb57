/*
 * Maps each of the four calculator parameters to a string key and back. parameterType and
 * fromParameterType are inverses: fromParameterType(Age) gives AgeIntentKey, whose parameterType
 * is Age again. Any other parameter type yields null.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType

enum class EgfrCalculatorIntentKey(val key: String) {
    GenderTypeIntentKey("GENDER_TYPE_INTENT_KEY"),
    SkinTypeIntentKey("SKIN_TYPE_INTENT_KEY"),
    AgeIntentKey("AGE_INTENT_KEY"),
    CreatinineIntentKey("CREATININ_INTENT_KEY");

    /**
     * Computed on each access by an exhaustive when over the entries, so adding an entry without a
     * branch fails to compile.
     */
    val parameterType: ParameterThresholdType
        get() = when (this) {
            GenderTypeIntentKey -> ParameterThresholdType.Gender
            SkinTypeIntentKey -> ParameterThresholdType.SkinType
            AgeIntentKey -> ParameterThresholdType.Age
            CreatinineIntentKey -> ParameterThresholdType.Creatinine
        }

    companion object {
        fun fromParameterType(type: ParameterThresholdType): EgfrCalculatorIntentKey? = when (type) {
            ParameterThresholdType.Gender -> GenderTypeIntentKey
            ParameterThresholdType.SkinType -> SkinTypeIntentKey
            ParameterThresholdType.Age -> AgeIntentKey
            ParameterThresholdType.Creatinine -> CreatinineIntentKey
            else -> null
        }
    }
}
