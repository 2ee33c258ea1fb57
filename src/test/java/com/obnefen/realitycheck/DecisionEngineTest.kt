/*
 * Exercises the shared DecisionEngine under Robolectric the way the app's screens drive it. Inputs
 * are validated and diagnosed, a patient is built up, the plan of recommendations is read, and
 * recommendations are selected, cleared or ignored, with the prescription checked after each step.
 * Each call to plan re-initialises the engine for Country.VIETNAM and resets the patient, so every
 * scenario starts clean even though the engine is a singleton. The helpers flatten nested
 * recommendations, collect the drug ids offered to start, and sum each prescribed drug's daily
 * dose. The drug and class ids, text keys and numbers are the outputs expected for the Vietnam
 * rules.
 */
package com.obnefen.realitycheck

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay.Breakfast
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay.Dinner
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay.Once
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalDrugState
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel
import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineErrorType
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.UntoleratedDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType as P
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType as U
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.*
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.models.PatientType
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The decision engine's rules and branches, reached through DecisionEngine with the calls and in
 * the order the screens make them (start, glucose and eGFR dials, eGFR calculator, comorbidities,
 * untolerated drugs, current treatment, HbA1c target, treatment plan, dose dialog, additional
 * drugs, receipt).
 */
@RunWith(RobolectricTestRunner::class)
class DecisionEngineTest {
    /**
     * This is a getter, not a stored value, so every use calls DecisionEngine.get() again.
     */
    private val engine get() = DecisionEngine.get()

    /**
     * Runs before each test with the country code VN, matching the Country.VIETNAM that plan
     * initialises.
     */
    @Before
    fun setUp() = TestSupport.pastFirstRun("VN")

    /**
     * Percent is the default unit, so hba1c(6.8) means 6.8 % and a value in mmol/mol must name its
     * unit.
     */
    private fun hba1c(value: Double, unit: U = U.Percent) = ParameterInputValue(P.HbA1C, unit, value)

    /**
     * Builds a Dose one time slot at a time; for example, dose(Breakfast to 500.0, Dinner to
     * 500.0) sums to the 1000.0 daily dose checked later.
     */
    private fun dose(vararg slots: Pair<DrugDoseTimeOfDay, Double>) = Dose().apply { slots.forEach { (t, v) -> setDoseFor(t, v) } }

    /**
     * Makes one entry for plan's treatment list, from a drug id and its dose slots.
     */
    private fun drug(id: String, vararg slots: Pair<DrugDoseTimeOfDay, Double>) = TreatmentDrug(id, dose(*slots))

    /** A patient entered screen by screen (a current treatment makes a recurring one); returns the plan. */
    private fun plan(vararg glucose: ParameterInputValue, egfr: Double? = null, comorbidities: List<ComorbidityType> = listOf(),
                     untolerated: List<String> = listOf(), treatment: List<TreatmentDrug>? = null, target: Double? = null): List<RecommendationAction> {
        // Initialising and resetting on every call keeps a plan from inheriting the previous
        // patient, selections or recommendations.
        engine.initialize(Country.VIETNAM)
        engine.resetPatient()
        // A null treatment gives a new patient, while any list, even an empty one, gives a
        // recurring patient.
        engine.setPatientType(if (treatment == null) PatientType.New else PatientType.Recurring)
        // Only recurring patients get a last-visit value, and it is 90 in every case here.
        if (treatment != null) engine.setPatientLastVisit(90)
        // Stores only the input that the diagnosis ranks as decisive. For example, with FPG 5.0
        // and HbA1c 8.0 the diagnosis picks HbA1c, so only 8.0 is set. The !! fails the test if no
        // diagnosis comes back.
        val basis = engine.getGlucoseDiagnosis(glucose.toList())!!.value.parameter_id
        // first throws if no input carries the parameter the diagnosis chose.
        glucose.first { it.parameter_id == basis }.run { engine.setPatientGlucose(parameter_id, unit_id, value) }
        // When no eGFR is given, it is cleared explicitly, so the patient has no eGFR value.
        if (egfr != null) engine.setPatientEgfr(P.EGFR, U.mlPerMinPer1p173Squared, egfr) else engine.clearPatientEgfr()
        engine.setPatientComorbidities(comorbidities)
        engine.setUntoleratedDrugs(untolerated.map { UntoleratedDrug(it) })
        treatment?.let { engine.setCurrentTreatment(it) }
        // The target takes the unit of the first glucose input, so 6.5 is read as percent when
        // that input is in percent.
        target?.let { engine.setPatientTargetHbA1C(P.HbA1C, glucose[0].unit_id, it) }
        // Runs after every input is set and just before results() reads the plan.
        engine.clearAllPatientRecommendations()
        return results()
    }

