/*
 * Reads and writes EnterpriseEvaluationResource as a JSON object holding one required string, url.
 * A null url fails when read, a missing url fails after the object closes, and unknown keys are
 * skipped.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnterpriseEvaluationResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterpriseEvaluationResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EnterpriseEvaluationResource").append(')') }

  override fun fromJson(reader: JsonReader): EnterpriseEvaluationResource {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Input such as {"url": null} throws at this point instead of storing null.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} reaches this point with url still null, so it throws a missing-property
    // error naming url.
    return EnterpriseEvaluationResource(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnterpriseEvaluationResource?) {
    // Only the whole object must be non-null, because url can never be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
