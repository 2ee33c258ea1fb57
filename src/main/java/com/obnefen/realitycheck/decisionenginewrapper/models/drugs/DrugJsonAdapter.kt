/*
 * Converts between a JSON object and a Drug by hand. fromJson walks the object's keys, matches
 * each against the options table by index, and sends its value to one of four delegate adapters
 * taken from the Moshi instance at construction. toJson writes the same ten keys back in a fixed
 * order. The options table, the when branches and the toJson key names must stay in step, because
 * a key's position in options is what selects its branch.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DrugJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Drug>() {
  /**
   * Key positions matter: selectName returns the zero-based index in this list, so "uid" is 0 and
   * "side_effects" is 9, matching the branches in fromJson. "admin_n_max" (index 4) carries the
   * timesOfDay list, and "start_text", "increase_text" and "side_effects" feed the three text-key
   * strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "class_uid",
      "unit_numerator", "unit_denominator", "admin_n_max", "admin_doses", "admin_type",
      "start_text", "increase_text", "side_effects")

  /**
   * One string adapter is shared by all seven string-valued fields, uid through sideEffectKey.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val listOfDrugDoseTimeOfDayAdapter: JsonAdapter<List<DrugDoseTimeOfDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrugDoseTimeOfDay::class.java),
      emptySet(), "timesOfDay")

  /**
   * Elements use the boxed Double type, since a List's element type cannot be the primitive
   * double.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "adminDoses")

  private val administrationTypeAdapter: JsonAdapter<AdministrationType> =
      moshi.adapter(AdministrationType::class.java, emptySet(), "adminType")

  /**
   * Each local starts null, and a null after the loop means the key never appeared; a key that
   * appears more than once keeps its last value. An explicit JSON null fails at once inside the
   * loop, while an absent key fails only after endObject, so both cases raise JsonDataException
   * but at different points and with different messages.
   */
  override fun fromJson(reader: JsonReader): Drug {
    var uid: String? = null
    var classUid: String? = null
    var unitNumerator: String? = null
    var unitDenominator: String? = null
    var timesOfDay: List<DrugDoseTimeOfDay>? = null
    var adminDoses: List<Double>? = null
    var adminType: AdministrationType? = null
    var startTextKey: String? = null
    var increaseTextKey: String? = null
    var sideEffectKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"uid":"a","extra":1} selects 0 for "uid" and -1 for "extra", which is then
      // skipped.
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'uid' was null at ${reader.path}")
        1 -> classUid = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'classUid' was null at ${reader.path}")
        2 -> unitNumerator = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'unitNumerator' was null at ${reader.path}")
        3 -> unitDenominator = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'unitDenominator' was null at ${reader.path}")
        4 -> timesOfDay = listOfDrugDoseTimeOfDayAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timesOfDay' was null at ${reader.path}")
        5 -> adminDoses = listOfDoubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'adminDoses' was null at ${reader.path}")
        6 -> adminType = administrationTypeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'adminType' was null at ${reader.path}")
        7 -> startTextKey = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'startTextKey' was null at ${reader.path}")
        8 -> increaseTextKey = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'increaseTextKey' was null at ${reader.path}")
        9 -> sideEffectKey = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sideEffectKey' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-property checks, so a missing field is
    // reported only once the whole object has been read.
    reader.endObject()
    // Checks run in declaration order, so only the first missing property is named even when
    // several are absent.
    if (uid == null) throw JsonDataException("Required property 'uid' missing at ${reader.path}")
    if (classUid == null) throw JsonDataException(
        "Required property 'classUid' missing at ${reader.path}")
    if (unitNumerator == null) throw JsonDataException(
        "Required property 'unitNumerator' missing at ${reader.path}")
    if (unitDenominator == null) throw JsonDataException(
        "Required property 'unitDenominator' missing at ${reader.path}")
    if (timesOfDay == null) throw JsonDataException(
        "Required property 'timesOfDay' missing at ${reader.path}")
    if (adminDoses == null) throw JsonDataException(
        "Required property 'adminDoses' missing at ${reader.path}")
    if (adminType == null) throw JsonDataException(
        "Required property 'adminType' missing at ${reader.path}")
    if (startTextKey == null) throw JsonDataException(
        "Required property 'startTextKey' missing at ${reader.path}")
    if (increaseTextKey == null) throw JsonDataException(
        "Required property 'increaseTextKey' missing at ${reader.path}")
    if (sideEffectKey == null) throw JsonDataException(
        "Required property 'sideEffectKey' missing at ${reader.path}")
    // Every local is non-null here, which lets Kotlin smart-cast them to the non-null constructor
    // parameters.
    return Drug(
        uid = uid,
        classUid = classUid,
        unitNumerator = unitNumerator,
        unitDenominator = unitDenominator,
        timesOfDay = timesOfDay,
        adminDoses = adminDoses,
        adminType = adminType,
        startTextKey = startTextKey,
        increaseTextKey = increaseTextKey,
        sideEffectKey = sideEffectKey
    )
  }

  /**
   * Always writes all ten keys in options order and omits none; the delegate adapters decide how
   * each value is encoded.
   */
  override fun toJson(writer: JsonWriter, value: Drug?) {
    // A null Drug is rejected here; callers that may hold null need the nullSafe() wrapper named
    // in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("class_uid")
    stringAdapter.toJson(writer, value.classUid)
    writer.name("unit_numerator")
    stringAdapter.toJson(writer, value.unitNumerator)
    writer.name("unit_denominator")
    stringAdapter.toJson(writer, value.unitDenominator)
    // timesOfDay goes out under "admin_n_max", the same key fromJson reads it from, so a round
    // trip keeps it.
    writer.name("admin_n_max")
    listOfDrugDoseTimeOfDayAdapter.toJson(writer, value.timesOfDay)
    writer.name("admin_doses")
    listOfDoubleAdapter.toJson(writer, value.adminDoses)
    writer.name("admin_type")
    administrationTypeAdapter.toJson(writer, value.adminType)
    writer.name("start_text")
    stringAdapter.toJson(writer, value.startTextKey)
    writer.name("increase_text")
    stringAdapter.toJson(writer, value.increaseTextKey)
    writer.name("side_effects")
    stringAdapter.toJson(writer, value.sideEffectKey)
    writer.endObject()
  }

  /**
   * Returns only a label for debugging output; it has no effect on reading or writing.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Drug").append(')')
  }
}
