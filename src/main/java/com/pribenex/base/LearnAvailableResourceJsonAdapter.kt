package com.pribenex.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads LearnAvailableResource; "allowed" is required, the other keys may be missing or null.
 */
class LearnAvailableResourceJsonAdapter(moshi: Moshi) : JsonAdapter<LearnAvailableResource>() {
    private val options = JsonReader.Options.of("allowed", "message", "livePlaybackStatus", "planTaskMode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "livePlaybackStatus")

    override fun toString(): String = "GeneratedJsonAdapter(LearnAvailableResource)"

    override fun fromJson(reader: JsonReader): LearnAvailableResource {
        var allowed: Boolean? = null
        var message: String? = null
        var livePlaybackStatus: Int? = null
        var planTaskMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> livePlaybackStatus = nullableIntAdapter.fromJson(reader)
                3 -> planTaskMode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearnAvailableResource(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            message = message,
            livePlaybackStatus = livePlaybackStatus,
            planTaskMode = planTaskMode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearnAvailableResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("livePlaybackStatus")
        nullableIntAdapter.toJson(writer, value_.livePlaybackStatus)
        writer.name("planTaskMode")
        nullableStringAdapter.toJson(writer, value_.planTaskMode)
        writer.endObject()
    }
}