    /**
     * The two !! make a missing plan, or a plan without results, fail the test.
     */
    private fun results() = engine.getPatientRecommendations()!!.results!!

    /**
     * Flattens the tree depth first, each node before its children. Bundles contribute their
     * results, replacements their stops and class starts, and class starts their drug starts,
     * which are added without further recursion. Every other action is a leaf.
     */
    private fun all(list: List<RecommendationAction>): List<RecommendationAction> = list.flatMap {
        listOf(it) + when (it) {
            is RecommendationBundle -> all(it.results)
            is RecommendationReplace -> all(it.drugStop + it.drugClassStart)
            is RecommendationClassStart -> it.drugs
            else -> listOf()
        }
    }

    /** The drugs the plan offers to start. */
    private fun offered() = all(results()).filterIsInstance<RecommendationDrugStart>().map { it.drugId }.toSet()

    /** The receipt's prescription: drug and daily dose. */
    private fun prescription() = engine.getPatientPrescription()!!.associate { it.drugId to it.dose.sum() }

    @Test
    fun valuesAreValidatedPerParameterAndUnit() {
        // The thresholds are expected in exactly this order, one per glucose parameter.
        assertEquals(listOf(P.HbA1C, P.RPG, P.FPG, P.OGTT_PPG, P.PPG), engine.getGlucoseThresholds()!!.map { it.type })
        // Returns the code and action of one validation as a pair, so a single assertEquals can
        // check both.
        fun glucose(p: P, u: U, v: Double) = engine.validateGlucoseInput(p, u, v).validation.run { code to action }
        assertEquals(ThresholdCode.PreDiabetes to ThresholdAction.NoAction, glucose(P.HbA1C, U.Percent, 6.0))
        assertEquals(ThresholdCode.Diabetes, glucose(P.HbA1C, U.mmolPerMol, 60.0).first)
        assertEquals(ThresholdCode.Normal, glucose(P.HbA1C, U.mmolPerMol, 30.0).first)
        // 20 % lies outside the accepted HbA1c range, so it is flagged out of range instead of
        // being given a diabetes code.
        assertEquals(ThresholdCode.OutOfRange, glucose(P.HbA1C, U.Percent, 20.0).first)
        assertEquals(ThresholdAction.Hypoglycemia, glucose(P.FPG, U.mgPerDl, 60.0).second)
        assertEquals(ThresholdCode.Diabetes, glucose(P.FPG, U.mgPerDl, 130.0).first)
        assertEquals(ThresholdAction.ConsiderAlternativeMeasurement, glucose(P.RPG, U.mmolPerL, 8.0).second)
        assertEquals(ThresholdAction.Hyperglycemia, glucose(P.PPG, U.mmolPerL, 20.0).second)
        // Four values walk the eGFR bands from high to low and then go above the accepted range.
        fun egfr(v: Double) = engine.validateEgfrInput(P.EGFR, U.mlPerMinPer1p173Squared, v).validation.code
        assertEquals(listOf(ThresholdCode.Normal, ThresholdCode.ModerateKidneyReduction, ThresholdCode.KidneyFailure, ThresholdCode.OutOfRange),
            listOf(egfr(95.0), egfr(45.0), egfr(10.0), egfr(200.0)))
    }

