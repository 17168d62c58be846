/*
 * Converts between JSON objects and OssBeanResource for Moshi, with one shared String adapter
 * handling all six string fields. fromJson matches each key against a fixed options table and
 * fills local variables, then builds the object only if every field was present. toJson writes the
 * same six keys in the same fixed order.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OssBeanResourceJsonAdapter(moshi: Moshi) : JsonAdapter<OssBeanResource>() {
    /**
     * The position of each key here is the index that selectName returns, so it must stay in step
     * with the cases 0 to 5 in fromJson; matching is case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SecurityToken", "AccessKeyId", "AccessKeySecret",
        "Expiration", "bucket", "endpoint")
    /**
     * One String adapter is reused for every field because all six properties have the same
     * non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "SecurityToken")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OssBeanResource").append(')') }
    override fun fromJson(reader: JsonReader): OssBeanResource {
        // Locals start as null so that, after the loop, a null still means the key never appeared.
        var securityToken: String? = null
        var accessKeyId: String? = null
        var accessKeySecret: String? = null
        var expiration: String? = null
        var bucket: String? = null
        var endpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once instead of being stored; if a key
                    // appears twice, the later value overwrites the earlier one.
                    securityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SecurityToken",
                        "SecurityToken", reader)
                }
                1 -> {
                    accessKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccessKeyId",
                        "AccessKeyId", reader)
                }
                2 -> {
                    accessKeySecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccessKeySecret",
                        "AccessKeySecret", reader)
                }
                3 -> {
                    expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Expiration",
                        "Expiration", reader)
                }
                4 -> {
                    bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
                        reader)
                }
                5 -> {
                    endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint",
                        reader)
                }
            }
        }
        reader.endObject()
        // Every field is required: for example, an object that has the other five keys but lacks
        // "bucket" throws a missing-property error here.
        return OssBeanResource(
            SecurityToken = securityToken ?: throw Util.missingProperty("SecurityToken", "SecurityToken",
                reader),
            AccessKeyId = accessKeyId ?: throw Util.missingProperty("AccessKeyId", "AccessKeyId", reader),
            AccessKeySecret = accessKeySecret ?: throw Util.missingProperty("AccessKeySecret",
                "AccessKeySecret", reader),
            Expiration = expiration ?: throw Util.missingProperty("Expiration", "Expiration", reader),
            bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OssBeanResource?) {
        // Null input is rejected, so callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("SecurityToken")
        stringAdapter.toJson(writer, value_.SecurityToken)
        writer.name("AccessKeyId")
        stringAdapter.toJson(writer, value_.AccessKeyId)
        writer.name("AccessKeySecret")
        stringAdapter.toJson(writer, value_.AccessKeySecret)
        writer.name("Expiration")
        stringAdapter.toJson(writer, value_.Expiration)
        writer.name("bucket")
        stringAdapter.toJson(writer, value_.bucket)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value_.endpoint)
        writer.endObject()
    }
}
