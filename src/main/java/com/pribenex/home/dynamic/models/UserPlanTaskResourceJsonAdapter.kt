/*
 * Reads and writes UserPlanTaskResource as a flat JSON object of six string fields, all routed
 * through one shared nullable string adapter. fromJson collects each known key into a local
 * variable and builds the record only once the object closes. Keys may therefore arrive in any
 * order, and any field left absent stays null. toJson writes the six names in a fixed order
 * regardless of their values.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPlanTaskResourceJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlanTaskResource>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches below; for example, "status" yields 3 and fills status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plan_task_id",
        "user_id",
        "progress",
        "status",
        "commentStatus",
        "completionStatus"
    )
    /**
     * One adapter serves all six fields because each is a nullable String, so a JSON null yields
     * null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "plan_task_id")

    override fun fromJson(reader: JsonReader): UserPlanTaskResource {
        var planTaskId: String? = null
        var userId: String? = null
        var progress: String? = null
        var status: String? = null
        var commentStatus: String? = null
        var completionStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> planTaskId = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> progress = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> commentStatus = nullableStringAdapter.fromJson(reader)
                5 -> completionStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed and discarded so the reader is positioned at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPlanTaskResource(
            planTaskId,
            userId,
            progress,
            status,
            commentStatus,
            completionStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPlanTaskResource?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("plan_task_id")
        nullableStringAdapter.toJson(writer, value_.plan_task_id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value_.progress)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("commentStatus")
        nullableStringAdapter.toJson(writer, value_.commentStatus)
        writer.name("completionStatus")
        nullableStringAdapter.toJson(writer, value_.completionStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPlanTaskResource)"
}
