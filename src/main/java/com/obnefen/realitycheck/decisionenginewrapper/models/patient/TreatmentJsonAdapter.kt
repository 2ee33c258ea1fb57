/*
 * Reads and writes Treatment as a JSON object with the keys drug_uid and dose, using a String
 * adapter and a Dose adapter that Moshi supplies at construction. fromJson collects both fields
 * and skips any other key. It builds the Treatment only once the object is closed and raises
 * JsonDataException when either key is absent or holds null. toJson always writes drug_uid before
 * dose.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

class TreatmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Treatment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("drug_uid", "dose")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "drugId")

  private val doseAdapter: JsonAdapter<Dose> = moshi.adapter(Dose::class.java, emptySet(), "dose")

  override fun fromJson(reader: JsonReader): Treatment {
    var drugId: String? = null
    var dose: Dose? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for drug_uid, 1 for dose and -1 for any other key, matching the order
      // in options.
      when (reader.selectName(options)) {
        0 -> drugId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'drugId' was null at ${reader.path}")
        1 -> dose = doseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dose' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"dose":{...}} with no drug_uid reaches this point with drugId still null and
    // fails with the missing-property message at the object's path.
    return Treatment(
        drugId = drugId ?: throw JsonDataException("Required property 'drugId' missing at ${reader.path}"),
        dose = dose ?: throw JsonDataException("Required property 'dose' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Treatment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drug_uid")
    stringAdapter.toJson(writer, value.drugId)
    writer.name("dose")
    doseAdapter.toJson(writer, value.dose)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Treatment").append(')')
    }
}
