/*
 * Converts DrugClass to and from JSON with Moshi, handing each field to a nested adapter built
 * once in the constructor. Reading collects each known key into a nullable local, rejects explicit
 * nulls and skips unknown keys. It then requires the five core fields and builds the object. A
 * missing safetyLevel or drugItems falls back to the data class default through a copy. Writing
 * emits all seven keys and refuses a null DrugClass.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.DrugItem
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel

@kotlin.Suppress("UNCHECKED_CAST",
                 "DEPRECATION",
                 "unused")
class DrugClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrugClass>() {
  /**
   * The key order here fixes the indices that selectName returns, so when-branches 0 to 6 must
   * follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "drugs", "efficacy",
      "hypo_risk", "weight", "safetyLevel", "drugItems")

  /**
   * The four string fields share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val listOfDrugAdapter: JsonAdapter<List<Drug>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Drug::class.java), emptySet(), "drugs")

  private val safetyLevelAdapter: JsonAdapter<SafetyLevel>  =
    moshi.adapter(SafetyLevel::class.java, emptySet(), "safetyLevel")

  private val listOfDrugItemAdapter: JsonAdapter<List<DrugItem>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, DrugItem::class.java), emptySet(), "drugItems")

  override fun toString(): String = "GeneratedJsonAdapter(DrugClass)"

  override fun fromJson(reader: JsonReader): DrugClass {
    // Each local stays null until its key is read, which is how an absent key is told apart after
    // the loop.
    var uid: String? = null
    var drugs: List<Drug>? = null
    var efficacy: String? = null
    var hypoRisk: String? = null
    var weight: String? = null
    var safetyLevel : SafetyLevel? = null
    var drugItems : List<DrugItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice overwrites the earlier value, so the last one wins.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'uid' was null at ${reader.path}")
        1 -> drugs = listOfDrugAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'drugs' was null at ${reader.path}")
        2 -> efficacy = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'efficacy' was null at ${reader.path}")
        3 -> hypoRisk = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'hypo_risk' was null at ${reader.path}")
        4 -> weight = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'weight' was null at ${reader.path}")
        // Even the defaulted fields reject an explicit null; only an absent key falls back to the
        // default.
        5 -> safetyLevel = safetyLevelAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'safetyLevel' was null at ${reader.path}")
        6 -> drugItems = listOfDrugItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'drugItems' was null at ${reader.path}")

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read; for example, JSON with uid,
    // drugs, efficacy and weight but no hypo_risk fails here.
    val result = DrugClass(
        uid = uid ?: throw JsonDataException("Required property 'uid' missing at ${reader.path}"),
        drugs = drugs ?: throw JsonDataException("Required property 'drugs' missing at ${reader.path}"),
        efficacy = efficacy ?: throw JsonDataException("Required property 'efficacy' missing at ${reader.path}"),
        hypo_risk = hypoRisk ?: throw JsonDataException("Required property 'hypo_risk' missing at ${reader.path}"),
        weight = weight ?: throw JsonDataException("Required property 'weight' missing at ${reader.path}"))
    // The constructor omits the two defaulted fields, so copy replaces them only when the JSON had
    // them; for example, with no safetyLevel key the result keeps SafetyLevel.Neutral.
    return result.copy(
          safetyLevel = safetyLevel ?: result.safetyLevel,
          drugItems = drugItems ?: result.drugItems
      )
  }

  override fun toJson(writer: JsonWriter, value: DrugClass?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written, defaulted ones included, so fromJson reading this output
    // restores safetyLevel and drugItems too.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("drugs")
    listOfDrugAdapter.toJson(writer, value.drugs)
    writer.name("efficacy")
    stringAdapter.toJson(writer, value.efficacy)
    writer.name("hypo_risk")
    stringAdapter.toJson(writer, value.hypo_risk)
    writer.name("weight")
    stringAdapter.toJson(writer, value.weight)
    writer.name("safetyLevel")
    safetyLevelAdapter.toJson(writer, value.safetyLevel)
    writer.name("drugItems")
    listOfDrugItemAdapter.toJson(writer, value.drugItems)
    writer.endObject()
  }
}
