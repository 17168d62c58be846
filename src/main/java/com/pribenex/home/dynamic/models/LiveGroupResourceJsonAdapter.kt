/*
 * Reads and writes LiveGroupResource as a JSON object keyed by content, passing the list itself to
 * a Moshi adapter for List of LiveContent. Reading ignores other keys and keeps the last content
 * value if the key repeats; writing always emits the content name.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [LiveGroupResource]: serializes/deserializes the
 * `content` list of [LiveContent].
 */
class LiveGroupResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveGroupResource>() {

    /**
     * selectName returns 0 for content and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableListOfLiveContentAdapter: JsonAdapter<List<LiveContent>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveContent::class.java),
            emptySet(),
            "content"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LiveGroupResource)"

    override fun fromJson(reader: JsonReader): LiveGroupResource {
        // Stays null when the content key is absent.
        var content: List<LiveContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableListOfLiveContentAdapter.fromJson(reader)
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
        return LiveGroupResource(content)
    }

    override fun toJson(writer: JsonWriter, value_: LiveGroupResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // The list adapter decides how a null content is written.
        nullableListOfLiveContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
