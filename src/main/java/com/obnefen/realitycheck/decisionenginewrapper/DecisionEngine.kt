/*
 * Wraps one Go-backed `State` engine behind a Kotlin singleton. Most public methods turn Kotlin
 * models into JSON with `MoshiUtils`, call the matching `State` or patient method, and parse the
 * returned JSON back into model classes. `initialize(country)` resets the engine through
 * `clearState` and loads the country configuration. Later calls feed patient data such as glucose,
 * eGFR, comorbidities and treatments, then read diagnoses, drug info and recommendations.
 * `engineState` is the shared store for all of this, and the parsed drug store is cached beside it
 * and dropped whenever the `State` is replaced. Localized text comes in through a listener set on
 * the companion, and dose caution and warning texts flow back through `DrugDoseDisplayerListener`.
 */
package com.obnefen.realitycheck.decisionenginewrapper

import com.nn.myproject.djsupports.State
import com.nn.myproject.djuimodels.Djuimodels
import com.nn.myproject.djuimodels.DrugDoseDisplayer
import com.nn.myproject.djuimodels.Localizable
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.obnefen.realitycheck.decisionenginewrapper.extensions.toTitrationModel
import com.obnefen.realitycheck.decisionenginewrapper.models.DiabetesDiagnosis
import com.obnefen.realitycheck.decisionenginewrapper.models.GlucoseDiagnostics
import com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel
import com.obnefen.realitycheck.decisionenginewrapper.models.analytics.EngineAnalyticsData
import com.obnefen.realitycheck.decisionenginewrapper.models.analytics.EngineAnalyticsDrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.analytics.getDrugClassNames
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdverseEffects
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugInfo
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugStore
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalTreatment
import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineError
import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineErrorType
import com.obnefen.realitycheck.decisionenginewrapper.models.initialization.DecisionEngineConfig
import com.obnefen.realitycheck.decisionenginewrapper.models.initialize.InitResult
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.DialInputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.EgfrCalculatorInput
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.InputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.UntoleratedDrug
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.Comorbidity
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ParameterThreshold
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.Age
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.Creatinine
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.FPG
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.HbA1C
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.OGTT_PPG
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.PPG
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.RPG
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType.Years
import com.obnefen.realitycheck.decisionenginewrapper.models.patient.Patient
import com.obnefen.realitycheck.decisionenginewrapper.models.patient.PatientPescription
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.DoseContraIndication
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.InputReplaceDrugs
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationBundle
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.Recommendations
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiUtils
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.models.PatientType

import go.error

import timber.log.Timber

@Suppress("TooManyFunctions, SwallowedException")
class DecisionEngine private constructor() {

    /**
     * Holds process-wide state shared by every instance: the singleton and the string resource
     * listener read by `LocalizableImpl`.
     */
    companion object {

        private var instance: DecisionEngine? = null

        /**
         * The first call creates the engine and stores it; later calls return that same object.
         * `clearState` resets the engine's contents but never replaces this instance.
         */
        fun get(): DecisionEngine =
            instance ?: DecisionEngine().also {
                instance = it
            }

        /**
         * Read on each localization lookup rather than copied. Until a listener is set,
         * `localizeKey` returns null for every key.
         */
        private var stringResources: GetStringResources? = null

        fun setStringResourcesListener(
            listener: GetStringResources
        ) {
            stringResources = listener
        }
    }

    init {
        // Runs each time an instance is constructed, so Timber debug logging becomes active as
        // soon as `get()` first builds the engine.
        Timber.plant(Timber.DebugTree())
    }


    /**
     * Becomes true only when `initialize` parses a non-null `InitResult`; `clearState` sets it
     * back to false.
     */
    var isInitialized = false
        private set

    /**
     * Holds the last parsed initialization result, or null after a failed `initialize` or after
     * `clearState`.
     */
    var initializeResult: InitResult? = null
        private set

    /**
     * Derived from the current `engineState`, so it must be cleared whenever `engineState` is
     * replaced; otherwise drug lookups would answer from an earlier engine.
     */
    private var cachedDrugStore: DrugStore? = null

