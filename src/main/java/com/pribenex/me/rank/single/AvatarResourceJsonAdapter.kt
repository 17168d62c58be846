/*
 * Converts AvatarResource to and from a JSON object keyed id, name, preview and path. Reading
 * matches each key against a fixed option table and builds the object only after the closing
 * brace. Writing emits the four keys in a fixed order. Both directions use one string adapter
 * obtained from the given Moshi.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvatarResource>() {
  /**
   * Index order here must match the when branches in fromJson: id is 0 and path is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "preview", "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AvatarResource").append(')') }

  override fun fromJson(reader: JsonReader): AvatarResource {
    // A key absent from the input leaves its field null, and a repeated key keeps its last value.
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
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written even when its value is null; the writer's serializeNulls setting decides
    // whether that pair appears.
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
