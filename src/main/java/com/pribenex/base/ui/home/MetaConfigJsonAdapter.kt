/*
 * Reads and writes a MetaConfig as a JSON object with optional "layout", "title" and "num"
 * strings, all handled by one nullable string adapter. Unlike the other adapters, nothing here is
 * required: an absent key or an explicit null leaves that field null and never throws.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "title", "num")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "layout")

  /**
   * 32 is the length of "GeneratedJsonAdapter(MetaConfig)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MetaConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): MetaConfig {
    var layout: String? = null
    var title: String? = null
    var num: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> layout = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> num = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaConfig(
        layout = layout,
        title = title,
        num = num
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetaConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written, but with Moshi's default of serializeNulls off, a name whose
    // value is null is dropped from the output.
    writer.beginObject()
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("num")
    nullableStringAdapter.toJson(writer, value_.num)
    writer.endObject()
  }
}