    @Test
    fun diagnosisWeighsAllGlucoseInputs() {
        // The !! fails the test if the engine returns no diagnosis.
        fun diagnosis(vararg inputs: ParameterInputValue) = engine.getGlucoseDiagnosis(inputs.toList())!!
        // HbA1c outranks FPG
        diagnosis(ParameterInputValue(P.FPG, U.mmolPerL, 5.0), hba1c(8.0)).run {
            assertEquals(P.HbA1C, value.parameter_id)
            assertEquals(ThresholdCode.Diabetes, threshold!!.code)
        }
        // a hypoglycaemia outranks everything
        assertEquals(ThresholdAction.Hypoglycemia, diagnosis(hba1c(8.0), ParameterInputValue(P.FPG, U.mmolPerL, 2.5)).threshold!!.action)
        // an input out of range is passed over
        diagnosis(hba1c(30.0), ParameterInputValue(P.OGTT_PPG, U.mgPerDl, 150.0)).run {
            assertEquals(P.OGTT_PPG, value.parameter_id)
            assertEquals(ThresholdCode.PreDiabetes, threshold!!.code)
        }
        // With its only input out of range, the diagnosis sets outOfBounds and carries no
        // threshold.
        diagnosis(hba1c(30.0)).run {
            assertTrue(outOfBounds)
            assertNull(threshold)
        }
    }

    @Test
    fun egfrIsCalculatedFromCreatinineInBothUnits() {
        // Creatinine units are offered µmol/L first, then mg/dL.
        assertEquals(listOf(U.umolPerL, U.mgPerDl), engine.getCreatininThreshold()!!.units.map { it.unitId })
        assertEquals(ThresholdCode.WithinReference, engine.validateCreatininInput(P.Creatinine, U.umolPerL, 80.0)!!.code)
        assertEquals(ThresholdCode.OutOfRange, engine.validateCreatininInput(P.Creatinine, U.mgPerDl, 30.0)!!.code)
        assertEquals(ThresholdCode.ValidAge, engine.validateEgfrCalculatorAge(40.0)!!.code)
        assertEquals(ThresholdCode.OutOfRange, engine.validateEgfrCalculatorAge(12.0)!!.code)
        // 88.4 µmol/L equals 1.0 mg/dL, so the two calls must agree to within 0.01.
        val male = engine.calculateEgfr(U.umolPerL, 88.4, true, 50, false)!!.value
        assertEquals(male, engine.calculateEgfr(U.mgPerDl, 1.0, true, 50, false)!!.value, 0.01)
        // Expected: 141 × (1.0/0.9)^−1.209 × 0.993^50 ≈ 141 × 0.880 × 0.704 ≈ 87.4.
        assertEquals(141 * Math.pow(1.0 / 0.9, -1.209) * Math.pow(0.993, 50.0), male, 0.1)
        // With these flags the divisor is 0.7 and two more factors apply: 141 × 0.650 × 0.704 ×
        // 1.018 × 1.159 ≈ 76.1.
        assertEquals(141 * Math.pow(1.0 / 0.7, -1.209) * Math.pow(0.993, 50.0) * 1.018 * 1.159,
            engine.calculateEgfr(U.mgPerDl, 1.0, false, 50, true)!!.value, 0.1)
    }

    @Test
    fun everyClassAndDrugOfTheStoreHasAName() {
        val classes = engine.getDrugStore()!!.classes
        // Collects every class and drug whose display-name resource is 0 and expects none; if the
        // test fails, the message lists their uids.
        assertEquals(listOf<Pair<String, Int?>>(), (classes.map { it.uid to it.displayNameRes } + classes.flatMap { it.drugs }.map { it.uid to it.displayNameRes })
            .filter { it.second == 0 })
    }

    @Test
    fun hba1cAtTargetGivesAMessageAndAboveTargetATreatment() {
        assertEquals(listOf(RecommendationMessage::class), plan(hba1c(6.8)).map { it::class })
        // With no target set, the default is 7.0 %, which 6.8 already meets, so the plan is a
        // single message.
        assertEquals(7.0, engine.getPatientTargetHbA1c()!!.value, 0.0)
        // the same HbA1c above a lower target
        val start = plan(hba1c(6.8), target = 6.5).single() as RecommendationClassStart
        // 6.8 lies above the lowered 6.5 target, so the only action is a start of the biguanide
        // class.
        assertEquals("dc_biguanide", start.drugClassId)
        assertEquals(6.5, engine.getPatientTargetHbA1c()!!.value, 0.0)
        // far above target a second class is offered, very high also insulin
        assertTrue(plan(hba1c(9.5)).any { it is RecommendationBundle })
        // Only offered() is checked here, so the returned plan is not used.
        plan(hba1c(10.5))
        assertTrue("d_insulin_human_slow" in offered())
        // in mmol/mol the default target is 53
        assertTrue(plan(hba1c(50.0, U.mmolPerMol)).single() is RecommendationMessage)
        assertEquals(53.0, engine.getPatientTargetHbA1c()!!.value, 0.0)
        // 60 mmol/mol lies above the 53 default, so no at-target message appears.
        assertFalse(plan(hba1c(60.0, U.mmolPerMol)).any { it is RecommendationMessage })
        // without HbA1c: a fasting glucose in the diabetes range is above target, pre-diabetes is not
        assertFalse(plan(ParameterInputValue(P.FPG, U.mmolPerL, 7.5)).any { it is RecommendationMessage })
        assertTrue(plan(ParameterInputValue(P.FPG, U.mmolPerL, 6.5)).single() is RecommendationMessage)
    }

