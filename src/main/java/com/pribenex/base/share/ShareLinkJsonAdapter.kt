/*
 * Converts ShareLink to and from a JSON object with the single key "share_url", using Moshi.
 * fromJson records in a bit mask whether that key was read, then builds ShareLink through its
 * primary constructor or through Kotlin's defaults constructor, which is found by reflection and
 * cached in a volatile field. toJson writes the key through the same nullable string adapter.
 */
package com.pribenex.base.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ShareLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("share_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "share_url")

    @Volatile
    private var constructorRef: Constructor<ShareLink>? = null

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ShareLink").append(')')
    }

    public override fun fromJson(reader: JsonReader): ShareLink? {
        reader.beginObject()

        var share_url: String? = null
        // The mask starts with all bits set, and clearing bit 0 marks share_url as read, so -1
        // means the key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // share_url
                    share_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"share_url":null} gives 0xfffffffe and a direct call with null, while {}
        // keeps -1 and lets ShareLink apply its own default.
        return if (mask0 == 0xfffffffe.toInt()) {
            ShareLink(
                share_url = share_url
            )
        } else {
            // Concurrent first calls may each look up the constructor, which only repeats the
            // lookup.
            val localConstructor: Constructor<ShareLink> = this.constructorRef ?:
            ShareLink::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                share_url,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ShareLink?) {
        if (value_ == null) {
            // Only non-null values are accepted here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value_.share_url)
        writer.endObject()
    }
}
