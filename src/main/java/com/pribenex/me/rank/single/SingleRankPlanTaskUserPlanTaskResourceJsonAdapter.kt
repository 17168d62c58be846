/*
 * Converts SingleRankPlanTaskUserPlanTaskResource to and from a JSON object whose six keys all
 * hold nullable strings. fromJson matches each key by its position in options, keeps the last
 * value seen for a repeated key and leaves absent keys null; toJson writes every key in one fixed
 * order.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SingleRankPlanTaskUserPlanTaskResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SingleRankPlanTaskUserPlanTaskResource>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 is plan_task_id and 5
     * is completionStatus. Reordering these names without changing the when branches would put
     * values into the wrong fields. Matching is exact, so a key such as comment_status counts as
     * unknown.
     */
    private val options = JsonReader.Options.of("plan_task_id", "user_id", "progress", "status", "commentStatus", "completionStatus")
    /**
     * A single adapter serves all six fields because each one is a nullable String; the field name
     * passed here is only used in error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "plan_task_id")

    override fun toString() = "GeneratedJsonAdapter(${"SingleRankPlanTaskUserPlanTaskResource"})"

    override fun fromJson(reader: JsonReader): SingleRankPlanTaskUserPlanTaskResource {
        reader.beginObject()
        var plan_task_idValue: String? = null
        var user_idValue: String? = null
        var progressValue: String? = null
        var statusValue: String? = null
        var commentStatusValue: String? = null
        var completionStatusValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value so that the loop can
                    // continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> plan_task_idValue = nullableStringAdapter.fromJson(reader)
                1 -> user_idValue = nullableStringAdapter.fromJson(reader)
                2 -> progressValue = nullableStringAdapter.fromJson(reader)
                3 -> statusValue = nullableStringAdapter.fromJson(reader)
                4 -> commentStatusValue = nullableStringAdapter.fromJson(reader)
                5 -> completionStatusValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are passed by position, so their order must follow the constructor's
        // parameter order.
        return SingleRankPlanTaskUserPlanTaskResource(
            plan_task_idValue,
            user_idValue,
            progressValue,
            statusValue,
            commentStatusValue,
            completionStatusValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleRankPlanTaskUserPlanTaskResource?) {
        // A null object cannot be written directly; callers must wrap this adapter with nullSafe()
        // to allow it.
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
}