    /**
     * Every engine call goes through this object, and patient data lives inside it. `clearState`
     * swaps in a fresh `State`, which discards all patient input at once.
     */
    private var engineState: State =
        State()

    private fun getCachedDrugStore(): DrugStore? {
        // Uses the cached store when present; otherwise it parses `engineDrugStoreJSON` from the
        // engine.
        return cachedDrugStore ?: MoshiUtils
            .convertJsonToObject(
                DrugStore::class.java,
                engineState.engineDrugStoreJSON
            )
            ?.let {
                // The cache is filled only when parsing yields a non-null store. A null parse
                // returns null and leaves the cache empty, so the next call asks the engine again.
                cachedDrugStore = it
                // This `return` leaves `getCachedDrugStore` itself, not just the lambda.
                return it
            }
    }

    /**
     * The same instance is handed to every drug dose UI model built by `getTitrationModel` and
     * `updateDose`.
     */
    private val localizable: Localizable = LocalizableImpl()

    fun initialize(
        country: Country,
        logLevel: String? = null
    ): InitResult? {
        // Resetting first means a repeated `initialize` drops the earlier patient, drug store
        // cache and result before the new country is loaded.
        clearState()

        // Only the country's short name and the optional log level reach the engine, serialized
        // together as one config object.
        val config = DecisionEngineConfig(country.shortName, logLevel)
        val configJson = MoshiUtils.convertObjectToJson(
            DecisionEngineConfig::class.java,
            config
        )

        // This call sits outside the `try`, so an exception from the engine here propagates to the
        // caller instead of being logged.
        val json = engineState.initializeJSON(configJson)
        Timber.d(json)
        try {
            // Successfully got information from engine

            initializeResult = MoshiUtils.convertJsonToObject(InitResult::class.java, json)

            // Check if appropriate dataObject from Engine was received
            if (initializeResult != null)
                // The flag tracks a successful parse only; nothing in the `InitResult` content is
                // checked.
                isInitialized = true
            else
                Timber.e("Got invalid info state ( ${initializeResult.toString()} ) from json: $json")

        } catch (e: JsonEncodingException) {
            // Parse failures are logged and not rethrown. `initializeResult` keeps whatever value
            // it had, which is null because `clearState` ran first.
            Timber.e(e, "Invalid json format: \n$json")
        } catch (e: JsonDataException) {
            Timber.e(e, "Could not parse correct object, json: \n$json")
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error, json: \n$json")
        }

        // Returns null when parsing failed, so callers can use the return value or `isInitialized`
        // to tell whether the engine is ready.
        return initializeResult
    }

    /**
     * Builds a fresh dose UI model from the current `State` on every call and converts it with
     * `toTitrationModel`. Caution and warning texts from that model are forwarded to
     * `drugDoseListener`.
     */
    fun getTitrationModel(drugId: String, drugDoseListener: DrugDoseDisplayerListener): TitrationModel? {
        val drugTitrationModel = Djuimodels.newDrugdoseUIModel(
                engineState,
                drugId,
                localizable,
                getDrugDoseDisplayer(drugDoseListener)
            )
        // If the engine returns no model for `drugId`, the `!!` throws a `NullPointerException`
        // here.
        return drugTitrationModel!!.toTitrationModel()

    }

    /**
     * Adapts the engine's nullable callbacks to the listener, which only ever receives non-null
     * strings; a null text is dropped without any call.
     */
    private fun getDrugDoseDisplayer(drugDoseListener: DrugDoseDisplayerListener) = object : DrugDoseDisplayer{
        override fun updateCautionsText(cautionText: String?) {
            if (cautionText != null)
                drugDoseListener.updateCautionsText(cautionText)
        }

        override fun updateWarningText(warningText: String?) {
            if (warningText != null)
                drugDoseListener.updateWarningText(warningText)
        }
    }