    @Test
    fun egfrBelowADrugsLimitKeepsItOutOfWhatIsOffered() {
        // The two runs differ only in eGFR, 90 and then 40, so the drop of d_glibenclamid follows
        // from eGFR alone.
        plan(hba1c(9.0), egfr = 90.0, comorbidities = listOf(ComorbidityType.Cost))
        assertTrue(offered().containsAll(listOf("d_metformin", "d_glibenclamid", "d_gliclazid")))
        plan(hba1c(9.0), egfr = 40.0, comorbidities = listOf(ComorbidityType.Cost))
        assertTrue("d_gliclazid" in offered())
        assertFalse("d_glibenclamid" in offered())
        // The drug excluded by eGFR gets a maximum regimen that sums to 0 and a single caution
        // carrying the eGFR reason key.
        assertEquals(0.0, engine.generateDrugInfo("d_glibenclamid")!!.maxRegimen.sum(), 0.0)
        assertEquals(listOf("e_reason_egfr"), engine.generateDrugInfo("d_glibenclamid")!!.drugCaution.single().riskStringKeys)
        // At eGFR 20, metformin and empagliflozin are withheld and one review warning is given.
        // The additional-drug list then shows the biguanide class as contraindicated, with no dose
        // for its drug.
        val results = plan(hba1c(9.0), egfr = 20.0)
        assertFalse(offered().any { it in listOf("d_metformin", "d_empagliflozin") })
        assertEquals("e_warn_egfr_review", results.filterIsInstance<RecommendationWarning>().single().textKey)
        val biguanide = engine.getAdditionalTreatmentViewList()!!.first { it.drugClassId == "dc_biguanide" }
        assertEquals(SafetyLevel.Contraindicated, biguanide.safetyLevel)
        assertNull(biguanide.drugItems.single().dose)
    }

    @Test
    fun untoleratedDrugsAndComorbiditiesShapeTheOffer() {
        plan(hba1c(9.0), untolerated = listOf("d_liraglutid"),
            comorbidities = listOf(ComorbidityType.CardiovascularDisease, ComorbidityType.HeartFailure))
        assertTrue("d_semaglutid" in offered())
        assertFalse(offered().any { it in listOf("d_liraglutid", "d_pioglitazon") })
        val classes = engine.getAdditionalTreatmentViewList()!!.associate { it.drugClassId to it.safetyLevel }
        assertEquals(SafetyLevel.Recommended, classes["dc_glp1"])
        assertEquals(SafetyLevel.Contraindicated, classes["dc_tzd"])
        // the class picker's icon for the untolerated drug
        assertEquals(SafetyLevel.Contraindicated, engine.getDrug("d_liraglutid")!!.drugItem!!.safetyLevel)
        // Comorbidities are stored as short ids in the order given, with CardiovascularDisease as
        // cvd and HeartFailure as hf.
        assertTrue(engine.getCurrentPatient()!!.run { untolerated.map { it.drugId } == listOf("d_liraglutid") && comorbidities == listOf("cvd", "hf") })
    }

