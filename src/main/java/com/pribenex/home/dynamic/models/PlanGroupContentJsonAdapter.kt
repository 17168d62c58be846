/*
 * Converts PlanGroupContent to and from a JSON object holding one "data" array. fromJson reads
 * only that key, skips any other, and leaves data null when the key is missing. toJson writes the
 * key back through a list adapter obtained from Moshi at construction.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [PlanGroupContent] JSON adapter.
 */
internal class PlanGroupContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanGroupContent>() {

    private val options = JsonReader.Options.of(
        "data"
    )

    /**
     * Parameterizing List with SinglePlanContent lets Moshi return an adapter that decodes every
     * array element as a SinglePlanContent.
     */
    private val nullableListOfSinglePlanContentAdapter = moshi.adapter<List<SinglePlanContent>?>(
        Types.newParameterizedType(List::class.java, SinglePlanContent::class.java),
        emptySet(),
        "data"
    )

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlanGroupContent").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanGroupContent {

        var field_data: List<SinglePlanContent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated "data" key replaces the earlier list.
                0 -> field_data = this.nullableListOfSinglePlanContentAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        
        return PlanGroupContent(
            data = field_data
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanGroupContent?) {

        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("data")
        this.nullableListOfSinglePlanContentAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