    /**
     * Builds a new UI model for the drug and pushes the serialized dose into it, which can trigger
     * caution or warning callbacks on `drugDoseListener`. When the engine returns no model,
     * nothing happens.
     */
    fun updateDose(drugId: String, drugDoseListener: DrugDoseDisplayerListener, dose: Dose) {
        Djuimodels.newDrugdoseUIModel(
            engineState,
            drugId,
            localizable,
            getDrugDoseDisplayer(drugDoseListener)
        )?.let { model ->
            MoshiUtils.convertObjectToJson(dose.javaClass, dose).run {
                // `this` is the dose JSON produced by `MoshiUtils` in the surrounding `run`.
                model.updateDoseJSON(this)
            }
        }
    }

    @Throws(DecisionEngineErrorType::class)
    fun getGlucoseDiagnosis(
        valueList: List<ParameterInputValue>
    ): DiabetesDiagnosis? {
        // All glucose readings go to the engine as a single JSON array, and the engine returns a
        // single diagnosis for the whole set.
        val glucoses = MoshiUtils.convertListToJson(ParameterInputValue::class.java, valueList)
        val diabetesDiagnosisJSON = engineState.getDiabetesDiagnosisJSON(glucoses)
        val diagnosis = MoshiUtils.convertJsonToObject(DiabetesDiagnosis::class.java, diabetesDiagnosisJSON)
        return diagnosis
    }

    @Throws(DecisionEngineErrorType::class)
    fun getGlucoseThresholds(): List<ParameterThreshold>? {
        // Loads every threshold the engine knows, then keeps only the types that
        // `glucoseDiagnosticsJSON` marks as enabled for the current configuration.
        val thresholds = MoshiUtils
            .convertJsonToList(
                ParameterThreshold::class.java,
                engineState.glucoseThresholds
            )

        val glucoseDiagnostics = MoshiUtils.convertJsonToObject(GlucoseDiagnostics::class.java, engineState.glucoseDiagnosticsJSON()
        )

        return when {
            // If either JSON fails to parse, the result is null rather than a partial list.
            thresholds == null || glucoseDiagnostics == null -> null
            else -> {
                thresholds.run {
                    // Output order is fixed as HbA1C, RPG, FPG, OGTT_PPG, PPG, whatever the
                    // engine's order. For example, flags with only `hba1c` and `fpg` true give
                    // [HbA1C threshold, FPG threshold].
                    mutableListOf<ParameterThreshold>().apply {
                        // `first` throws `NoSuchElementException` if a flag is set but the
                        // threshold list has no entry of that type.
                        if (glucoseDiagnostics.hba1c) add(this@run.first { HbA1C == it.type })
                        if (glucoseDiagnostics.rpg) add(this@run.first { RPG == it.type })
                        if (glucoseDiagnostics.fpg) add(this@run.first { FPG == it.type })
                        if (glucoseDiagnostics.ogttPpg) add(this@run.first { OGTT_PPG == it.type })
                        if (glucoseDiagnostics.ppg) add(this@run.first { PPG == it.type })
                    }
                }
            }
        }
    }

