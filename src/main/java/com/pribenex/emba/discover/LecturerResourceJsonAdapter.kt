/*
 * Converts LecturerResource objects to and from JSON objects with the six string keys id, name,
 * face, poster, position and describe. Reading matches each key against a fixed option list, and a
 * key that repeats keeps its last value. Writing emits all six keys in a fixed order, passing null
 * fields to the same string adapter. That one nullable string adapter comes from the Moshi
 * instance at construction and handles every field.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * LecturerResource 的 Moshi 适配器
 *
 * ```
 */
class LecturerResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LecturerResource>() {
  /**
   * The index of each name here must match its branch in the when below, so reordering these names
   * would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "face",
      "poster", "position", "describe")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("LecturerResource").append(')')
  }

  override fun fromJson(reader: JsonReader): LecturerResource {
    var id: String? = null
    var name: String? = null
    var face: String? = null
    var poster: String? = null
    var position: String? = null
    var describe: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in the options, so {"id":"7","age":3} yields id "7"
      // and skips age.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> face = nullableStringAdapter.fromJson(reader)
        3 -> poster = nullableStringAdapter.fromJson(reader)
        4 -> position = nullableStringAdapter.fromJson(reader)
        5 -> describe = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, so an empty object {} gives a resource with all six
    // fields null.
    return LecturerResource(
        id = id,
        name = name,
        face = face,
        poster = poster,
        position = position,
        describe = describe
    )
  }

  override fun toJson(writer: JsonWriter, value_: LecturerResource?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("face")
    nullableStringAdapter.toJson(writer, value_.face)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.endObject()
  }
}
