/*
 * Reads and writes TreatmentDrug as a JSON object with drugId and dose keys, using a String
 * adapter and a Dose adapter that are resolved from Moshi when this adapter is built. fromJson
 * accepts the keys in any order, skips unknown ones, and builds the result only after the object
 * closes; toJson writes drugId, then dose.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

class TreatmentDrugJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TreatmentDrug>() {
  /**
   * This order fixes the selectName indices: 0 is drugId, 1 is dose.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drugId", "dose")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "drugId")

  private val doseAdapter: JsonAdapter<Dose> = moshi.adapter(Dose::class.java, emptySet(),
      "dose")

  override fun toString(): String = "GeneratedJsonAdapter(TreatmentDrug)"

  override fun fromJson(reader: JsonReader): TreatmentDrug {
    var drugId: String? = null
    var dose: Dose? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> drugId = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'drugId' was null at ${reader.path}")
        // The whole nested dose value is consumed by the Dose adapter, which leaves the reader at
        // the next key.
        1 -> dose = this.doseAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'dose' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with only drugId reaches here with dose still null and throws.
    return TreatmentDrug(
        drugId = drugId ?: throw
            JsonDataException("Required property 'drugId' missing at ${reader.path}"),
        dose = dose ?: throw
            JsonDataException("Required property 'dose' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: TreatmentDrug?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drugId")
    this.stringAdapter.toJson(writer, value.drugId)
    writer.name("dose")
    this.doseAdapter.toJson(writer, value.dose)
    writer.endObject()
  }
}