    @Throws(DecisionEngineErrorType::class)
    fun validateGlucoseInput(
        parameter: ParameterThresholdType,
        unitId: ThresholdUnitType,
        value: Double
    ): DialInputValidation {
        val numberInputJson = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                parameter,
                unitId,
                value
            )
        )
        // The engine checks a single value against its range for the given parameter and unit.
        val inputValidationJSON = engineState.validateGlucoseValueJSON(numberInputJson)
        val inputValidation = MoshiUtils.convertJsonToObject(
            InputValidation::class.java,
            inputValidationJSON
        )
        // The `!!` throws if the validation JSON parses to null; otherwise the parameter is paired
        // with its result for dial display.
        return DialInputValidation(parameter, inputValidation!!)
    }

    @Throws(DecisionEngineErrorType::class)
    fun validateMultipleGlucoseInputs(
        inputs: Map<ParameterThresholdType, Pair<ThresholdUnitType, Double>>
    ): DialInputValidation? {
        // Turns each map entry into a `ParameterInputValue`. For example, `FPG` mapped to (unit,
        // 5.5) gives `ParameterInputValue(FPG, unit, 5.5)`. Map values are non-null, so every key
        // produces one element.
        val parameterInputValues = inputs.keys.mapNotNull { parameterThresholdType ->
            inputs[parameterThresholdType]?.run {
                ParameterInputValue(
                    parameterThresholdType,
                    first,
                    second
                )
            }
        }
        val inputJsons = MoshiUtils.convertListToJson(ParameterInputValue::class.java, parameterInputValues)
        val validateResultsJson = engineState.validateGlucoseValuesJSON(inputJsons)
        // The engine answers the whole batch with one `DialInputValidation`, not one per input.
        return MoshiUtils.convertJsonToObject(DialInputValidation::class.java, validateResultsJson)

    }

    @Throws(DecisionEngineErrorType::class)
    fun setPatientGlucose(parameter: ParameterThresholdType, unitId: ThresholdUnitType, value: Double) {
        val parameterInputValueJson = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                parameter,
                unitId,
                value
            )
        )
        // Engine errors here are turned into `DecisionEngineErrorType` exceptions by
        // `wrapPossibleEngineError`.
        wrapPossibleEngineError {
            engineState.setPatientGlucose(parameterInputValueJson)
        }
    }

    @Throws(DecisionEngineErrorType::class)
    fun getPatientGlucose(): ParameterInputValue? {
        return MoshiUtils.convertJsonToObject(
            ParameterInputValue::class.java,
            engineState.patientGlucose
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun getHbA1CThresholds(): ParameterThreshold? = getGlucoseThresholds()?.find { it.type == HbA1C }

    @Throws(DecisionEngineErrorType::class)
    fun setPatientTargetHbA1C(parameter: ParameterThresholdType, unitId: ThresholdUnitType, value: Double) {
        val parameterInputValueJson = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                parameter,
                unitId,
                value
            )
        )

        // Called without `wrapPossibleEngineError`, so any engine exception reaches the caller as
        // thrown.
        engineState.setPatientGlucoseTarget(parameterInputValueJson)
    }

    @Throws(DecisionEngineErrorType::class)
    fun getPatientTargetHbA1c(): ParameterInputValue? {
        // Any exception, including a target that was never set or fails to parse, results in null;
        // callers cannot tell these cases apart.
        return try {
            MoshiUtils.convertJsonToObject(
                ParameterInputValue::class.java,
                engineState.patientGlucoseTarget
            )
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The engine supplies a single eGFR threshold object, not a list.
     */
    fun getEgfrThresholds(): ParameterThreshold? {
        return MoshiUtils.convertJsonToObject(
            ParameterThreshold::class.java,
            engineState.getEGFRThresholds()
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun validateEgfrInput(parameter: ParameterThresholdType, unitId: ThresholdUnitType, value: Double): DialInputValidation {
        val parameterInputValueJson = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                parameter,
                unitId,
                value
            )
        )
        val inputValidationJSON = engineState.validateEGFRValue(
            parameterInputValueJson
        )

        // The `!!` throws if the engine's validation JSON parses to null; otherwise the result is
        // paired with `parameter`.
        return MoshiUtils.convertJsonToObject(
            InputValidation::class.java,
            inputValidationJSON
        )!!.let { DialInputValidation(parameter, it) }
    }

    fun setPatientEgfr(parameter: ParameterThresholdType, unitId: ThresholdUnitType, value: Double) {
        // Failures are logged and then rethrown, so the caller knows the eGFR was not stored.
        try {
            val parameterInputValueJson = MoshiUtils.convertObjectToJson(
                ParameterInputValue::class.java,
                ParameterInputValue(
                    parameter,
                    unitId,
                    value
                )
            )
            engineState.setPatienteGFR(parameterInputValueJson)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }

    /**
     * Removes only the stored eGFR; other patient values in `engineState` stay.
     */
    fun clearPatientEgfr() {
        engineState.clearPatientEGFR()
    }

    @Throws(DecisionEngineErrorType::class)
    fun getPatientEgfr(): ParameterInputValue? {
        return MoshiUtils.convertJsonToObject(
            ParameterInputValue::class.java,
            engineState.patientEGFR
        )
    }

    /**
     * Returns the engine's single creatinine threshold, or null if its JSON does not parse.
     */
    fun getCreatininThreshold(): ParameterThreshold? {
        return MoshiUtils
            .convertJsonToObject(
                ParameterThreshold::class.java,
                engineState.creatininThresholds
            )
    }

    @Throws(DecisionEngineErrorType::class)
    fun validateCreatininInput(parameter: ParameterThresholdType, unitId: ThresholdUnitType, value: Double): InputValidation? {
        val parameterInputValueJson = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                parameter,
                unitId,
                value
            )
        )
        val inputValidationJSON = engineState.validateCreatininValue(
            parameterInputValueJson
        )
        // Unlike the eGFR and glucose validators, this returns the bare `InputValidation` and may
        // return null.
        return MoshiUtils.convertJsonToObject(InputValidation::class.java, inputValidationJSON)
    }

    @Throws(DecisionEngineErrorType::class)
    fun validateEgfrCalculatorAge(age: Double): InputValidation? {
        // Age is always sent with the `Age` type and the `Years` unit, so the engine validates it
        // in years.
        val parameterInput = MoshiUtils.convertObjectToJson(
            ParameterInputValue::class.java,
            ParameterInputValue(
                Age,
                Years,
                age
            )
        )

        return MoshiUtils.convertJsonToObject(
            InputValidation::class.java,
            engineState.validateAge(parameterInput)
        )
    }

    /**
     * The engine does the eGFR calculation. Creatinine is wrapped as a `Creatinine` input in the
     * caller's unit, then packed with sex, age and the `isBlack` flag into one JSON request.
     */
    fun calculateEgfr(creatininUnit: ThresholdUnitType, creatininValue: Double, isMale: Boolean, age: Int, isBlack: Boolean): ParameterInputValue? {
        val creatinin = ParameterInputValue(
            Creatinine,
            creatininUnit,
            creatininValue
        )
        val calculatorInput = EgfrCalculatorInput(creatinin, isMale, age, isBlack)
        val json = MoshiUtils.convertObjectToJson(EgfrCalculatorInput::class.java, calculatorInput)
        return MoshiUtils.convertJsonToObject(
            ParameterInputValue::class.java,
            engineState.calcEGFR(json)
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun getComorbidities(): List<Comorbidity>? {
        // Lists every comorbidity the engine offers, not only the ones set on the patient.
        return MoshiUtils.convertJsonToList(Comorbidity::class.java, engineState.engineComorbidities)
    }

    @Throws(DecisionEngineErrorType::class)
    fun setPatientComorbidities(comorbidities: List<ComorbidityType>) {
        // Sends the whole list as one JSON array of comorbidity types in a single call.
        engineState.setPatientComorbiditiesJSON(
            MoshiUtils.convertListToJson(ComorbidityType::class.java, comorbidities)
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun getPatientComorbidities(): List<Comorbidity>? {
        return MoshiUtils.convertJsonToList(Comorbidity::class.java, engineState.patientComorbidities)
    }

    fun getDrugStore(): DrugStore? {
        // Any exception while loading the drug store is logged and turned into null, so the drug
        // lookups below also return null.
        return try {
            getCachedDrugStore()
        } catch (exception: Exception) {
            // The message text is taken only from Go `error` values; for other exceptions the
            // message shows null.
            Timber.e("Error from GoLang: \n${(exception as? error)?.error()}")
            null
        }
    }

    fun getDrug(drugId: String): Drug? {
        // Flattens the drugs of all classes and returns the first whose `uid` matches, or null.
        return getDrugStore()?.classes?.flatMap { it.drugs }?.find { it.uid == drugId }
    }

    fun getDrugClass(drugClassId: String): DrugClass? {
        return getDrugStore()?.classes?.find { it.uid == drugClassId }
    }

    fun getDrugAndDrugClass(drugId: String): DrugWithDrugClass? {
        // Returns null if the drug is missing or its `classUid` names no class in the store.
        return getDrug(drugId)?.let { drug ->
            getDrugClass(drug.classUid)?.let { drugClass ->
                DrugWithDrugClass(drug, drugClass)
            }
        }
    }

    @Throws(DecisionEngineErrorType::class)
    fun setUntoleratedDrugs(untoleratedDrugs: List<UntoleratedDrug>) {
        engineState.setPatientUntoleratedDrugs(
            MoshiUtils.convertListToJson(UntoleratedDrug::class.java, untoleratedDrugs)
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun setCurrentTreatment(currentTreatment: List<TreatmentDrug>) {
        engineState.setPatientCurrentTreatment(
            MoshiUtils.convertListToJson(TreatmentDrug::class.java, currentTreatment)
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun generateDrugInfo(drugId: String): DrugInfo? {
        // The engine builds drug info for the current patient, so the result depends on patient
        // data set earlier.
        val jsonDrugInfoResponse = engineState.drugForPatient(drugId)
        return MoshiUtils.convertJsonToObject(DrugInfo::class.java, jsonDrugInfoResponse)
    }

    @Throws(DecisionEngineErrorType::class)
    fun getAdditionalDrugsViewList(): List<AdditionalDrug>? {
        // Reads from the patient object, while `getAdditionalTreatmentViewList` reads directly
        // from `engineState`.
        val json = engineState.getPatient().additionalDrugsViewList
        return MoshiUtils.convertJsonToList(
            AdditionalDrug::class.java,
            json
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun setAdditionalDrugs(additionalDrugs: List<TreatmentDrug>) {
        // Each drug is serialized and added with its own engine call, in list order; an empty list
        // makes no call.
        additionalDrugs.forEach { treatmentDrug ->
            engineState.getPatient().addAdditionalDrugJSON(
                MoshiUtils.convertObjectToJson(
                    treatmentDrug.javaClass,
                    treatmentDrug
                )
            )
        }
    }

    fun setPatientType(patientType: PatientType) {
        // Only `PatientType.New` maps to true; every other patient type is sent as false.
        engineState.setPatientIsNew(
            patientType == PatientType.New
        )
    }

    fun setPatientLastVisit(daysSinceLastVisit: Int) {
        // Widened from `Int` to `Long` to match the engine's parameter type.
        engineState.setPatientLastVisit(daysSinceLastVisit.toLong())
    }

    fun resetPatient() {
        // Starts a new patient inside the same `State`, while `clearState` replaces the whole
        // `State`.
        engineState.newPatient()
    }

    fun getCurrentPatient(): Patient? {
        return MoshiUtils.convertJsonToObject(
            Patient::class.java,
            engineState.getPatient().currentPatient()
        )
    }

    /**
     * Returns the engine's raw patient JSON without parsing, which helps when a model class does
     * not match the JSON.
     */
    fun getCurrentPatientJSON(): String {
        return engineState.getPatient().currentPatient()
    }

    fun getPatientPrescription(): List<TreatmentDrug>? {
        val treatmentPrescription = MoshiUtils.convertJsonToObject(
            PatientPescription::class.java,
            engineState.getPatient().prescription
        )

        // Null when the prescription JSON does not parse.
        return treatmentPrescription?.treatmentDrugs
    }

    fun isPatientNew(): Boolean {
        // Parses the full patient JSON to read one flag; a null parse gives false.
        return MoshiUtils.convertJsonToObject(
            Patient::class.java,
            engineState.getPatient().currentPatient()
        )?.let {
            it.isNew
        } ?: false
    }

    @Throws(DecisionEngineErrorType::class)
    fun doseContraIndication(drugId: String, dose: Dose): DoseContraIndication? {

        // Sets `totaldose` from `dose.sum()` before serializing so the JSON carries the total.
        // This changes the caller's `Dose` object.
        dose.totaldose = dose.sum()

        val json: String = engineState
            .getPatient()
            .doseContraindications(
                drugId,
                MoshiUtils.convertObjectToJson(dose.javaClass, dose)
            )

        return MoshiUtils.convertJsonToObject(DoseContraIndication::class.java, json)
    }

    @Throws(DecisionEngineErrorType::class)
    fun getPatientRecommendations(): Recommendations? {
        // Each call asks the engine again and re-parses; nothing is cached.
        return MoshiUtils.convertJsonToObject(
            Recommendations::class.java,
            engineState.getPatient().recommendationJSON
        )
    }

    @Throws(DecisionEngineErrorType::class)
    fun debugGetPatientRecommendationsJSON(): String {
        return engineState.getPatient().recommendationJSON
    }

    /**
     * Searches the top-level results, then the direct children of each `RecommendationBundle`. The
     * first match in list order wins, and deeper nesting is not searched.
     */
    fun getRecommendationFrom(resultId: String): RecommendationAction? {
        val recommendations = getPatientRecommendations()?.results
        recommendations?.forEach { action ->
            if (action.resultId == resultId) {
                // The non-local `return` ends the search as soon as a match is found.
                return action
            } else if (action is RecommendationBundle) {
                // compare child actions for results
                action.results.forEach { nestedAction ->
                    if (nestedAction.resultId == resultId) {
                        return nestedAction
                    }
                }
            }
        }

        // Also reached when the recommendations are null or empty.
        return null
    }

    fun clearAllPatientRecommendations() {
        // Resets every recommendation on the patient, while `clearRecommendation` clears a single
        // result ID.
        engineState.getPatient().resetRecommendation()
    }

    @Throws(DecisionEngineErrorType::class)
    fun clearRecommendation(resultId: String) {
        engineState.clearRecommendation(resultId)
    }

    @Throws(DecisionEngineErrorType::class)
    fun ignoreRecommendation(resultId: String) {
        engineState.ignoreRecommendation(resultId)
    }

    /**
     * Serializes the dose and asks the engine to increase it for the given recommendation. No
     * result is returned, and errors are not wrapped.
     */
    fun doseRecommendationIncrease(drugId: String, dose: Dose, resultId: String) {

        val drugDoseJson = MoshiUtils.convertObjectToJson(dose.javaClass, dose)

        engineState
            .increaseDrug(drugId, drugDoseJson, resultId)
    }

    /**
     * Mirrors `doseRecommendationIncrease`, calling the engine's decrease action with the same
     * argument order.
     */
    fun doseRecommendationDecrease(drugId: String, dose: Dose, resultId: String) {

        val drugDoseJson = MoshiUtils.convertObjectToJson(dose.javaClass, dose)

        engineState
            .decreaseDrug(drugId, drugDoseJson, resultId)
    }

    @Throws(DecisionEngineErrorType::class)
    fun startDrugRecommendation(resultId: String, drugId: String, dose: Dose) {

        val drugDoseJson = MoshiUtils.convertObjectToJson(dose.javaClass, dose)

        // The parameters arrive as (resultId, drugId, dose), but the engine takes (drugId,
        // doseJson, resultId); keep this order when editing.
        engineState
            .startDrugRecommendation(drugId, drugDoseJson, resultId)
    }

    @Throws(DecisionEngineErrorType::class)
    fun stopDrugRecommendation(drugId: String, resultId: String) {
        engineState
            .stopDrugRecommendation(drugId, resultId)
    }

    @Throws(DecisionEngineErrorType::class)
    fun drugReplaceRecommendation(replaceResultId: String, drugIdsToStop: List<String>, drugsToStart: List<TreatmentDrug>) {
        // Bundles the recommendation ID, the drug IDs to stop and the drugs to start into one JSON
        // request.
        val replaceDrugsInput = InputReplaceDrugs(replaceResultId, drugIdsToStop, drugsToStart)
        val inputReplaceDrugsJson = MoshiUtils.convertObjectToJson(InputReplaceDrugs::class.java, replaceDrugsInput)
        engineState.replaceDrugs(inputReplaceDrugsJson)
    }

    @Throws(DecisionEngineErrorType::class)
    fun drugInteractionStopDrug(drugId: String, drugInteractionResultId: String) {
        // A drug interaction result stops a drug the same way a stop recommendation does, through
        // the same engine call.
        stopDrugRecommendation(drugId, drugInteractionResultId)
    }

    fun testErrorResult() {
        // The value passed to the engine is not valid JSON, so the engine is made to report an
        // error through `setPatientComorbiditiesJSON`.
        val invalidNumberInputsList = """["🛴":"💨"]"""
        engineState.setPatientComorbiditiesJSON(invalidNumberInputsList)
    }

    /**
     * A null latitude or longitude is sent to the engine as 0.0.
     */
    fun getAnalytics(sessionId: String, userType: String, latitude: Double?, longitude: Double?): EngineAnalyticsData? {
        return MoshiUtils
            .convertJsonToObject(
                EngineAnalyticsData::class.java,
                engineState.analyticsDataJSON(sessionId, userType, latitude ?: 0.0, longitude ?: 0.0)
            )

    }

    fun getAnalyticsTreatmentDrugClass(): List<String> {
        // Returns an empty list when the analytics JSON does not parse.
        return MoshiUtils.convertJsonToObject(
            EngineAnalyticsDrugClass::class.java,
            engineState.analyticsTreatmentDrugClass()
        )?.getDrugClassNames() ?: listOf()
    }

    @Throws(DecisionEngineErrorType::class)
    fun getAdditionalTreatmentViewList(): List<AdditionalTreatment>? {
        return MoshiUtils
            .convertJsonToList(
                AdditionalTreatment::class.java,
                engineState.additionalTreatmentViewListJSON()
            )
    }

    @Throws(DecisionEngineErrorType::class)
    fun getAdverseEffects(
        treatmentDrug: TreatmentDrug
    ): AdverseEffects? {
        // The treatment drug is sent as its own JSON object, and the engine's raw answer is logged
        // before parsing.
        val json = engineState.adverseEffectsJSON(
            MoshiUtils.convertObjectToJson(treatmentDrug.javaClass, treatmentDrug)
        )
        Timber.d(json)
        return MoshiUtils
            .convertJsonToObject(
                AdverseEffects::class.java,
                json
            )
    }

    /**
     * Clears everything tied to the old engine, including the drug store cache derived from it,
     * then starts from a fresh `State`.
     */
    fun clearState() {
        cachedDrugStore = null
        isInitialized = false
        initializeResult = null
        engineState = State()
    }

    // Turns an error reported by the Go engine into a DecisionEngineErrorType exception
    @Throws(DecisionEngineErrorType::class)
    private fun wrapPossibleEngineError(
        throwingBlock: () -> Unit
    ) {
        try {
            // The block runs once, and only its exceptions are handled below.
            throwingBlock.invoke()
        } catch (engineError: Exception) {
            (engineError as? error)?.error()?.let {
                try {
                    // A message that parses into a `DecisionEngineError` is logged and thrown as
                    // `EngineError`.
                    MoshiUtils.convertJsonToObject(DecisionEngineError::class.java, it)?.let { eError ->
                        val decisionEngineError = DecisionEngineErrorType.EngineError(eError)
                        Timber.e(it)
                        throw decisionEngineError
                    }
                } catch (json: DecisionEngineErrorType.FailedToDeserializeJson) {
                    // If `MoshiUtils` reports the message as unreadable, the original exception is
                    // wrapped in `FailedToParseEngineError` so the cause is kept.
                    val parseError = DecisionEngineErrorType.FailedToParseEngineError(engineError)
                    Timber.e(parseError)
                    throw parseError
                }
            }
        }
    }

    /**
     * Supplies localized strings to the engine's UI models by looking keys up through the
     * companion's listener at call time.
     */
    private class LocalizableImpl : Localizable {

        override fun localizeKey(stringResourcesKey: String): String? {
            return stringResources?.getResourceByKey(stringResourcesKey)
        }

        override fun placeholderChar(): String {
            // Tells the engine which placeholder character its localized strings use.
            return "s"
        }
    }

    /**
     * Receives caution and warning texts from dose UI models, filtered to non-null values by
     * `getDrugDoseDisplayer`.
     */
    interface DrugDoseDisplayerListener {
        fun updateCautionsText(cautionText: String)

        fun updateWarningText(warningText: String)
    }

}
