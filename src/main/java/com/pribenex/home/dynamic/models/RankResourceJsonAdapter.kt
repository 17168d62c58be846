/*
 * Reads and writes a RankResource as a JSON object with one key, content, which holds a list of
 * RankContent. The list adapter comes from Moshi for the type List<RankContent>, so each element
 * goes through whatever adapter Moshi resolves for RankContent. Other keys are skipped, and a
 * missing content key gives null content.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankResourceJsonAdapter(moshi: Moshi) : JsonAdapter<RankResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableListOfRankContentAdapter: JsonAdapter<List<RankContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RankContent::class.java),
                    emptySet(), "content")

    /**
     * 34 is the length of "GeneratedJsonAdapter(RankResource)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RankResource").append(')') }

    override fun fromJson(reader: JsonReader): RankResource {
        var content: List<RankContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableListOfRankContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankResource(content)
    }

    override fun toJson(writer: JsonWriter, value_: RankResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The content name is written even when its value is null. Whether a null value then shows
        // up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("content")
        nullableListOfRankContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
