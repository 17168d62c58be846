/*
 * Converts BannerResource to and from a JSON object with Moshi, using a single String adapter for
 * all eight fields. fromJson matches each key against a fixed name table and fills the local
 * variable at that position before building the data class; toJson writes the eight keys back in
 * the same order.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BannerResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerResource>() {
    /**
     * Positions 0 to 7 here must match the when branches in fromJson and the write order in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "image2",
        "start_time", "end_time", "bind_type", "bind_value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Capacity 36 equals 21 characters of prefix, 14 of the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerResource").append(')')
      }

    override fun fromJson(reader: JsonReader): BannerResource {
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var image2: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var bind_type: String? = null
        var bind_value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // An unknown name gives -1 and is skipped; a repeated key keeps its last value, and any
          // missing key leaves that field null.
          when (reader.selectName(options)) {
            0 -> id = nullableStringAdapter.fromJson(reader)
            1 -> title = nullableStringAdapter.fromJson(reader)
            2 -> image = nullableStringAdapter.fromJson(reader)
            3 -> image2 = nullableStringAdapter.fromJson(reader)
            4 -> start_time = nullableStringAdapter.fromJson(reader)
            5 -> end_time = nullableStringAdapter.fromJson(reader)
            6 -> bind_type = nullableStringAdapter.fromJson(reader)
            7 -> bind_value = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return BannerResource(
            id = id,
            title = title,
            image = image,
            image2 = image2,
            start_time = start_time,
            end_time = end_time,
            bind_type = bind_type,
            bind_value = bind_value
        )
      }

    /**
     * Null fields are still named here, but a writer without serializeNulls omits those name and
     * value pairs from the output.
     */
    override fun toJson(writer: JsonWriter, value_: BannerResource?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("image2")
        nullableStringAdapter.toJson(writer, value_.image2)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.start_time)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.end_time)
        writer.name("bind_type")
        nullableStringAdapter.toJson(writer, value_.bind_type)
        writer.name("bind_value")
        nullableStringAdapter.toJson(writer, value_.bind_value)
        writer.endObject()
      }
  }
