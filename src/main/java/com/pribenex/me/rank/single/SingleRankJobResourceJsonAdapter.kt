/*
 * Converts SingleRankJobResource to and from a JSON object with three required string fields: id,
 * name and code. fromJson accepts the keys in any order, matching each by its index in options. It
 * builds the object only after the closing brace, once all three fields are present. toJson writes
 * the fields back in a fixed order, and one shared String adapter handles every field.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleRankJobResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SingleRankJobResource>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is id, 1 is name and 2 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for
     * the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SingleRankJobResource").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleRankJobResource {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped, so
                    // extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is caught after
                // the loop; if a key repeats, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> code = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so all three fields must have appeared somewhere
        // in the object.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return SingleRankJobResource(
            id = id,
            name = name,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleRankJobResource?) {
        // Null is rejected rather than written as JSON null; callers that need null output must
        // use the nullSafe wrapper.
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
