/*
 * Reads and writes a RankResourceContainer as a JSON object whose keys learn, credit and integral
 * each hold a RankResource. One Moshi-supplied RankResource adapter serves all three keys, so each
 * nested object is decoded down through its content list. Other keys are skipped, and a missing
 * key leaves that ranking null.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankResourceContainerJsonAdapter(moshi: Moshi) : JsonAdapter<RankResourceContainer>() {
    /**
     * The index order is 0 learn, 1 credit, 2 integral, and it must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("learn", "credit", "integral")

    private val nullableRankResourceAdapter: JsonAdapter<RankResource?> = moshi.adapter(
            RankResource::class.java, emptySet(), "learn")

    /**
     * 43 is the length of "GeneratedJsonAdapter(RankResourceContainer)": 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RankResourceContainer").append(')') }

    override fun fromJson(reader: JsonReader): RankResourceContainer {
        var learn: RankResource? = null
        var credit: RankResource? = null
        var integral: RankResource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> learn = nullableRankResourceAdapter.fromJson(reader)
                1 -> credit = nullableRankResourceAdapter.fromJson(reader)
                2 -> integral = nullableRankResourceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankResourceContainer(learn, credit, integral)
    }

    /**
     * A null container throws instead of being written as JSON null, while a null ranking inside
     * it is passed on to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RankResourceContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learn")
        nullableRankResourceAdapter.toJson(writer, value_.learn)
        writer.name("credit")
        nullableRankResourceAdapter.toJson(writer, value_.credit)
        writer.name("integral")
        nullableRankResourceAdapter.toJson(writer, value_.integral)
        writer.endObject()
    }
}
