/*
 * Converts PosterContent to and from a JSON object whose keys match the property names exactly.
 * fromJson fills one local variable per key, in whatever order the keys arrive, and builds the
 * object after the closing brace. toJson writes all fourteen keys in a fixed order. The string
 * fields share one adapter, and imageResource goes through whatever adapter the Moshi instance
 * supplies for ImageResource.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosterContentJsonAdapter(moshi: Moshi) : JsonAdapter<PosterContent>() {
  /**
   * Each name's index here is the case number that selectName returns in fromJson, so "sort" maps
   * to 9. Reordering or inserting a name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "name",
      "image", "type", "start_time", "end_time", "bind_type", "bind_value", "sort", "status",
      "created_at", "updated_at", "imageResource")

  /**
   * All thirteen string fields use this one adapter. The "id" argument is only a field-name label
   * and does not tie the adapter to that field.
   */
  @Suppress("SyntheticAccessor")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

  @Suppress("SyntheticAccessor")
  private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> = moshi.adapter<ImageResource?>(ImageResource::class.java, emptySet(), "imageResource")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PosterContent").append(')') }

  override fun fromJson(reader: JsonReader): PosterContent {
    // Every local starts as null, so a key missing from the input leaves that property null. No
    // key is required.
    var id: String? = null
    var corp_id: String? = null
    var name: String? = null
    var image: String? = null
    var type: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var bind_type: String? = null
    var bind_value: String? = null
    var sort: String? = null
    var status: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var imageResource: ImageResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for an unknown key. If a key repeats, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> start_time = nullableStringAdapter.fromJson(reader)
        6 -> end_time = nullableStringAdapter.fromJson(reader)
        7 -> bind_type = nullableStringAdapter.fromJson(reader)
        8 -> bind_value = nullableStringAdapter.fromJson(reader)
        9 -> sort = nullableStringAdapter.fromJson(reader)
        10 -> status = nullableStringAdapter.fromJson(reader)
        11 -> created_at = nullableStringAdapter.fromJson(reader)
        12 -> updated_at = nullableStringAdapter.fromJson(reader)
        13 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // fields are ignored instead of breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosterContent(
        id = id,
        corp_id = corp_id,
        name = name,
        image = image,
        type = type,
        start_time = start_time,
        end_time = end_time,
        bind_type = bind_type,
        bind_value = bind_value,
        sort = sort,
        status = status,
        created_at = created_at,
        updated_at = updated_at,
        imageResource = imageResource
    )
  }

  override fun toJson(writer: JsonWriter, value_: PosterContent?) {
    // Only writing rejects null; null properties inside a non-null value are passed to the field
    // adapters as null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, from id first to imageResource last, each
    // name directly before its value.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.start_time)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.end_time)
    writer.name("bind_type")
    nullableStringAdapter.toJson(writer, value_.bind_type)
    writer.name("bind_value")
    nullableStringAdapter.toJson(writer, value_.bind_value)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("imageResource")
    nullableImageResourceAdapter.toJson(writer, value_.imageResource)
    writer.endObject()
  }
}
