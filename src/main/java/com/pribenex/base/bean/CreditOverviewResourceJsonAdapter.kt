/*
 * Converts CreditOverviewResource to and from JSON with Moshi. fromJson reads keys in any order
 * into nullable locals, then checks and builds the object only after the closing brace, so a
 * missing key can be told apart from a present one. toJson writes all five keys in a fixed order.
 * Each field type has its own delegate adapter, which is looked up once from the Moshi instance at
 * construction.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditOverviewResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreditOverviewResource>(){

    /**
     * The order of keys here is the index that selectName returns, so the when branches 0 to 4 in
     * fromJson must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "add", "reduce", "last_time", "credit",
        "target"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "add")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "last_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "credit")

    private val nullableCreditTargetResourceAdapter: JsonAdapter<CreditTargetResource?> =
        moshi.adapter(CreditTargetResource::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(CreditOverviewResource)"
    /**
     * Locals start as null, so a key that never appears stays null; for add, reduce and credit
     * that ends in missingProperty. A key sent with a JSON null throws unexpectedNull at once. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CreditOverviewResource {
        var add: Int? = null
        var reduce: Int? = null
        var lastTime: String? = null
        var credit: String? = null
        var target: CreditTargetResource? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    add = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("add", "add", reader)
                }
                1 -> { reduce = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("reduce", "reduce", reader)
                }
                2 -> {
                    lastTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> { credit = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("credit", "credit", reader)
                }
                4 -> {
                    target = nullableCreditTargetResourceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its value, even a
                    // nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only last_time and target may stay null here; for example, {"add":1,"reduce":0} fails on
        // credit.
        return CreditOverviewResource(
            add = add ?: throw Util.missingProperty("add", "add", reader),
            reduce = reduce ?: throw Util.missingProperty("reduce", "reduce",
                reader),
            last_time = lastTime,
            credit = credit ?: throw Util.missingProperty("credit", "credit",
                reader),
            target = target)
    }

    override fun toJson(writer: JsonWriter, value_: CreditOverviewResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including last_time and target when they are null, and the
        // writer's own null handling decides what appears.
        writer.beginObject()
        writer.name("add")
        intAdapter.toJson(writer, value_.add)
        writer.name("reduce")
        intAdapter.toJson(writer, value_.reduce)
        writer.name("last_time")
        nullableStringAdapter.toJson(writer, value_.last_time)
        writer.name("credit")
        stringAdapter.toJson(writer, value_.credit)
        writer.name("target")
        nullableCreditTargetResourceAdapter.toJson(writer, value_.target)
        writer.endObject()
    }

}
