/*
 * Converts between JSON objects and IntegralExplainItemResource with Moshi's streaming reader and
 * writer. fromJson reads the object's keys once, matches each against the options table by
 * position, and decodes every value with one shared string adapter. Each of the eight fields must
 * appear and be non-null, or an error naming the field is thrown. toJson writes the same eight
 * keys back in a fixed order.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegralExplainItemResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegralExplainItemResource>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "corp_id", "type", "cycle", "threshold",
        "integral", "created_at", "updated_at"
    )

    /**
     * One adapter serves all eight string fields, even though "id" is the only name passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): IntegralExplainItemResource {
        // The locals start as null, so that after the loop a null means the key never appeared.
        var id: String? = null
        var corpId: String? = null
        var type: String? = null
        var cycle: String? = null
        var threshold: String? = null
        var integral: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key runs its branch
            // again, and the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once with unexpectedNull, before the rest
                // of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "corp_id",
                    "corp_id", reader
                )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type", reader
                )
                3 -> cycle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cycle",
                    "cycle", reader
                )
                4 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "threshold",
                    "threshold", reader
                )
                5 -> integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "integral",
                    "integral", reader
                )
                6 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created_at",
                    "created_at", reader
                )
                7 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updated_at",
                    "updated_at", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped, so the reader lands on the next
                    // key whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input reaches here still null, and missingProperty reports the
        // first missing field in constructor order.
        return IntegralExplainItemResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            corp_id = corpId ?: throw Util.missingProperty("corp_id", "corp_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            cycle = cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
            threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
            integral = integral ?: throw Util.missingProperty("integral", "integral", reader),
            created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            updated_at = updatedAt ?: throw Util.missingProperty("updated_at", "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntegralExplainItemResource?) {
        // This adapter is not null-safe on its own, so a null item must be handled by a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        stringAdapter.toJson(writer, value_.corp_id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("cycle")
        stringAdapter.toJson(writer, value_.cycle)
        writer.name("threshold")
        stringAdapter.toJson(writer, value_.threshold)
        writer.name("integral")
        stringAdapter.toJson(writer, value_.integral)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updated_at)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: "GeneratedJsonAdapter(" is 21, the class name is 27
     * and ")" is 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IntegralExplainItemResource").append(')')
    }
}
