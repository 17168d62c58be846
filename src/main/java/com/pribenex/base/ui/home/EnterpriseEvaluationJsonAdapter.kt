/*
 * Converts an EnterpriseEvaluation to and from a JSON object whose only known key is "id", a
 * required string; every other key is skipped on read and never written.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnterpriseEvaluationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnterpriseEvaluation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 42 is the length of "GeneratedJsonAdapter(EnterpriseEvaluation)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EnterpriseEvaluation").append(')')
  }

  override fun fromJson(reader: JsonReader): EnterpriseEvaluation {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once; an absent key instead throws after the loop, when the
          // object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnterpriseEvaluation(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnterpriseEvaluation?) {
    // Nulls are rejected here; wrapping this adapter with nullSafe() is the way to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
