/*
 * Converts MyProgressResource to and from a JSON object with nine string-valued keys, using
 * Moshi's streaming reader and writer. A single nullable String adapter reads and writes every
 * property. The options table gives each key a fixed index, and fromJson dispatches on that index.
 * Reading accepts keys in any order, leaves absent keys null and skips unknown ones. Writing
 * always emits all nine keys in table order.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyProgressResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyProgressResource>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order. Adding a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "plan_id",
        "progress", "status", "ranking", "last_learn_lesson_chapter_id",
        "last_learn_plan_chapter_id", "lesson_id")

    /**
     * One adapter serves all nine properties. Moshi's String adapter turns a JSON null into a
     * Kotlin null, and "id" is only the field name Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The capacity of 40 fits the result exactly: 21 characters of prefix, 18 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MyProgressResource").append(')')
        }

    override fun fromJson(reader: JsonReader): MyProgressResource {
        // Every local starts null, so a key missing from the object stays null in the result. A
        // key that appears twice overwrites the earlier one, so the last value read wins.
        var id: String? = null
        var user_id: String? = null
        var plan_id: String? = null
        var progress: String? = null
        var status: String? = null
        var ranking: String? = null
        var last_learn_lesson_chapter_id: String? = null
        var last_learn_plan_chapter_id: String? = null
        var lesson_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> user_id = nullableStringAdapter.fromJson(reader)
                2 -> plan_id = nullableStringAdapter.fromJson(reader)
                3 -> progress = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> ranking = nullableStringAdapter.fromJson(reader)
                6 -> last_learn_lesson_chapter_id = nullableStringAdapter.fromJson(reader)
                7 -> last_learn_plan_chapter_id = nullableStringAdapter.fromJson(reader)
                8 -> lesson_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName must come
                    // first. skipValue then discards the whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyProgressResource(
            id = id,
            user_id = user_id,
            plan_id = plan_id,
            progress = progress,
            status = status,
            ranking = ranking,
            last_learn_lesson_chapter_id = last_learn_lesson_chapter_id,
            last_learn_plan_chapter_id = last_learn_plan_chapter_id,
            lesson_id = lesson_id
        )
    }

    /**
     * Null is rejected rather than written, so callers must wrap the adapter with nullSafe(). Null
     * properties are passed to the writer as nulls, and the writer keeps or drops them according
     * to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MyProgressResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value_.progress)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("ranking")
        nullableStringAdapter.toJson(writer, value_.ranking)
        writer.name("last_learn_lesson_chapter_id")
        nullableStringAdapter.toJson(writer, value_.last_learn_lesson_chapter_id)
        writer.name("last_learn_plan_chapter_id")
        nullableStringAdapter.toJson(writer, value_.last_learn_plan_chapter_id)
        writer.name("lesson_id")
        nullableStringAdapter.toJson(writer, value_.lesson_id)
        writer.endObject()
    }
}
