/*
 * Reads and writes a ToolboxContent as a JSON object with the keys title, icon, sort and type, all
 * through one nullable String adapter. Keys missing from the input leave their property null, and
 * unknown keys are skipped.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ToolboxContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ToolboxContent>() {
    /**
     * Indices 0 to 3 here pair with the when branches in fromJson, so the order must stay in step
     * with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "sort", "type")

    /**
     * A JSON number is read as its text, so "sort": 2 becomes "2".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ToolboxContent)"
    }

    override fun fromJson(reader: JsonReader): ToolboxContent {
        reader.beginObject()
        var title: String? = null
        var icon: String? = null
        var sort: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> sort = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is consumed
                    // first, and then its value, nested or not, is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ToolboxContent(title = title, icon = icon, sort = sort, type = type)
    }

    override fun toJson(writer: JsonWriter, value_: ToolboxContent?) {
        // Throws rather than writing JSON null when no entry is given.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
