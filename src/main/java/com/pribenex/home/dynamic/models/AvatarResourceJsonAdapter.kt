/*
 * Converts AvatarResource to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table and passes every value to one shared nullable-string adapter, so a key that
 * never appears leaves its field null. toJson writes the four keys in a fixed order and hands each
 * field, null included, to that same adapter.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvatarResource>() {
  /**
   * selectName returns the position in this list (id 0, name 1, preview 2, path 3), and the when
   * branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "preview", "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AvatarResource").append(')')
    }

  /**
   * A repeated key overwrites the earlier value, so the last one wins; an unlisted key gives -1
   * and is skipped along with its value.
   */
  override fun fromJson(reader: JsonReader): AvatarResource {
    var id: String? = null
    var name: String? = null
    var preview: String? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> preview = nullableStringAdapter.fromJson(reader)
        3 -> path = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvatarResource(
        id = id,
        name = name,
        preview = preview,
        path = path
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvatarResource?) {
    // A null object is rejected here, not written as JSON null; wrapping with nullSafe() handles
    // that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("preview")
    nullableStringAdapter.toJson(writer, value_.preview)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
