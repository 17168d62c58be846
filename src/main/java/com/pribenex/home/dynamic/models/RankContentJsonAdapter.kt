/*
 * Converts a JSON object into a RankContent and back using Moshi's streaming reader and writer.
 * All nine string fields share one string adapter, while user and department use adapters that
 * Moshi resolves for UserResource and for a list of DepartmentResource. Reading matches each key
 * against a fixed table of names and keeps each value in a local. The RankContent is built only
 * after the object closes. Writing emits all eleven keys in that same order.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankContentJsonAdapter(moshi: Moshi) : JsonAdapter<RankContent>() {
    /**
     * A name's index in this table is its case number in fromJson's when, so "id" is 0 and
     * "department" is 10. Adding or reordering a name means changing both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position",
            "status", "duration", "credit", "integral", "ranking", "rank_value", "user",
            "department")

    /**
     * One adapter serves every string field. The "id" passed here is only the field name handed to
     * Moshi and does not limit which field uses the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableUserResourceAdapter: JsonAdapter<UserResource?> =
            moshi.adapter(UserResource::class.java, emptySet(), "user")

    private val nullableListOfDepartmentResourceAdapter: JsonAdapter<List<DepartmentResource>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DepartmentResource::class.java),
                    emptySet(), "department")

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(RankContent)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("RankContent").append(')') }

    override fun fromJson(reader: JsonReader): RankContent {
        var id: String? = null
        var name: String? = null
        var position: String? = null
        var status: String? = null
        var duration: String? = null
        var credit: String? = null
        var integral: String? = null
        var ranking: String? = null
        var rank_value: String? = null
        var user: UserResource? = null
        var department: List<DepartmentResource>? = null
        reader.beginObject()
        // An absent key leaves its local null. A repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> duration = nullableStringAdapter.fromJson(reader)
                5 -> credit = nullableStringAdapter.fromJson(reader)
                6 -> integral = nullableStringAdapter.fromJson(reader)
                7 -> ranking = nullableStringAdapter.fromJson(reader)
                8 -> rank_value = nullableStringAdapter.fromJson(reader)
                9 -> user = nullableUserResourceAdapter.fromJson(reader)
                10 -> department = nullableListOfDepartmentResourceAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value must both be skipped to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankContent(id, name, position, status, duration, credit, integral, ranking, rank_value,
                user, department)
    }

    override fun toJson(writer: JsonWriter, value_: RankContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("integral")
        nullableStringAdapter.toJson(writer, value_.integral)
        writer.name("ranking")
        nullableStringAdapter.toJson(writer, value_.ranking)
        writer.name("rank_value")
        nullableStringAdapter.toJson(writer, value_.rank_value)
        writer.name("user")
        nullableUserResourceAdapter.toJson(writer, value_.user)
        writer.name("department")
        nullableListOfDepartmentResourceAdapter.toJson(writer, value_.department)
        writer.endObject()
    }
}
