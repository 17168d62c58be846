/*
 * Converts between a JSON object holding one string field, "preview", and an IconResource, using
 * Moshi. Reading walks every name in the object and skips unknown names together with their
 * values. It fails if preview is JSON null or absent. Writing emits exactly that one field.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconResourceJsonAdapter(moshi: Moshi) : JsonAdapter<IconResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preview")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preview")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IconResource").append(')') }

  override fun fromJson(reader: JsonReader): IconResource {
    var preview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "preview", its index in options, and -1 for any other name. If
      // preview appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          preview = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("preview", "preview", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconResource(
        preview = preview ?: throw Util.missingProperty("preview", "preview", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }
}
