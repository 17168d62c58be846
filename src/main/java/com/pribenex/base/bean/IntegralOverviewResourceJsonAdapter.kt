/*
 * Converts between JSON objects and IntegralOverviewResource with Moshi for four keys, of which
 * "reduce" is an Int and the other three are strings. fromJson reads keys into nullable locals and
 * routes each value through the String or Int adapter chosen by its key's index. After the object
 * closes it builds the resource, failing if any key was null or absent. toJson writes the four
 * keys in the same order.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegralOverviewResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegralOverviewResource>() {

    /**
     * Branch numbers in fromJson follow this order: "add" is 0, "reduce" 1, "last_time" 2,
     * "integral" 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add", "reduce", "last_time", "integral")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "add")
    /**
     * Only "reduce" uses this adapter. A value that cannot be read as an int, such as 1.5, makes
     * it throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "reduce")

    override fun toString(): String {
        return "GeneratedJsonAdapter(IntegralOverviewResource)"
    }

    override fun fromJson(reader: JsonReader): IntegralOverviewResource {
        reader.beginObject()
        var add: String? = null
        var reduce: Int? = null
        var lastTime: String? = null
        var integral: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so the loop stays in step
                    // with the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    add = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "add",
                        "add",
                        reader
                    )
                }
                1 -> {
                    // A JSON null for "reduce" fails here. An absent "reduce" instead leaves the
                    // local null and fails when the resource is built below.
                    reduce = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reduce",
                        "reduce",
                        reader
                    )
                }
                2 -> {
                    lastTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "last_time",
                        "last_time",
                        reader
                    )
                }
                3 -> {
                    integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "integral",
                        "integral",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return IntegralOverviewResource(
            add = add ?: throw Util.missingProperty("add", "add", reader),
            reduce = reduce ?: throw Util.missingProperty("reduce", "reduce", reader),
            last_time = lastTime ?: throw Util.missingProperty("last_time", "last_time", reader),
            integral = integral ?: throw Util.missingProperty("integral", "integral", reader),
        )
    }

    /**
     * Null input throws; wrapping with nullSafe() emits JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: IntegralOverviewResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("add")
        stringAdapter.toJson(writer, value_.add)
        writer.name("reduce")
        intAdapter.toJson(writer, value_.reduce)
        writer.name("last_time")
        stringAdapter.toJson(writer, value_.last_time)
        writer.name("integral")
        stringAdapter.toJson(writer, value_.integral)
        writer.endObject()
    }
}
