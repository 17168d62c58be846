/*
 * Converts Poster to and from a JSON object whose sole known field is the required string id;
 * other keys are read past and dropped, so they are lost on a round trip.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Poster>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        kotlin.collections.emptySet(), "id")

    /**
     * Capacity 28 is exact: 21 for the prefix, 6 for Poster, 1 for the paren.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Poster").append(')')
    }


    override fun fromJson(reader: JsonReader): Poster {
        var id_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With a repeated id key the last value wins, and a JSON null throws
                // JsonDataException.
                0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Poster(
            id = id_ ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Poster?) {
        // Null values are rejected here, so callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