    @Test
    fun classStartBundleIgnoreAndClear() {
        // HbA1c 9.5 is expected to give exactly one top-level class start and one bundle holding a
        // second class.
        val results = plan(hba1c(9.5), egfr = 90.0)
        val first = results.filterIsInstance<RecommendationClassStart>().single()
        // Clearing before each start returns the recommendation to its initial state first.
        engine.clearRecommendation(first.drugs.single().resultId)
        engine.startDrugRecommendation(first.drugs.single().resultId, "d_metformin", dose(Breakfast to 500.0, Dinner to 500.0))
        (engine.getRecommendationFrom(first.resultId) as RecommendationClassStart).run {
            assertEquals(RecommendationState.Selected, state)
            assertEquals("d_metformin", selectedDrugId)
            // 500 at breakfast plus 500 at dinner give the 1000.0 daily dose, which also appears
            // in the prescription.
            assertEquals(1000.0, drugs.single().selectedDose!!.sum(), 0.0)
        }
        assertEquals(mapOf("d_metformin" to 1000.0), prescription())
        val bundle = results.filterIsInstance<RecommendationBundle>().single()
        // The bundle still needs one action until a drug of its class is started.
        assertEquals(1, bundle.actionsRemaining)
        val pick = (bundle.results.first() as RecommendationClassStart).drugs.first()
        engine.clearRecommendation(pick.resultId)
        // pick.dose is the engine's proposed dose, accepted unchanged.
        engine.startDrugRecommendation(pick.resultId, pick.drugId, pick.dose!!)
        assertEquals(0, (engine.getRecommendationFrom(bundle.resultId) as RecommendationBundle).actionsRemaining)
        assertTrue(pick.drugId in prescription())
        // every recommendation handled: the plan can be finalised
        assertTrue(results().filterIsInstance<FulfillableRecommendation>().all { it.isFullFilled() })
        // clearing the drug start clears its whole class start
        engine.clearRecommendation(pick.resultId)
        // Clearing the drug start brings the bundle back to one remaining action and removes the
        // drug from the prescription.
        assertEquals(1, (engine.getRecommendationFrom(bundle.resultId) as RecommendationBundle).actionsRemaining)
        assertFalse(pick.drugId in prescription())
        // ignore, then un-ignore as the plan's ignore toggle does
        engine.ignoreRecommendation(bundle.resultId)
        (engine.getRecommendationFrom(bundle.resultId) as RecommendationBundle).run {
            assertEquals(0, actionsRemaining)
            assertTrue(contains(RecommendationState.Ignored))
        }
        // Clearing the bundle itself, rather than one of its drugs, returns its whole state to
        // Initial.
        engine.clearRecommendation(bundle.resultId)
        assertEquals(RecommendationState.Initial, engine.getRecommendationFrom(bundle.resultId)!!.state)
    }

    @Test
    fun doseIncreaseAndDecrease() {
        // A recurring patient taking 500 mg twice a day has a current total of 1000 mg.
        val increase = plan(hba1c(8.0), treatment = listOf(drug("d_metformin", Breakfast to 500.0, Dinner to 500.0)))
            .filterIsInstance<RecommendationDrugIncrease>().single()
        assertEquals(1000.0, increase.currentDose.sum(), 0.0)
        // The proposed increase raises the daily total from 1000 to 1350.
        assertEquals(1350.0, increase.dose!!.sum(), 0.0)
        engine.clearRecommendation(increase.resultId)
        // The user's own dose, 1000 + 1000 = 2000, overrides the proposal and is what the
        // prescription shows.
        engine.doseRecommendationIncrease("d_metformin", dose(Breakfast to 1000.0, Dinner to 1000.0), increase.resultId)
        assertEquals(RecommendationState.Selected, engine.getRecommendationFrom(increase.resultId)!!.state)
        assertEquals(2000.0, prescription()["d_metformin"]!!, 0.0)
        engine.clearRecommendation(increase.resultId)
        // After clearing, the prescription falls back to the current 1000 mg.
        assertEquals(1000.0, prescription()["d_metformin"]!!, 0.0)
        // at the maximum nothing is increased
        assertTrue(plan(hba1c(8.0), treatment = listOf(drug("d_metformin", Breakfast to 1000.0, Dinner to 1000.0)))
            .none { it is RecommendationDrugIncrease })
        // above the maximum for the patient's eGFR
        val decrease = plan(hba1c(8.0), egfr = 40.0, treatment = listOf(drug("d_metformin", Breakfast to 1000.0, Dinner to 1000.0)))
            .filterIsInstance<RecommendationDrugDecrease>().single()
        // At eGFR 40 the current 2000 mg is cut to 1000 mg, the same maximum that the titration
        // text shows for eGFR 40.
        assertEquals(1000.0, decrease.dose!!.sum(), 0.0)
        assertEquals(listOf("e_reason_egfr_max"), decrease.reasonKeys)
        engine.clearRecommendation(decrease.resultId)
        engine.doseRecommendationDecrease("d_metformin", decrease.dose!!, decrease.resultId)
        assertEquals(RecommendationState.Selected, engine.getRecommendationFrom(decrease.resultId)!!.state)
        assertEquals(1000.0, prescription()["d_metformin"]!!, 0.0)
    }

