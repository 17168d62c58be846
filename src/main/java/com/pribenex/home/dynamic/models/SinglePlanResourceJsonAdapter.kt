/*
 * Reads and writes a SinglePlanResource as a JSON object holding a single content key. The value
 * of that key is passed to the SinglePlanContent adapter obtained from Moshi.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SinglePlanResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SinglePlanResource>() {
    /**
     * Only content is matched, at index 0; every other key gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableSinglePlanContentAdapter: JsonAdapter<SinglePlanContent?> =
        moshi.adapter(SinglePlanContent::class.java, emptySet(), "content")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SinglePlanResource)"
    }

    override fun fromJson(reader: JsonReader): SinglePlanResource {
        reader.beginObject()
        var content: SinglePlanContent? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing content key leaves content null; if the key repeats, the last value is
                // kept.
                0 -> content = nullableSinglePlanContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SinglePlanResource(content = content)
    }

    override fun toJson(writer: JsonWriter, value_: SinglePlanResource?) {
        // Only a null wrapper throws here; a null content property is still handed to the
        // delegate.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableSinglePlanContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
