/*
 * Converts between JSON and IntegralExplainResource by giving both the "base" and "learn" keys to
 * one list adapter from Moshi. That list adapter in turn decodes each element with the item
 * adapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IntegralExplainResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegralExplainResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base", "learn")

    /**
     * One parameterized List adapter is shared by both keys. The "base" name is passed for lookup
     * only.
     */
    private val nullableListOfIntegralExplainItemResourceAdapter:
            JsonAdapter<List<IntegralExplainItemResource>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            IntegralExplainItemResource::class.java
        ),
        emptySet(),
        "base"
    )

    /**
     * Both fields are nullable, so an absent or null key gives a null list here rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader): IntegralExplainResource {
        var base: List<IntegralExplainItemResource>? = null
        var learn: List<IntegralExplainItemResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    base = nullableListOfIntegralExplainItemResourceAdapter.fromJson(reader)
                1 ->
                    learn = nullableListOfIntegralExplainItemResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check: an empty object {} yields an instance with both
        // lists null.
        return IntegralExplainResource(
            base = base,
            learn = learn
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntegralExplainResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableListOfIntegralExplainItemResourceAdapter.toJson(writer, value_.base)
        writer.name("learn")
        nullableListOfIntegralExplainItemResourceAdapter.toJson(writer, value_.learn)
        writer.endObject()
    }

    /**
     * 45 = 21 for "GeneratedJsonAdapter(" + 23 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("IntegralExplainResource").append(')')
    }
}