    @Test
    fun drugStopReplaceAndInteraction() {
        // an untolerated current drug is replaced by an allowed one of its class
        val replace = plan(hba1c(7.5), untolerated = listOf("d_liraglutid"), treatment = listOf(drug("d_liraglutid", Once to 1.2)))
            .filterIsInstance<RecommendationReplace>().single()
        assertEquals("d_liraglutid", replace.drugStop.single().drugId)
        val start = replace.drugClassStart.single().drugs.single()
        assertEquals("d_semaglutid", start.drugId)
        engine.clearRecommendation(replace.resultId)
        // One call applies both the stop of the old id and the start of the proposed drug with its
        // proposed dose.
        engine.drugReplaceRecommendation(replace.resultId, listOf("d_liraglutid"), listOf(TreatmentDrug(start.drugId, start.dose!!)))
        (engine.getRecommendationFrom(replace.resultId) as RecommendationReplace).run {
            assertEquals(listOf(RecommendationState.Selected, RecommendationState.Selected), listOf(state, drugStop.single().state))
            assertEquals("d_semaglutid", drugClassStart.single().selectedDrugId)
        }
        assertEquals(setOf("d_semaglutid"), prescription().keys)
        engine.clearRecommendation(replace.resultId)
        // Clearing the replacement puts the current drug back in the prescription.
        assertEquals(setOf("d_liraglutid"), prescription().keys)
        // GLP-1 RA with a DPP-4 inhibitor: stop one
        val interaction = plan(hba1c(8.0), egfr = 90.0, treatment = listOf(drug("d_liraglutid", Once to 1.2), drug("d_sitagliptin", Once to 100.0)))
            .filterIsInstance<RecommendationInteraction>().single()
        // Of the two current drugs, only d_sitagliptin is named as the one to stop.
        assertEquals(listOf("d_sitagliptin"), interaction.interactionsUid)
        // Unlike the other flows here, this stop is applied without clearing the recommendation
        // first.
        engine.drugInteractionStopDrug("d_sitagliptin", interaction.resultId)
        assertEquals(RecommendationState.Selected, engine.getRecommendationFrom(interaction.resultId)!!.state)
        assertFalse("d_sitagliptin" in prescription())
        // no allowed alternative: a plain stop, toggled as the plan does
        val stop = plan(hba1c(8.0), egfr = 8.0, comorbidities = listOf(ComorbidityType.HeartFailure, ComorbidityType.Hypoglycemia),
            treatment = listOf(drug("d_liraglutid", Once to 1.2))).filterIsInstance<RecommendationDrugStop>().single()
        engine.stopDrugRecommendation(stop.drugId, stop.resultId)
        assertFalse("d_liraglutid" in prescription())
        engine.clearRecommendation(stop.resultId)
        assertTrue("d_liraglutid" in prescription())
    }

    @Test
    fun titrationTextsAndDoseWarnings() {
        // The patient has eGFR 40 and the hypoglycaemia comorbidity; the texts below are the ones
        // expected for these inputs.
        plan(hba1c(8.0), egfr = 40.0, comorbidities = listOf(ComorbidityType.Hypoglycemia))
        val warnings = mutableListOf<String>()
        val cautions = mutableListOf<String>()
        // The listener appends every text the engine sends, so each assertion sees everything sent
        // since the list was last cleared.
        val listener = object : DecisionEngine.DrugDoseDisplayerListener {
            override fun updateCautionsText(cautionText: String) { cautions += cautionText }
            override fun updateWarningText(warningText: String) { warnings += warningText }
        }
        engine.getTitrationModel("d_metformin", listener)!!.run {
            assertEquals(listOf("Metformin", "Biguanide", "Maximum daily dose: 1000 mg"), listOf(drugNameText, subTitle, maxDoseText))
            assertTrue(sideEffectsText.startsWith("Side effects"))
        }
        engine.updateDose("d_metformin", listener, dose(Breakfast to 500.0))
        // 500 mg stays under the 1000 mg maximum, so no warning is sent, only the kidney caution.
        assertEquals(listOf<String>(), warnings)
        assertEquals(listOf("Reduced kidney function: use a reduced dose."), cautions)
        // 2000 mg exceeds the 1000 mg maximum, so a warning that quotes the limit is sent.
        engine.updateDose("d_metformin", listener, dose(Breakfast to 1000.0, Dinner to 1000.0))
        assertEquals(listOf("The daily dose is above the maximum for this patient: 1000 mg"), warnings)
        // Only the cautions are cleared, which is why the next check reads warnings.last().
        cautions.clear()
        engine.updateDose("d_glibenclamid", listener, dose(Breakfast to 2.5))
        assertEquals("This drug is not recommended for this patient.", warnings.last())
        assertEquals(listOf("Risk of hypoglycaemia."), cautions)
    }

