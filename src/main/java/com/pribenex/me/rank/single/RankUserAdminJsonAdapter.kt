/*
 * Reads and writes RankUserAdmin as a JSON object with one required admin string. Unlike the
 * nullable adapters, it rejects a bad value in two separate places. A JSON null under admin fails
 * immediately, and an object with no admin key fails after the loop. Unknown keys are skipped.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RankUserAdminJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankUserAdmin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("admin")

    /**
     * The declared type is non-null, but Moshi's String adapter still returns null for a JSON
     * null, which is why fromJson checks the result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "admin")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("RankUserAdmin").append(')')
        }

    override fun fromJson(reader: JsonReader): RankUserAdmin {
        var admin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with a JsonDataException. For
                // example, {"admin":null} throws at this point, while {} passes through the loop.
                0 -> admin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin",
                        "admin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankUserAdmin(
            admin = admin ?: throw Util.missingProperty("admin", "admin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankUserAdmin?) {
        // A null value throws instead of writing JSON null. Otherwise the single admin string is
        // always written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admin")
        stringAdapter.toJson(writer, value_.admin)
        writer.endObject()
    }
}
