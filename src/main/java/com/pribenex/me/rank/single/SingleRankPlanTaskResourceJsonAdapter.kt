/*
 * Turns the JSON object for one plan task into a SingleRankPlanTaskResource and back again.
 * fromJson walks the object's keys once and maps each key through the shared options table to a
 * slot. It fills one local variable per property and builds the data class only after the object
 * is closed. toJson writes the same eighteen keys back in a fixed order. All String properties go
 * through one shared string adapter, while the nested userPlanTask object is handed to the adapter
 * Moshi supplies for its own type.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SingleRankPlanTaskResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleRankPlanTaskResource>() {

    /**
     * Key table for selectName: the position of each name is the number matched in fromJson's
     * when, so "id" is 0 and "unlockTime" is 17. Inserting or reordering a name here without
     * renumbering those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id",
        "plan_chapter_id", "name", "task_name", "task_image", "task_type", "task_id", "credit",
        "integral", "sort", "created_at", "updated_at", "userPlanTask", "expireStatus",
        "unlockStatus", "unlockTime")


    /**
     * One adapter instance serves all seventeen String properties; the trailing "id" is only the
     * name Moshi uses if it reports a lookup failure for this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Reads and writes the nested userPlanTask object; it is looked up once at construction and
     * reused for every call.
     */
    private val nullableSingleRankPlanTaskUserPlanTaskResourceAdapter:
            JsonAdapter<SingleRankPlanTaskUserPlanTaskResource?> =
        moshi.adapter(SingleRankPlanTaskUserPlanTaskResource::class.java, emptySet(),
            "userPlanTask")


    /**
     * Requires the reader to be positioned at the start of a JSON object. Keys may arrive in any
     * order, and any key that never appears leaves its property null.
     */
    override fun fromJson(reader: JsonReader): SingleRankPlanTaskResource {
        var id: String? = null
        var corp_id: String? = null
        var plan_id: String? = null
        var plan_chapter_id: String? = null
        var name: String? = null
        var task_name: String? = null
        var task_image: String? = null
        var task_type: String? = null
        var task_id: String? = null
        var credit: String? = null
        var integral: String? = null
        var sort: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var userPlanTask: SingleRankPlanTaskUserPlanTaskResource? = null
        var expireStatus: String? = null
        var unlockStatus: String? = null
        var unlockTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 when
            // the key is not listed. A key that appears twice is read twice and the later value
            // wins, e.g. two "sort" entries of "1" then "2" leave sort as "2".
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    corp_id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    plan_id = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    plan_chapter_id = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    task_name = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    task_image = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    task_type = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    task_id = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    credit = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    integral = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    updated_at = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    userPlanTask = nullableSingleRankPlanTaskUserPlanTaskResourceAdapter.fromJson(reader)
                }
                15 -> {
                    expireStatus = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    unlockStatus = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    unlockTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, so an
                    // unknown key that holds a whole nested object or array is passed over in one
                    // step.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // Arguments follow the constructor's parameter order exactly; all are nullable, so an
        // empty object {} yields an instance whose every property is null.
        return SingleRankPlanTaskResource(id, corp_id, plan_id, plan_chapter_id, name, task_name,
            task_image, task_type, task_id, credit, integral, sort, created_at, updated_at,
            userPlanTask, expireStatus, unlockStatus, unlockTime)
    }

    /**
     * A null instance is rejected outright instead of being written as JSON null; callers that
     * want null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SingleRankPlanTaskResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even for null properties; whether those name/null pairs actually
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("plan_chapter_id")
        nullableStringAdapter.toJson(writer, value_.plan_chapter_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("task_name")
        nullableStringAdapter.toJson(writer, value_.task_name)
        writer.name("task_image")
        nullableStringAdapter.toJson(writer, value_.task_image)
        writer.name("task_type")
        nullableStringAdapter.toJson(writer, value_.task_type)
        writer.name("task_id")
        nullableStringAdapter.toJson(writer, value_.task_id)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("integral")
        nullableStringAdapter.toJson(writer, value_.integral)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("userPlanTask")
        nullableSingleRankPlanTaskUserPlanTaskResourceAdapter.toJson(writer, value_.userPlanTask)
        writer.name("expireStatus")
        nullableStringAdapter.toJson(writer, value_.expireStatus)
        writer.name("unlockStatus")
        nullableStringAdapter.toJson(writer, value_.unlockStatus)
        writer.name("unlockTime")
        nullableStringAdapter.toJson(writer, value_.unlockTime)
        writer.endObject()
    }

    /**
     * Returns a fixed label built from the target type's name, independent of any adapter state.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SingleRankPlanTaskResource").append(')')
        }
    }
}
