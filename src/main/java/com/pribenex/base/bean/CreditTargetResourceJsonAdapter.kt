/*
 * Converts CreditTargetResource to and from a JSON object with seven fixed keys, using Moshi.
 * fromJson reads the keys in any order into local nullable holders, matching each key against the
 * options list by index. It builds the object only after the reader leaves the JSON object. toJson
 * writes the same keys in a fixed order. The Int and String adapters are fetched from the Moshi
 * instance once at construction and are shared by both directions.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditTargetResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditTargetResource>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this order; for example, "number" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
      "corp_id",
      "type",
      "number",
      "created_at",
      "updated_at",
      "reach_target")

    /**
     * Shared by all four Int fields: id, corp_id, number and reach_target.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all three String fields: type, created_at and updated_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CreditTargetResource").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreditTargetResource {
        var id: Int? = null
        var corp_id: Int? = null
        var type: String? = null
        var number: Int? = null
        var created_at: String? = null
        var updated_at: String? = null
        var reach_target: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A key seen twice keeps its last
            // value. An explicit JSON null throws at once rather than counting as missing.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
                1 -> corp_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corp_id",
                  "corp_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                  "type", reader)
                3 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                  "number", reader)
                4 -> created_at = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("created_at", "created_at", reader)
                5 -> updated_at = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("updated_at", "updated_at", reader)
                6 -> reach_target = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("reach_target", "reach_target", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName consumes the unknown key, skipValue drops its whole value,
                    // nested structures included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, checked in constructor-argument order, so
        // {"id":1} fails on corp_id first.
        return CreditTargetResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            corp_id = corp_id ?: throw Util.missingProperty("corp_id", "corp_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
              reader),
            updated_at = updated_at ?: throw Util.missingProperty("updated_at", "updated_at",
              reader),
            reach_target = reach_target ?: throw Util.missingProperty("reach_target",
              "reach_target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditTargetResource?) {
        // A null value is rejected here; callers that may pass null need the nullSafe wrapper that
        // the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("corp_id")
        intAdapter.toJson(writer, value.corp_id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updated_at)
        writer.name("reach_target")
        intAdapter.toJson(writer, value.reach_target)
        writer.endObject()
    }
}
