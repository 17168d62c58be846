/*
 * Converts OssReportResource to and from a JSON object with the keys "id" and "preview". Both
 * fields are nullable, so fromJson never fails on a missing or null value and leaves that field
 * null. toJson writes both keys in the same order.
 */
package com.pribenex.home.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OssReportResourceJsonAdapter(moshi: Moshi) : JsonAdapter<OssReportResource>() {
  /**
   * Index 0 is "id" and index 1 is "preview", which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "preview")

  /**
   * One nullable String adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OssReportResource").append(')') }

  public override fun fromJson(reader: JsonReader): OssReportResource {
    var id: String? = null
    var preview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value replaces the earlier one.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> preview = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OssReportResource(
        id = id,
        preview = preview
    )
  }

  /**
   * A null value throws, and nullSafe is needed to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: OssReportResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("preview")
    nullableStringAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }
}
