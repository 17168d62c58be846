/*
 * Converts PlanGroupResource to and from a JSON object with a single "content" key, decoding its
 * value through the PlanGroupContent adapter that Moshi supplies. Only "content" is read or
 * written. Every other key is skipped on read, so the result holds nothing but the content.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [PlanGroupResource] JSON adapter.
 */
internal class PlanGroupResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanGroupResource>() {

    private val options = JsonReader.Options.of(
        "content"
    )

    private val nullablePlanGroupContentAdapter = moshi.adapter<PlanGroupContent?>(
        PlanGroupContent::class.java,
        emptySet(),
        "content"
    )

    /**
     * 39 matches the length of the result: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlanGroupResource").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanGroupResource {

        var field_content: PlanGroupContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "content" and -1 for any other key, which is then skipped together
            // with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> field_content = this.nullablePlanGroupContentAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        
        // A missing "content" key yields a resource with null content rather than an error.
        return PlanGroupResource(
            content = field_content
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanGroupResource?) {

        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("content")
        this.nullablePlanGroupContentAdapter.toJson(writer, value_.content)

        writer.endObject()
    }
}
