/*
 * Reads and writes NoticeContent as a JSON object with name and id keys, both handled by one
 * nullable String adapter from Moshi. Reading accepts the keys in any order, ignores other keys
 * and keeps the last value of a repeated key; writing always emits name before id.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [NoticeContent]: serializes/deserializes the
 * `name` and `id` fields.
 */
class NoticeContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeContent>() {

    /**
     * Option indexes follow this order: 0 is name, 1 is id, and -1 is anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(NoticeContent)"

    override fun fromJson(reader: JsonReader): NoticeContent {
        // Fields missing from the JSON stay null in the result.
        var name: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the
                    // object end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoticeContent(name, id)
    }

    override fun toJson(writer: JsonWriter, value_: NoticeContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
