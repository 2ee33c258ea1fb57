/*
 * Reads and writes InitResult as a JSON object, turning each known key into a local value and
 * building the data class once the object ends. Four properties are required and non-null, so a
 * missing key or an explicit null raises JsonDataException with the reader's path. pdf_guideline
 * may be absent, in which case the constructor default is kept, but an explicit null is still
 * rejected. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obnefen.realitycheck.decisionenginewrapper.models.Guideline

class InitResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("info",
      "country",
      "use_colors",
      "use_drug_info",
      "pdf_guideline")

  /**
   * One string adapter serves both info and country, and one boolean adapter serves both flags;
   * the last argument only names the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "info")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "use_colors")

  private val guidelineAdapter: JsonAdapter<Guideline> = moshi.adapter(Guideline::class.java,
      emptySet(), "pdfGuideline")

  override fun fromJson(reader: JsonReader): InitResult {
    var info: String? = null
    var country: String? = null
    var use_colors: Boolean? = null
    var use_drug_info: Boolean? = null
    // Stays null unless pdf_guideline appears, which tells the copy step below whether to override
    // the default.
    var pdfGuideline: Guideline? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            info = stringAdapter.fromJson(reader)
            if (info == null) {
                throw JsonDataException("Non-null value 'info' was null at ${reader.path}")
            }
        }
        1 -> {
            country = stringAdapter.fromJson(reader)
            if (country == null) {
                throw JsonDataException("Non-null value 'country' was null at ${reader.path}")
            }
        }
        2 -> {
            use_colors = booleanAdapter.fromJson(reader)
            if (use_colors == null) {
                throw JsonDataException("Non-null value 'use_colors' was null at ${reader.path}")
            }
        }
        3 -> {
            use_drug_info = booleanAdapter.fromJson(reader)
            if (use_drug_info == null) {
                throw JsonDataException("Non-null value 'use_drug_info' was null at ${reader.path}")
            }
        }
        4 -> {
            pdfGuideline = guidelineAdapter.fromJson(reader)
            if (pdfGuideline == null) {
                throw JsonDataException("Non-null value 'pdfGuideline' was null at ${reader.path}")
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // pdfGuideline is left out here so the constructor fills in its own default Guideline().
    val result = InitResult(
        info = info ?: throw JsonDataException("Required property 'info' missing at ${reader.path}"),
        country = country ?: throw JsonDataException(
            "Required property 'country' missing at ${reader.path}"),
        use_colors = use_colors ?: throw JsonDataException(
            "Required property 'use_colors' missing at ${reader.path}"),
        use_drug_info = use_drug_info ?: throw JsonDataException(
            "Required property 'use_drug_info' missing at ${reader.path}")
    )
    // For example, {"info":"ok","country":"DE","use_colors":true,"use_drug_info":false} has no
    // pdf_guideline, so pdfGuideline is null and the constructor's default survives the copy.
    return result.copy(
        pdfGuideline = pdfGuideline ?: result.pdfGuideline
    )
  }

  override fun toJson(writer: JsonWriter, value: InitResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    stringAdapter.toJson(writer, value.info)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("use_colors")
    booleanAdapter.toJson(writer, value.use_colors)
    writer.name("use_drug_info")
    booleanAdapter.toJson(writer, value.use_drug_info)
    // pdf_guideline is always written, so a default guideline that was filled in on reading goes
    // back out as an explicit object.
    writer.name("pdf_guideline")
    guidelineAdapter.toJson(writer, value.pdfGuideline)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InitResult)"
}
