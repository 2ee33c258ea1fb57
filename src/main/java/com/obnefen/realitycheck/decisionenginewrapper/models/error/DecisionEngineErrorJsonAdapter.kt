/*
 * Converts DecisionEngineError to and from a JSON object. fromJson stores each known key in a
 * local, skips unknown keys, and then builds the object. It throws JsonDataException when a
 * required key is absent or holds JSON null. toJson writes all seven keys in a fixed order, so
 * output order does not depend on input order. Both string adapters are fetched once, when the
 * adapter is built, and are shared by reading and writing.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DecisionEngineErrorJsonAdapter(moshi: Moshi) : JsonAdapter<DecisionEngineError>() {
  /**
   * selectName returns a key's position in this list, for example "domain" gives 2, so the order
   * must match the when branches below.
   */
  private val options = JsonReader.Options.of("reason", "description", "domain", "input", "init_data", "patient", "code")

  /**
   * Used only for domain, where JSON null is allowed and yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "domain")

  /**
   * Used for the six required fields; it returns null on JSON null, and each caller turns that
   * into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

  /**
   * The locals start as null so that a missing key can be told apart after the loop; a repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): DecisionEngineError {
    var reason: String? = null
    var description: String? = null
    var domain: String? = null
    var input: String? = null
    var initData: String? = null
    var patient: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives -1 for any name not in options.
      when (reader.selectName(options)) {
          -1 -> { reader.skipName(); reader.skipValue() } // Unknown name, skip it.
          // For example, {"reason": null} fails here, before the missing-key checks run.
          0 -> reason = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'reason' was null at ${reader.path}")
          1 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
          // domain stays null when its key is absent or null, and no error is raised.
          2 -> domain = nullableStringAdapter.fromJson(reader)
          3 -> input =  stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'input' was null at ${reader.path}")
          4 -> initData = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'init_data' was null at ${reader.path}")
          5 -> patient = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'patient' was null at ${reader.path}")
          6 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
      }
    }
    // The required checks below run only after the whole object has been read, so a missing "code"
    // is reported here.
    reader.endObject()
    return DecisionEngineError(
        reason = reason ?: throw JsonDataException("Required property 'reason' missing at ${reader.path}"),
        description = description ?: throw JsonDataException("Required property 'description' missing at ${reader.path}"),
        domain = domain,
        input = input ?: throw JsonDataException("Required property 'input' missing at ${reader.path}"),
        init_data = initData ?: throw JsonDataException("Required property 'init_data' missing at ${reader.path}"),
        patient = patient ?: throw JsonDataException("Required property 'patient' missing at ${reader.path}"),
        code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value_: DecisionEngineError?) {
    // No value is written for a null input; the method throws instead.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("domain")
    // Writes JSON null when domain is null.
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("input")
    stringAdapter.toJson(writer, value_.input)
    writer.name("init_data")
    stringAdapter.toJson(writer, value_.init_data)
    writer.name("patient")
    stringAdapter.toJson(writer, value_.patient)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DecisionEngineError)"
}
