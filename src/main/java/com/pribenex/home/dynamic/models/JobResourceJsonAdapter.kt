/*
 * Reads and writes JobResource JSON objects for Moshi and requires all three string fields to be
 * present and non-null. fromJson matches each key against the options table, throws as soon as a
 * known key carries JSON null, and skips unknown keys. After the object closes, it throws if any
 * of the three keys never appeared. toJson writes id, name and code in that order.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JobResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobResource>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"JobResource"})"

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    public override fun fromJson(reader: JsonReader): JobResource {
        // These locals are nullable only to track whether a key was seen; the checks at
        // construction turn a local that is still null into a missing-property error.
        var id: String? = null
        var name: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"id":null} fails here with unexpectedNull, while {} gets past the
                    // loop and fails at the missingProperty check below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JobResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: JobResource?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