    @Test
    fun prescriptionAdditionalDrugsAndAnalytics() {
        // The obesity comorbidity is what the analytics check further down expects to find as
        // obese.
        val increase = plan(hba1c(8.0), egfr = 90.0, comorbidities = listOf(ComorbidityType.Obesity),
            treatment = listOf(drug("d_metformin", Breakfast to 500.0))).filterIsInstance<RecommendationDrugIncrease>().single()
        // The proposed dose is applied here without clearing first.
        engine.doseRecommendationIncrease("d_metformin", increase.dose!!, increase.resultId)
        val list = engine.getAdditionalDrugsViewList()!!
        // After the increase, the current drug is the only row, marked as part of the current
        // drugs and carrying the new dose.
        assertEquals(listOf("d_metformin" to AdditionalDrugState.PartOfCurrentDrugs), list.map { it.drugId to it.state })
        assertEquals(increase.dose!!.sum(), list.single().dose.sum(), 0.0)
        // "Done" sends every selected row, the current drug included
        engine.setAdditionalDrugs(listOf(list.single().run { TreatmentDrug(drugId, dose) }, drug("d_sitagliptin", Once to 100.0)))
        // The prescription now holds the daily totals of both rows sent with setAdditionalDrugs.
        assertEquals(mapOf("d_metformin" to increase.dose!!.sum(), "d_sitagliptin" to 100.0), prescription())
        assertEquals(AdditionalDrugState.PartOfAdditionalDrugs, engine.getAdditionalDrugsViewList()!!.last().state)
        assertEquals(listOf("dc_biguanide", "dc_dpp4"), engine.getAnalyticsTreatmentDrugClass())
        // The role physician is reported as isDoctor 1, and this recurring patient as newPatient
        // 0.
        val analytics = engine.getAnalytics("s1", "physician", null, null)!!
        assertEquals(1 to 0, analytics.userInfo.isDoctor to analytics.patientInfo.newPatient)
        assertEquals(listOf("d_metformin"), analytics.previousDrugs.map { it.drugId })
        assertEquals(listOf("d_metformin", "d_sitagliptin"), analytics.newDrugs.map { it.drugId })
        assertEquals(listOf("obese"), analytics.comorbidities.map { it.comorbidityId })
        // one treatment id per patient
        assertEquals(analytics.userInfo.treatmentId, engine.getAnalytics("s1", "", 1.0, 2.0)!!.userInfo.treatmentId)
        engine.resetPatient()
        // Calls for the same patient reuse one treatment id, and resetting the patient yields a
        // new one.
        assertNotEquals(analytics.userInfo.treatmentId, engine.getAnalytics("s1", "", 1.0, 2.0)!!.userInfo.treatmentId)
    }

    @Test
    fun anEngineErrorReachesTheAppAsDecisionEngineError() {
        plan(hba1c(8.0))
        try {
            // 30 % is outside the HbA1c range, so the engine's error reaches the caller as
            // DecisionEngineErrorType.EngineError with the code invalid_glucose.
            engine.setPatientGlucose(P.HbA1C, U.Percent, 30.0)
            fail()
        } catch (e: DecisionEngineErrorType.EngineError) {
            assertEquals("invalid_glucose", e.djError.code)
        }
        // The rejected value leaves the stored 8.0 in place.
        assertEquals(8.0, engine.getPatientGlucose()!!.value, 0.0)
    }
}
