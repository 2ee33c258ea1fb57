/*
 * Converts Patient to and from JSON with Moshi's streaming reader and writer, using the same keys
 * as Patient's @Json names. Sub-adapters are fetched from the given Moshi once at construction and
 * shared by both directions. fromJson gathers each key into a nullable local and builds Patient
 * only after the whole object is read. toJson writes all ten keys in a fixed order.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PatientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Patient>() {
  /**
   * Key order defines the indices selectName returns below, 0 for "new_patient" through 9 for
   * "untolerated", so inserting or reordering a key means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new_patient", "last_change",
      "glucose", "eGFR", "target", "kidney_damage", "dialysis", "comorbidities", "treatment",
      "untolerated")

  /**
   * Shared by isNew, kidneyDamage and dialysis for both reading and writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNew")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lastChange")

  /**
   * One adapter serves glucose, eGFR and target; its nullable type lets a JSON null for these keys
   * come back as null rather than be rejected.
   */
  private val nullablePatientMeasurementAdapter: JsonAdapter<PatientMeasurement?> =
      moshi.adapter(PatientMeasurement::class.java, emptySet(), "glucose")

  /**
   * Comorbidities are read as plain strings, so names outside ComorbidityType pass through
   * unchecked.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "comorbidities")

  private val listOfTreatmentAdapter: JsonAdapter<List<Treatment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Treatment::class.java),
      emptySet(), "treatment")

  override fun toString(): String = "GeneratedJsonAdapter(Patient)"

  /**
   * Required properties are enforced only after the loop, so key order in the input does not
   * matter.
   */
  override fun fromJson(reader: JsonReader): Patient {
    // Null here means the key has not been seen yet, which the constructor call below turns into a
    // missing-property error for required fields.
    var isNew: Boolean? = null
    var lastChange: Int? = null
    var glucose: PatientMeasurement? = null
    var eGFR: PatientMeasurement? = null
    var glucoseTarget: PatientMeasurement? = null
    var kidneyDamage: Boolean? = null
    var dialysis: Boolean? = null
    var comorbidities: List<String>? = null
    var treatment: List<Treatment>? = null
    var untolerated: List<Treatment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value: {"dialysis":true,"dialysis":false} leaves
      // dialysis false.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at that key's path, before the
        // missing-key check runs.
        0 -> isNew = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isNew' was null at ${reader.path}")

        1 -> lastChange = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastChange' was null at ${reader.path}")

        // A null and an absent measurement both end as null, so the model cannot tell them apart.
        2 -> glucose = nullablePatientMeasurementAdapter.fromJson(reader)

        3 -> eGFR = nullablePatientMeasurementAdapter.fromJson(reader)

        4 -> glucoseTarget = nullablePatientMeasurementAdapter.fromJson(reader)

        5 -> kidneyDamage = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'kidneyDamage' was null at ${reader.path}")

        6 -> dialysis = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'dialysis' was null at ${reader.path}")

        7 -> comorbidities = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'comorbidities' was null at ${reader.path}")

        8 -> treatment = listOfTreatmentAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'treatment' was null at ${reader.path}")

        9 -> untolerated = listOfTreatmentAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'untolerated' was null at ${reader.path}")

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // whole value, nested objects included, must be skipped to keep the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in constructor order and the first missing one throws:
    // {"new_patient":true} passes isNew but fails with "Required property 'lastChange' missing".
    return Patient(
        isNew = isNew ?: throw JsonDataException("Required property 'isNew' missing at ${reader.path}"),
        lastChange = lastChange ?: throw JsonDataException("Required property 'lastChange' missing at ${reader.path}"),
        glucose = glucose,
        eGFR = eGFR,
        glucoseTarget = glucoseTarget,
        kidneyDamage = kidneyDamage ?: throw JsonDataException("Required property 'kidneyDamage' missing at ${reader.path}"),
        dialysis = dialysis ?: throw JsonDataException("Required property 'dialysis' missing at ${reader.path}"),
        comorbidities = comorbidities ?: throw JsonDataException("Required property 'comorbidities' missing at ${reader.path}"),
        treatment = treatment ?: throw JsonDataException("Required property 'treatment' missing at ${reader.path}"),
        untolerated = untolerated ?: throw JsonDataException("Required property 'untolerated' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Patient?) {
    // A null Patient throws; wrapping this adapter with nullSafe() makes Moshi write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key strings match the options table, so output written here parses back through fromJson;
    // whether a null measurement's key appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("new_patient")
    booleanAdapter.toJson(writer, value.isNew)
    writer.name("last_change")
    intAdapter.toJson(writer, value.lastChange)
    writer.name("glucose")
    nullablePatientMeasurementAdapter.toJson(writer, value.glucose)
    writer.name("eGFR")
    nullablePatientMeasurementAdapter.toJson(writer, value.eGFR)
    writer.name("target")
    nullablePatientMeasurementAdapter.toJson(writer, value.glucoseTarget)
    writer.name("kidney_damage")
    booleanAdapter.toJson(writer, value.kidneyDamage)
    writer.name("dialysis")
    booleanAdapter.toJson(writer, value.dialysis)
    writer.name("comorbidities")
    listOfStringAdapter.toJson(writer, value.comorbidities)
    writer.name("treatment")
    listOfTreatmentAdapter.toJson(writer, value.treatment)
    writer.name("untolerated")
    listOfTreatmentAdapter.toJson(writer, value.untolerated)
    writer.endObject()
  }
}
