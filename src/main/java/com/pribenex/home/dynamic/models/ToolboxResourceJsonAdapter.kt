/*
 * Converts a ToolboxResource to and from a JSON object with a single "content" key, and hands the
 * list itself to a Moshi list adapter built for ToolboxContent elements. Reading ignores any other
 * key, and writing always emits the "content" name.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ToolboxResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ToolboxResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    /**
     * Built once per adapter instance from the element type, so each list item is read and written
     * by whatever adapter Moshi holds for ToolboxContent.
     */
    private val nullableListOfToolboxContentAdapter: JsonAdapter<List<ToolboxContent>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ToolboxContent::class.java),
            emptySet(),
            "content"
        )

    override fun fromJson(reader: JsonReader): ToolboxResource {
        var content: List<ToolboxContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "content" key overwrites the earlier value, and an absent key leaves
                // content null.
                0 -> content = nullableListOfToolboxContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ToolboxResource(content)
    }

    override fun toJson(writer: JsonWriter, value_: ToolboxResource?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        nullableListOfToolboxContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ToolboxResource)"
}
