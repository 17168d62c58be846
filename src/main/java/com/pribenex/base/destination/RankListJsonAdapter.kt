/*
 * Reads and writes RankList as an empty JSON object. fromJson ignores whatever keys the object
 * holds, and a fresh RankList comes back regardless. toJson emits {} and rejects a null value.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankListJsonAdapter(moshi: Moshi) : JsonAdapter<RankList>() {

        /**
         * With an empty option set, every name misses and goes to the -1 branch.
         */
        private val options = JsonReader.Options.of()

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RankList").append(')')
    }
    override fun fromJson(reader: JsonReader): RankList {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace keeps the reader positioned correctly for the caller.
        reader.endObject()
        return RankList(
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
