/*
 * Converts OssReportResourceMuilt to and from a JSON object holding "id", "preview" and "type".
 * All three are required strings. fromJson rejects an explicit null as soon as it is read, and it
 * rejects a missing key only after the whole object has been consumed. toJson writes the three
 * keys in the order of the options table.
 */
package com.pribenex.home.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OssReportResourceMuiltJsonAdapter(moshi: Moshi) : JsonAdapter<OssReportResourceMuilt>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers that fromJson matches against.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "preview", "type")

  /**
   * This single non-null String adapter reads and writes all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OssReportResourceMuilt").append(')') }

  public override fun fromJson(reader: JsonReader): OssReportResourceMuilt {
    var id: String? = null
    var preview: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":null,"preview":"p","type":"t"} throws here without reading preview or
        // type.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
            "preview", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so {"type":"t"} reports id as missing, not preview.
    return OssReportResourceMuilt(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OssReportResourceMuilt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
