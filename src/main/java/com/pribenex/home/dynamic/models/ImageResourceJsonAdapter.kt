/*
 * Converts ImageResource to and from JSON objects for Moshi, reading and writing each of the seven
 * keys through one shared nullable-string adapter. fromJson walks the object key by key, matches
 * each name against a prebuilt options table, and keeps the last value seen for each key. toJson
 * writes all seven keys in a fixed order.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResource>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"ImageResource"})"

    /**
     * selectName returns a key's position in this list, so the when branches 0 to 6 in fromJson
     * must follow this exact key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "size",
        "duration", "preview", "path", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    public override fun fromJson(reader: JsonReader): ImageResource {
        // Every field starts as null, so a key absent from the JSON yields null rather than an
        // error, and a repeated key overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var size: String? = null
        var duration: String? = null
        var preview: String? = null
        var path: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableStringAdapter.fromJson(reader)
                4 -> preview = nullableStringAdapter.fromJson(reader)
                5 -> path = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageResource(
            id = id,
            name = name,
            size = size,
            duration = duration,
            preview = preview,
            path = path,
            type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ImageResource?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with a name call before each value.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("preview")
        nullableStringAdapter.toJson(writer, value_.preview)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
