/*
 * Reads and writes FaceCheckResultResource as a JSON object with one same_person field, delegating
 * the value to Moshi's nullable String adapter.
 */
package com.pribenex.me.face.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FaceCheckResultResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaceCheckResultResource>() {
    /**
     * Name table for selectName; the index of same_person here must match the 0 branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("same_person")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "same_person")

    override fun toString(): String  = buildString(45) {
        append("GeneratedJsonAdapter(").append("FaceCheckResultResource").append(')')
    }

    override fun fromJson(reader: JsonReader): FaceCheckResultResource {
        // Stays null when the key is missing, so an object without same_person still parses.
        var same_person: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> same_person = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than same_person are skipped together with their values, instead
                    // of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaceCheckResultResource(
            same_person = same_person
        )
    }

    override fun toJson(writer: JsonWriter, value_: FaceCheckResultResource?) {
        // Null input is rejected; callers needing null support wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("same_person")
        nullableStringAdapter.toJson(writer, value_.same_person)
        writer.endObject()
    }
}
