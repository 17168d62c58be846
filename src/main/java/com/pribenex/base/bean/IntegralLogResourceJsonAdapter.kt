/*
 * Converts between JSON objects and IntegralLogResource with Moshi, mapping thirteen snake_case
 * keys, each holding a string, to the constructor's parameters. Reading walks the object once.
 * Each key is matched against a prebuilt name list, and its value goes through one shared String
 * adapter into a local variable. Only after the object is closed are the locals checked and the
 * resource built. Writing emits the same thirteen keys in a fixed order through that same adapter.
 * An explicit JSON null and an absent key both end in an exception, so every field must be present
 * and non-null.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 积分明细
 */
class IntegralLogResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegralLogResource>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on
     * those positions. Inserting or reordering a name here shifts every index after it, so the
     * branch numbers must move with it. For example, "number_type" is at index 4 and lands in
     * numberType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "corp_id",
        "user_id",
        "number",
        "number_type",
        "source",
        "source_id",
        "source_name",
        "type",
        "type_id",
        "type_name",
        "remark",
        "created_at",
    )

    /**
     * One adapter built from the Moshi instance serves all thirteen fields in both directions,
     * since every one is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return "GeneratedJsonAdapter(IntegralLogResource)"
    }

    /**
     * The reader must be at the start of an object, otherwise beginObject throws.
     */
    override fun fromJson(reader: JsonReader): IntegralLogResource {
        reader.beginObject()
        // Each local starts null, so after the loop null means the key never appeared. A key that
        // repeats overwrites the earlier value, so the last occurrence wins.
        var id: String? = null
        var corpId: String? = null
        var userId: String? = null
        var number: String? = null
        var numberType: String? = null
        var source: String? = null
        var sourceId: String? = null
        var sourceName: String? = null
        var type: String? = null
        var typeId: String? = null
        var typeName: String? = null
        var remark: String? = null
        var createAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options. Both the name and its value,
                    // even a nested object or array, must be consumed to leave the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value is JSON null is rejected here instead of being
                    // left null, so the error reports an unexpected null rather than a missing
                    // key. For example, {"id": null} fails in this branch.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "corp_id",
                        "corp_id",
                        reader
                    )
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_id",
                        "user_id",
                        reader
                    )
                }
                3 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                }
                4 -> {
                    numberType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number_type",
                        "number_type",
                        reader
                    )
                }
                5 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source",
                        "source",
                        reader
                    )
                }
                6 -> {
                    sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source_id",
                        "source_id",
                        reader
                    )
                }
                7 -> {
                    sourceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source_name",
                        "source_name",
                        reader
                    )
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                9 -> {
                    typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type_id",
                        "type_id",
                        reader
                    )
                }
                10 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type_name",
                        "type_name",
                        reader
                    )
                }
                11 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remark",
                        "remark",
                        reader
                    )
                }
                12 -> {
                    createAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created_at",
                        "created_at",
                        reader
                    )
                }
            }
        }
        // Closing the object before validation means all keys are read first. The null checks
        // below then decide which required field is missing.
        reader.endObject()
        // Each elvis turns a local that is still null after the loop into a missing-property
        // error. Arguments are evaluated left to right, so with both "id" and "remark" absent the
        // error reports "id".
        return IntegralLogResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            corp_id = corpId ?: throw Util.missingProperty("corp_id", "corp_id", reader),
            user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            number_type = numberType ?: throw Util.missingProperty("number_type", "number_type", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            source_id = sourceId ?: throw Util.missingProperty("source_id", "source_id", reader),
            source_name = sourceName ?: throw Util.missingProperty("source_name", "source_name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            type_id = typeId ?: throw Util.missingProperty("type_id", "type_id", reader),
            type_name = typeName ?: throw Util.missingProperty("type_name", "type_name", reader),
            remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
            created_at = createAt ?: throw Util.missingProperty("created_at", "created_at", reader),
        )
    }

    /**
     * A null value is refused outright. Writing a nullable resource needs the nullSafe() wrapper
     * named in the message, which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: IntegralLogResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the JSON names rather than the
        // Kotlin property names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        stringAdapter.toJson(writer, value_.corp_id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.user_id)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("number_type")
        stringAdapter.toJson(writer, value_.number_type)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("source_id")
        stringAdapter.toJson(writer, value_.source_id)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.source_name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("type_id")
        stringAdapter.toJson(writer, value_.type_id)
        writer.name("type_name")
        stringAdapter.toJson(writer, value_.type_name)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.endObject()
    }
}
