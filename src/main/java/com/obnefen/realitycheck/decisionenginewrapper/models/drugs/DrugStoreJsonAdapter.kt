/*
 * Reads and writes a DrugStore as a JSON object whose single required key, "classes", holds a list
 * converted by a DrugClass list adapter taken from Moshi at construction. Unknown keys are skipped
 * on read, and "classes" is the only key written back.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DrugStoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrugStore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("classes")

  private val listOfDrugClassAdapter: JsonAdapter<List<DrugClass>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrugClass::class.java),
      emptySet(), "classes")

  /**
   * An explicit null for "classes" fails inside the loop, while a missing key fails after
   * endObject; an empty array is accepted and yields a DrugStore with no classes.
   */
  override fun fromJson(reader: JsonReader): DrugStore {
    var classes: List<DrugClass>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> classes = listOfDrugClassAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'classes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (classes == null) throw JsonDataException(
        "Required property 'classes' missing at ${reader.path}")
    return DrugStore(
        classes = classes
    )
  }

  /**
   * A null DrugStore throws NullPointerException instead of writing JSON null; wrap with
   * nullSafe() when nulls must be written.
   */
  override fun toJson(writer: JsonWriter, value: DrugStore?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classes")
    listOfDrugClassAdapter.toJson(writer, value.classes)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("DrugStore").append(')')
  }
}
