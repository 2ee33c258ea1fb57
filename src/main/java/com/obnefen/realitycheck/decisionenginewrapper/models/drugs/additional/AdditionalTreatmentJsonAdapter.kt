/*
 * Converts AdditionalTreatment to and from JSON objects with snake_case keys, handing each field
 * to a Moshi adapter fetched once in the constructor. fromJson accepts keys in any order, matches
 * them by index against a fixed name table, and checks the required fields only after the object
 * closes. toJson passes every field to its adapter in a fixed order, nulls included. The three
 * optional strings record whether their key was seen, so the constructor defaults apply only when
 * none of them appeared.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType

/**
 * JsonAdapter for [AdditionalTreatment].
 */
class AdditionalTreatmentJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalTreatment>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson rely on it, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drug_class_id", "drug_type",
      "safety_level", "additional_drug_state", "drug_items", "user_interaction", "efficacy",
      "hypo_risk", "weight")

  /**
   * Used for the required drugClassId only; a null result is rejected at the call site, not by the
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "drugClassId")

  private val administrationTypeAdapter: JsonAdapter<AdministrationType> =
      moshi.adapter(AdministrationType::class.java, emptySet(), "drugType")

  private val safetyLevelAdapter: JsonAdapter<SafetyLevel> = moshi.adapter(SafetyLevel::class.java,
      emptySet(), "safetyLevel")

  /**
   * Shared by additionalDrugState, efficacy, hypoRisk and weight, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalDrugState")

  /**
   * Built from a parameterized type so that each element is parsed as a DrugItem, not as a generic
   * map.
   */
  private val listOfDrugItemAdapter: JsonAdapter<List<DrugItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrugItem::class.java), emptySet(),
      "drugItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "userIteration")

  /**
   * Collects each field into a nullable local, then builds the object only once all keys have been
   * read.
   */
  override fun fromJson(reader: JsonReader): AdditionalTreatment? {
    var drugClassId: String? = null
    var drugType: AdministrationType? = null
    var safetyLevel: SafetyLevel? = null
    var additionalDrugState: String? = null
    var drugItems: List<DrugItem>? = null
    var userIteration: Boolean? = null
    var efficacy: String? = null
    // These flags become 1 when the key is present, even if its value is JSON null.
    var efficacySet: Int = 0
    var hypoRisk: String? = null
    var hypoRiskSet: Int = 0
    var weight: String? = null
    var weightSet: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          // Skipping the value keeps the reader at the next name, so later keys still parse.
          reader.skipValue()
        }
        // An explicit null fails here right away, while a missing key fails only when the object
        // is built.
        0 -> drugClassId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'drugClassId' was null at " + reader.path)

        1 -> drugType = administrationTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'drugType' was null at " + reader.path)

        2 -> safetyLevel = safetyLevelAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'safetyLevel' was null at " + reader.path)

        // Null is kept, since this property is nullable and has no default.
        3 -> additionalDrugState = nullableStringAdapter.fromJson(reader)

        4 -> drugItems = listOfDrugItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'drugItems' was null at " + reader.path)

        5 -> userIteration = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'userIteration' was null at " + reader.path)

        // For example, "efficacy": null sets efficacySet, so the object is built through the
        // second branch with efficacy = null.
        6 -> {
          efficacy = nullableStringAdapter.fromJson(reader)
          efficacySet = 1
        }
        7 -> {
          hypoRisk = nullableStringAdapter.fromJson(reader)
          hypoRiskSet = 1
        }
        8 -> {
          weight = nullableStringAdapter.fromJson(reader)
          weightSet = 1
        }
      }
    }
    reader.endObject()
    // Example: with only the six required keys, the first branch runs and the constructor defaults
    // fill efficacy, hypoRisk and weight. If only "weight" is present, the second branch passes
    // the other two as null, which matches their defaults.
    return if (efficacySet == 0 && hypoRiskSet == 0 && weightSet == 0) {
      AdditionalTreatment(
          drugClassId = drugClassId ?: throw JsonDataException("Required property 'drugClassId' missing at " + reader.path),
          drugType = drugType ?: throw JsonDataException("Required property 'drugType' missing at " + reader.path),
          safetyLevel = safetyLevel ?: throw JsonDataException("Required property 'safetyLevel' missing at " + reader.path),
          additionalDrugState = additionalDrugState,
          drugItems = drugItems ?: throw JsonDataException("Required property 'drugItems' missing at " + reader.path),
          userIteration = userIteration ?: throw JsonDataException("Required property 'userIteration' missing at " + reader.path)
      )
    } else {
      AdditionalTreatment(
          drugClassId = drugClassId ?: throw JsonDataException("Required property 'drugClassId' missing at " + reader.path),
          drugType = drugType ?: throw JsonDataException("Required property 'drugType' missing at " + reader.path),
          safetyLevel = safetyLevel ?: throw JsonDataException("Required property 'safetyLevel' missing at " + reader.path),
          additionalDrugState = additionalDrugState,
          drugItems = drugItems ?: throw JsonDataException("Required property 'drugItems' missing at " + reader.path),
          userIteration = userIteration ?: throw JsonDataException("Required property 'userIteration' missing at " + reader.path),
          efficacy = efficacy,
          hypoRisk = hypoRisk,
          weight = weight
      )
    }
  }

  /**
   * Null input throws, because the generated adapter is not null-safe on its own.
   */
  override fun toJson(writer: JsonWriter, value: AdditionalTreatment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drug_class_id")
    stringAdapter.toJson(writer, value.drugClassId)
    writer.name("drug_type")
    administrationTypeAdapter.toJson(writer, value.drugType)
    writer.name("safety_level")
    safetyLevelAdapter.toJson(writer, value.safetyLevel)
    writer.name("additional_drug_state")
    nullableStringAdapter.toJson(writer, value.additionalDrugState)
    writer.name("drug_items")
    listOfDrugItemAdapter.toJson(writer, value.drugItems)
    writer.name("user_interaction")
    booleanAdapter.toJson(writer, value.userIteration)
    writer.name("efficacy")
    nullableStringAdapter.toJson(writer, value.efficacy)
    writer.name("hypo_risk")
    nullableStringAdapter.toJson(writer, value.hypoRisk)
    writer.name("weight")
    nullableStringAdapter.toJson(writer, value.weight)
    writer.endObject()
  }

  /**
   * A fixed label that names the model type, for debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(AdditionalTreatment)"
}
