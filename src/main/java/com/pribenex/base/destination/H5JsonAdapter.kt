/*
 * Maps H5 to and from a JSON object with string fields "url" and "title". fromJson collects each
 * field into a nullable local while scanning keys in any order, then builds H5 only after the
 * object closes. toJson writes url first, then title.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class H5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<H5>() {
  /**
   * The index of each name is the selectName result: "url" is 0 and "title" is 1, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("H5").append(')')
    }

  override fun fromJson(reader: JsonReader): H5 {
    reader.beginObject()
    // Null here means the key has not been seen yet; a repeated key overwrites the earlier value.
    var url: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, as in {"url":null}, throws unexpectedNull at once rather than
        // counting as absent.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        else -> {
          // Unknown keys and their values are skipped, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected after endObject: {"url":"u"} throws missingProperty for
    // "title".
    return H5(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: H5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
