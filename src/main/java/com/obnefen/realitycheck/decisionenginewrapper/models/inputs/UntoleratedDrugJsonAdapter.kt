/*
 * Reads and writes UntoleratedDrug as a one-key JSON object, drugId, through a String adapter
 * taken from Moshi at construction. Other keys on input are skipped, so {"drugId":"a","note":1}
 * still yields UntoleratedDrug("a").
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UntoleratedDrugJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UntoleratedDrug>() {
  private val options: JsonReader.Options = JsonReader.Options.of("drugId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "drugId")

  override fun toString(): String = "GeneratedJsonAdapter(UntoleratedDrug)"

  override fun fromJson(reader: JsonReader): UntoleratedDrug {
    var drugId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists, so every other key lands in the -1 branch; if drugId repeats, the
      // last value is kept.
      when (reader.selectName(this.options)) {
        0 -> drugId = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'drugId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves drugId null and throws here rather than producing an object.
    return UntoleratedDrug(
        drugId = drugId ?: throw
            JsonDataException("Required property 'drugId' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: UntoleratedDrug?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drugId")
    this.stringAdapter.toJson(writer, value.drugId)
    writer.endObject()
  }
}
