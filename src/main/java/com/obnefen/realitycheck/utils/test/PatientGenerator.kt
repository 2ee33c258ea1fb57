/*
 * Test presets that load fixed patient scenarios into the engine returned by DecisionEngine.get().
 * A caller takes the single generator from get() and calls one set method. Each method builds the
 * Dose, TreatmentDrug and UntoleratedDrug values it needs and passes them to the engine's setters,
 * together with fixed HbA1C and target values, and for recurring patients a last visit of 90 and
 * an eGFR value. The generator holds no state of its own, and nothing here catches a
 * FailedToSerializeJson raised by those setters, so it reaches the caller.
 */
package com.obnefen.realitycheck.utils.test

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineErrorType
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.UntoleratedDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.shared.models.PatientType

/**
 * Only the companion can construct this class. Its one instance is created when the companion is
 * initialized, and get() returns that same object on every call.
 */
class PatientGenerator private constructor() {

    companion object {
        private var instance = PatientGenerator()

        fun get(): PatientGenerator = instance
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setHealthyPatient() {
        val decisionEngine = DecisionEngine.get()
        decisionEngine.setPatientType(PatientType.New)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.0
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.0
        )
    }

    /**
     * Recurring patient, last visit 90, with HbA1C 10.5 against a target of 5.0 and eGFR 12.0.
     * Comorbidities and intolerances are passed as explicit empty lists. The patient has one
     * current treatment, d_insulin_human_slow.
     */
    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithBundleClassStartAndDrugIncrease() {
        // Only morning and bedtime are set, 0.8 each; every other Dose field keeps the value
        // Dose() gives it.
        val dose = Dose()
        dose.morning = 0.8
        dose.bedtime = 0.8

        val currentTreatment = TreatmentDrug("d_insulin_human_slow", dose)
        val treatmentList = listOf(currentTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            10.5
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            5.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            12.0
        )
        decisionEngine.setPatientComorbidities(emptyList())
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithClassStart() {
        val decisionEngine = DecisionEngine.get()
        decisionEngine.setPatientType(PatientType.New)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            10.5
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            5.0
        )
        decisionEngine.setPatientComorbidities(emptyList())
        decisionEngine.setUntoleratedDrugs(emptyList())
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithBundleClassStartAndDrugStop() {
        val dose = Dose()
        dose.breakfast = 500.0
        dose.dinner = 500.0

        val currentTreatment = TreatmentDrug("d_metformin", dose)
        val treatmentList = listOf(currentTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            10.5
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            5.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            12.0
        )
        decisionEngine.setPatientComorbidities(emptyList())
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithReplaceAndClassStart() {
        var dose = Dose()
        dose.once = 2000.0
        val firstTreatment = TreatmentDrug("d_metformin", dose)
        // A new Dose is created before the second drug, so setting once to 14.0 does not change
        // the object already passed to the first TreatmentDrug.
        dose = Dose()
        dose.once = 14.0
        val secondTreatment = TreatmentDrug("d_glibenclamid", dose)
        val treatmentList = listOf(firstTreatment, secondTreatment)

        val untoleratedFirst = UntoleratedDrug("d_liraglutid")
        val untoleratedSecond = UntoleratedDrug("d_pioglitazon")
        val untoleratedList = listOf(untoleratedFirst, untoleratedSecond)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            9.2
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            7.2
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            90.0
        )
        decisionEngine.setPatientComorbidities(listOf(ComorbidityType.Cost))
        decisionEngine.setUntoleratedDrugs(untoleratedList)
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithDrugInteraction() {
        var dose = Dose()
        dose.once = 40.0

        val firstTreatment = TreatmentDrug("d_liraglutid", dose)
        dose = Dose()
        dose.once = 10.0

        val secondTreatment = TreatmentDrug("d_sitagliptin", dose)
        val treatmentList = listOf(firstTreatment, secondTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.0
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            6.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            90.0
        )
        decisionEngine.setPatientComorbidities(listOf(ComorbidityType.HeartFailure))
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithTitrationWarnings() {
        var dose = Dose()
        dose.once = 2000.0

        val firstTreatment = TreatmentDrug("d_metformin", dose)
        dose = Dose()
        dose.once = 14.0

        val secondTreatment = TreatmentDrug("d_glibenclamid", dose)
        val treatmentList = listOf(firstTreatment, secondTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.0
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            5.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            8.0
        )
        decisionEngine.setPatientComorbidities(listOf(ComorbidityType.HeartFailure))
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithInsulinRecommendations() {
        var dose = Dose()
        dose.once = 3000.0

        val firstTreatment = TreatmentDrug("d_metformin", dose)
        dose = Dose()
        dose.once = 21.0

        val secondTreatment = TreatmentDrug("d_glibenclamid", dose)
        dose = Dose()
        dose.once = 2.0

        val thirdTreatment = TreatmentDrug("d_liraglutid", dose)
        val treatmentList = listOf(firstTreatment, secondTreatment, thirdTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            10.5
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            6.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            90.0
        )
        decisionEngine.setPatientComorbidities(listOf(ComorbidityType.HeartFailure))
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithLotsOfElements() {
        var dose = Dose()
        dose.once = 40.0

        val firstTreatment = TreatmentDrug("d_liraglutid", dose)
        dose = Dose()
        dose.once = 10.0

        val secondTreatment = TreatmentDrug("d_sitagliptin", dose)
        dose = Dose()
        dose.breakfast = 500.0
        dose.dinner = 500.0

        val thirdTreatment = TreatmentDrug("d_metformin", dose)
        // The list order is metformin, liraglutid, sitagliptin rather than creation order, and it
        // is passed to setCurrentTreatment in that order.
        val treatmentList = listOf(thirdTreatment, firstTreatment, secondTreatment)

        val decisionEngine = DecisionEngine.get()

        decisionEngine.setPatientType(PatientType.Recurring)
        decisionEngine.setPatientLastVisit(90)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.0
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            5.0
        )
        decisionEngine.setPatientEgfr(
            ParameterThresholdType.EGFR,
            ThresholdUnitType.mlPerMinPer1p173Squared,
            8.0
        )
        decisionEngine.setPatientComorbidities(listOf(ComorbidityType.HeartFailure))
        decisionEngine.setUntoleratedDrugs(emptyList())
        decisionEngine.setCurrentTreatment(treatmentList)
    }

    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun setPatientWithDualTherapy() {
        val decisionEngine = DecisionEngine.get()
        decisionEngine.setPatientType(PatientType.New)
        decisionEngine.setPatientGlucose(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            9.5
        )
        decisionEngine.setPatientTargetHbA1C(
            ParameterThresholdType.HbA1C,
            ThresholdUnitType.Percent,
            8.5
        )
    }
}
