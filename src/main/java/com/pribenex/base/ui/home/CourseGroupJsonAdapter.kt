/*
 * Reads and writes CourseGroup as a JSON object with id and config fields, passing each field to
 * an adapter fetched from Moshi at construction. Reading collects fields into locals in any key
 * order, then builds the object once the closing brace is consumed.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseGroupJsonAdapter(moshi: Moshi) : JsonAdapter<CourseGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableMetaConfigAdapter: JsonAdapter<MetaConfig?> =
            moshi.adapter<MetaConfig?>(MetaConfig::class.java, emptySet(), "config")

    /**
     * 33 matches the result: 21 prefix characters, 11 for CourseGroup and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CourseGroup").append(')')
    }

    public override fun fromJson(reader: JsonReader): CourseGroup {
        var id: String? = null
        var config: MetaConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // Unlike id, a null or absent config is accepted and stays null.
                1 -> config = nullableMetaConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                config = config
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CourseGroup?) {
        // Only the top-level value must be non-null; a null config is handed to its adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("config")
        nullableMetaConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }
}
