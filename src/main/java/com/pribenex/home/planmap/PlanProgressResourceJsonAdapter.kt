/*
 * Converts PlanProgressResource to and from a JSON object with six snake_case string keys, using
 * Moshi's streaming reader and writer. Reading matches each key against a precomputed options
 * table, sends every value through one shared nullable String adapter, skips unknown keys, and
 * builds the resource after the object closes, so absent keys stay null. Writing emits all six
 * keys in a fixed order, writing JSON null for null fields.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class PlanProgressResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PlanProgressResource>() {
    /**
     * The position of each name here is the number that selectName returns and fromJson's when
     * matches, so this order must stay in step with branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_id",
        "plan_id",
        "progress",
        "status",
        "last_learn_plan_task_id"
    )

    /**
     * One adapter serves all six fields and accepts JSON null, turning it into a null String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PlanProgressResource").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanProgressResource {
        reader.beginObject()
        var id: String? = null
        var userId: String? = null
        var planId: String? = null
        var progress: String? = null
        var status: String? = null
        var lastLearnPlanTaskId: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so a key such as "extra" has both
            // its name and value skipped and reading carries on.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> planId = nullableStringAdapter.fromJson(reader)
                3 -> progress = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> lastLearnPlanTaskId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PlanProgressResource(
            id = id,
            user_id = userId,
            plan_id = planId,
            progress = progress,
            status = status,
            last_learn_plan_task_id = lastLearnPlanTaskId
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanProgressResource?) {
        // A null value throws NullPointerException with this message; wrapping the adapter with
        // Moshi's nullSafe() handles null before this point.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.user_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value.plan_id)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value.progress)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("last_learn_plan_task_id")
        nullableStringAdapter.toJson(writer, value.last_learn_plan_task_id)
        writer.endObject()
    }
}
