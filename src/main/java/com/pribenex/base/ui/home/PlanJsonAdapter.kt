/*
 * Reads and writes Plan as a JSON object holding a required string id and a nullable config, which
 * the MetaConfig adapter from Moshi parses. Fields are gathered into locals during the name loop,
 * so key order does not matter, and the Plan is only constructed after the closing brace.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Plan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "config")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        kotlin.collections.emptySet(), "id")
    private val nullableMetaConfigAdapter: JsonAdapter<MetaConfig?> =
        moshi.adapter<MetaConfig?>(MetaConfig::class.java, kotlin.collections.emptySet(), "config")

    /**
     * Capacity 26 fits exactly: 21 for the prefix, 4 for Plan, 1 for the paren.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Plan").append(')')
    }


    override fun fromJson(reader: JsonReader): Plan {
        var id_: String? = null
        var config_: MetaConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id value throws at once; an absent id throws after endObject.
                0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> config_ = nullableMetaConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Plan(
            id = id_ ?: throw Util.missingProperty("id", "id", reader),
            config = config_
        )
    }

    override fun toJson(writer: JsonWriter, value_: Plan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("config")
        // A null config is passed to the nullable adapter rather than skipped here.
        nullableMetaConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }
}
