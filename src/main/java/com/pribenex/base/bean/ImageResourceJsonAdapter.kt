/*
 * Maps a JSON object with the string fields preview, path and type to an ImageResource and back,
 * using Moshi. fromJson loops over the names and stores each known field in a nullable local. It
 * only builds the object after endObject, so all three fields must be present and non-null, or
 * Util raises an error naming the field. toJson always writes the fields in the fixed order
 * preview, path, type.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preview", "path", "type")

  /**
   * This one String adapter reads and writes all three fields, not just preview.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preview")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageResource").append(')') }

  override fun fromJson(reader: JsonReader): ImageResource {
    var preview: String? = null
    var path: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order in options: 0 is preview, 1 is path, 2 is type, and -1 is any
      // other name. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
              "preview", reader)
        }
        1 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageResource(
        preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResource?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
