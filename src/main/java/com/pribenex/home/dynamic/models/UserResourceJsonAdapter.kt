/*
 * Reads and writes UserResource as a JSON object in which id, name and avatar must be non-null
 * strings, while department, jobs and avatarResource may be missing or null. Each field gets its
 * own Moshi adapter, chosen when this adapter is constructed. fromJson collects values by key in
 * any order and validates the required ones only after the object ends. toJson emits all six names
 * in declaration order.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserResourceJsonAdapter(moshi: Moshi) : JsonAdapter<UserResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "avatar",
        "department",
        "jobs",
        "avatarResource"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Requests a list adapter whose elements are decoded by the DepartmentResource adapter, and a
     * JSON null for the list is accepted as null.
     */
    private val nullableListOfDepartmentResourceAdapter: JsonAdapter<List<DepartmentResource>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DepartmentResource::class.java),
            emptySet(),
            "department"
        )
    private val nullableJobResourceAdapter: JsonAdapter<JobResource> =
        moshi.adapter(JobResource::class.java, emptySet(), "jobs")
    private val nullableAvatarResourceAdapter: JsonAdapter<AvatarResource> =
        moshi.adapter(AvatarResource::class.java, emptySet(), "avatarResource")

    override fun fromJson(reader: JsonReader): UserResource {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var department: List<DepartmentResource>? = null
        var jobs: JobResource? = null
        var avatarResource: AvatarResource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required value that is present but null fails at once with unexpectedNull,
                // which names both the property and the JSON key; for example, {"id":null} stops
                // here before any later key is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                3 -> department = nullableListOfDepartmentResourceAdapter.fromJson(reader)
                4 -> jobs = nullableJobResourceAdapter.fromJson(reader)
                5 -> avatarResource = nullableAvatarResourceAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value lets extra fields pass without
                    // affecting the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent required key is detected only here: for {"name":"A","avatar":"b"} the loop
        // finishes with id still null, so missingProperty("id") is thrown.
        return UserResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            department = department,
            jobs = jobs,
            avatarResource = avatarResource
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserResource?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // The non-null properties of UserResource mean these three writes never pass null to
        // stringAdapter.
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("department")
        nullableListOfDepartmentResourceAdapter.toJson(writer, value_.department)
        writer.name("jobs")
        nullableJobResourceAdapter.toJson(writer, value_.jobs)
        writer.name("avatarResource")
        nullableAvatarResourceAdapter.toJson(writer, value_.avatarResource)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserResource)"
}
