/*
 * Converts PlanDetail to and from a JSON object with one "id" string, using Moshi's String adapter
 * for the value. fromJson reads every name and skips unknown keys. It builds the object only after
 * the closing brace. toJson always writes exactly that one field.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDetail>() {

    private val options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),"id")


override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PlanDetail").append(')')
}
override fun fromJson(reader: JsonReader): PlanDetail {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // selectName gives 0 for "id" and -1 for any other name; a repeated "id" overwrites the
        // earlier value.
        when (reader.selectName(options)) {
            0 -> {
                id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }

            -1 -> {
                // Both the name and its value must be skipped, or the reader would be left
                // mid-pair.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // An absent "id" key fails here, while an explicit null already failed when read.
    return PlanDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
}

override fun toJson(writer: JsonWriter, value_: PlanDetail?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
}}
