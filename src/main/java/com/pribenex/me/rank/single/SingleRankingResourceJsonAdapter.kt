/*
 * Converts SingleRankingResource to and from a JSON object for Moshi, with one key per property.
 * The constructor builds the key list and the delegate adapters for each property type once, from
 * the given Moshi instance, and every call reuses them. fromJson matches each incoming key to a
 * position in the option list and hands the value to the adapter for that property's type. toJson
 * writes all thirteen keys in a fixed order through the same adapters.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SingleRankingResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SingleRankingResource>() {
    /**
     * selectName returns a key's position in this list, so the order must match the 0 to 12
     * branches in fromJson. Reordering the list without changing those branches would store values
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lesson_id", "plan_id", "progress", "status",
        "last_learn_lesson_chapter_id", "last_learn_plan_chapter_id",
        "id", "name", "avatar", "department", "jobs",
        "avatarResource", "user"
    )
    /**
     * This one adapter serves all nine String properties. Moshi's built-in String adapter reads
     * JSON null as null, which keeps these fields nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lesson_id")
    /**
     * It is built from a parameterized List type, so each element of the JSON array is decoded by
     * the adapter Moshi has for SingleRankDepartmentResource.
     */
    private val nullableListOfSingleRankDepartmentResourceAdapter: JsonAdapter<List<SingleRankDepartmentResource>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleRankDepartmentResource::class.java), emptySet(), "department")
    private val nullableSingleRankJobResourceAdapter: JsonAdapter<SingleRankJobResource?> =
        moshi.adapter(SingleRankJobResource::class.java, emptySet(), "jobs")
    private val nullableAvatarResourceAdapter: JsonAdapter<AvatarResource?> =
        moshi.adapter(AvatarResource::class.java, emptySet(), "avatarResource")
    private val nullableSingleRankOtherUserResourceAdapter: JsonAdapter<SingleRankOtherUserResource?> =
        moshi.adapter(SingleRankOtherUserResource::class.java, emptySet(), "user")

    /**
     * A capacity of 43 is the exact length of the result,
     * GeneratedJsonAdapter(SingleRankingResource): 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SingleRankingResource").append(')')
    }

    /**
     * Keys may come in any order, and any key may be missing or repeated. A missing key leaves its
     * property null, a repeated key keeps its last value, and no key is checked as required.
     */
    override fun fromJson(reader: JsonReader): SingleRankingResource {
        reader.beginObject()
        var lesson_id: String? = null
        var plan_id: String? = null
        var progress: String? = null
        var status: String? = null
        var last_learn_lesson_chapter_id: String? = null
        var last_learn_plan_chapter_id: String? = null
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var department: List<SingleRankDepartmentResource>? = null
        var jobs: SingleRankJobResource? = null
        var avatarResource: AvatarResource? = null
        var user: SingleRankOtherUserResource? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lesson_id = nullableStringAdapter.fromJson(reader)
                1 -> plan_id = nullableStringAdapter.fromJson(reader)
                2 -> progress = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> last_learn_lesson_chapter_id = nullableStringAdapter.fromJson(reader)
                5 -> last_learn_plan_chapter_id = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> avatar = nullableStringAdapter.fromJson(reader)
                9 -> department = nullableListOfSingleRankDepartmentResourceAdapter.fromJson(reader)
                10 -> jobs = nullableSingleRankJobResourceAdapter.fromJson(reader)
                11 -> avatarResource = nullableAvatarResourceAdapter.fromJson(reader)
                12 -> user = nullableSingleRankOtherUserResourceAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown key. Its name and its
                    // value must both be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace. It must come after the loop, which ends once hasNext
        // finds no more names.
        reader.endObject()
        return SingleRankingResource(
            lesson_id, plan_id, progress, status, last_learn_lesson_chapter_id, last_learn_plan_chapter_id,
            id, name, avatar, department, jobs, avatarResource, user
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleRankingResource?) {
        // A null root object is rejected here. Wrapping this adapter with Moshi's nullSafe()
        // writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the options list, even when its value is
        // null. How a null value then appears depends on the writer's settings.
        writer.beginObject()
        writer.name("lesson_id")
        nullableStringAdapter.toJson(writer, value_.lesson_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value_.progress)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("last_learn_lesson_chapter_id")
        nullableStringAdapter.toJson(writer, value_.last_learn_lesson_chapter_id)
        writer.name("last_learn_plan_chapter_id")
        nullableStringAdapter.toJson(writer, value_.last_learn_plan_chapter_id)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("department")
        nullableListOfSingleRankDepartmentResourceAdapter.toJson(writer, value_.department)
        writer.name("jobs")
        nullableSingleRankJobResourceAdapter.toJson(writer, value_.jobs)
        writer.name("avatarResource")
        nullableAvatarResourceAdapter.toJson(writer, value_.avatarResource)
        writer.name("user")
        nullableSingleRankOtherUserResourceAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
