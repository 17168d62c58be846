/*
 * Reads and writes SingleRankOtherUserResource as a JSON object. The fields id, name and avatar
 * are required non-null strings. The fields department, jobs and avatarResource may be absent or
 * null, and each is handed to its own adapter taken from the same Moshi instance. fromJson gathers
 * values into local nullables in any key order, then checks the required fields after the object
 * closes. toJson writes all six names in declaration order.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SingleRankOtherUserResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SingleRankOtherUserResource>() {
    /**
     * The position of each key sets its branch number in fromJson, from 0 for id through 5 for
     * avatarResource.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "department",
            "jobs", "avatarResource")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This adapter is built from a parameterized List type, so Moshi reads each element with its
     * adapter for SingleRankDepartmentResource.
     */
    private val nullableListOfSingleRankDepartmentResourceAdapter:
            JsonAdapter<List<SingleRankDepartmentResource>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SingleRankDepartmentResource::class.java),
            emptySet(), "department")

    private val nullableSingleRankJobResourceAdapter:
            JsonAdapter<SingleRankJobResource?> = moshi.adapter(SingleRankJobResource::class.java,
            emptySet(), "jobs")

    private val nullableAvatarResourceAdapter:
            JsonAdapter<AvatarResource?> = moshi.adapter(AvatarResource::class.java,
            emptySet(), "avatarResource")

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for
     * the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SingleRankOtherUserResource").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleRankOtherUserResource {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var department: List<SingleRankDepartmentResource>? = null
        var jobs: SingleRankJobResource? = null
        var avatarResource: AvatarResource? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // For the required strings, an explicit null throws here, while a missing key is
                // reported after the loop.
                0 -> id = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> avatar = stringAdapter.fromJson(reader) 						  ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                // Optional fields treat JSON null and an absent key alike: both leave the property
                // null. If a key repeats, the last value is kept.
                3 -> department = nullableListOfSingleRankDepartmentResourceAdapter.
						fromJson(reader)
                4 -> jobs = nullableSingleRankJobResourceAdapter.fromJson(reader)
                5 -> avatarResource = nullableAvatarResourceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the three strings are checked, and the nullable fields stay null when their keys
        // are missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader)
        }
        return SingleRankOtherUserResource(
            id = id,
            name = name,
            avatar = avatar,
            department = department,
            jobs = jobs,
            avatarResource = avatarResource
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleRankOtherUserResource?) {
        // Null is rejected here; writing it requires the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("department")
        // Null values are passed to the nullable adapters instead of being skipped by this method.
        nullableListOfSingleRankDepartmentResourceAdapter.toJson(writer, value_.department)
        writer.name("jobs")
        nullableSingleRankJobResourceAdapter.toJson(writer, value_.jobs)
        writer.name("avatarResource")
        nullableAvatarResourceAdapter.toJson(writer, value_.avatarResource)
        writer.endObject()
    }
}
