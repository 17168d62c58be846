/*
 * Maps a SinglePlanContent to and from a flat JSON object with 38 fixed keys. Reading consumes the
 * object key by key: each key is matched to its index in options, and its value goes to one of
 * three delegate adapters. Unknown keys are skipped, and the object is built once the closing
 * brace has been read. Writing emits the same keys, with the same spelling, through the same
 * delegates, so its output reads back into an equal object. The delegates are looked up once, at
 * construction, from the Moshi instance passed in, and serve both directions.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only while the delegate properties are initialised and is not kept as
 * a property.
 */
class SinglePlanContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SinglePlanContent>() {
    /**
     * Key table for selectName. The position of each name is the index matched in fromJson's when,
     * from 0 for id to 37 for planChapter. Inserting, removing or reordering a name here moves
     * every later branch onto the wrong field unless the when is renumbered too. Matching is exact
     * and case-sensitive, so camelCase keys such as learnPeriod must arrive spelled that way.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "corp_id", "name", "describe", "image", "sort",
        "start_time", "end_time", "status", "release_time",
        "num_chapter", "num_task", "num_gain", "num_learn",
        "unlock_mode", "unlock_rules", "expires", "cycle",
        "after_expire_learn", "task_show_mode", "sync_credit",
        "sync_integral", "detail", "assign_type", "assign_rule",
        "credit", "integral", "total_credit", "total_integral",
        "created_at", "updated_at", "create_user", "permission_type",
        "learnPeriod", "expiresEndTime", "imageResource", "progress", "planChapter"
    )

    /**
     * One String adapter is shared by all 36 string fields, despite the id label. A JSON null
     * gives null, and a JSON number is read in its string form, so "sort": 3 is stored as "3". A
     * boolean, object or array value throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
        moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")
    /**
     * Built with the parameterized List<PlanChapterResource> type, so each array element is read
     * and written by Moshi's adapter for PlanChapterResource.
     */
    private val nullableListOfPlanChapterResourceAdapter: JsonAdapter<List<PlanChapterResource>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlanChapterResource::class.java),
            emptySet(),
            "planChapter"
        )

    /**
     * Returns a fixed label naming the target type; it has no effect on parsing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SinglePlanContent"})"
    }

    /**
     * Expects the reader to be positioned at a JSON object; beginObject throws for any other
     * token, including a bare null.
     */
    override fun fromJson(reader: JsonReader): SinglePlanContent {
        reader.beginObject()
        // Every local starts at null, so a key missing from the input leaves the matching property
        // null rather than failing.
        var id: String? = null
        var corp_id: String? = null
        var name: String? = null
        var describe: String? = null
        var image: String? = null
        var sort: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var status: String? = null
        var release_time: String? = null
        var num_chapter: String? = null
        var num_task: String? = null
        var num_gain: String? = null
        var num_learn: String? = null
        var unlock_mode: String? = null
        var unlock_rules: String? = null
        var expires: String? = null
        var cycle: String? = null
        var after_expire_learn: String? = null
        var task_show_mode: String? = null
        var sync_credit: String? = null
        var sync_integral: String? = null
        var detail: String? = null
        var assign_type: String? = null
        var assign_rule: String? = null
        var credit: String? = null
        var integral: String? = null
        var total_credit: String? = null
        var total_integral: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var create_user: String? = null
        var permission_type: String? = null
        var learnPeriod: String? = null
        var expiresEndTime: String? = null
        var imageResource: ImageResource? = null
        var progress: String? = null
        var planChapter: List<PlanChapterResource>? = null

        // Runs once per key in the object; a key that appears twice is assigned twice, and the
        // later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> corp_id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> describe = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> sort = nullableStringAdapter.fromJson(reader)
                6 -> start_time = nullableStringAdapter.fromJson(reader)
                7 -> end_time = nullableStringAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                9 -> release_time = nullableStringAdapter.fromJson(reader)
                10 -> num_chapter = nullableStringAdapter.fromJson(reader)
                11 -> num_task = nullableStringAdapter.fromJson(reader)
                12 -> num_gain = nullableStringAdapter.fromJson(reader)
                13 -> num_learn = nullableStringAdapter.fromJson(reader)
                14 -> unlock_mode = nullableStringAdapter.fromJson(reader)
                15 -> unlock_rules = nullableStringAdapter.fromJson(reader)
                16 -> expires = nullableStringAdapter.fromJson(reader)
                17 -> cycle = nullableStringAdapter.fromJson(reader)
                18 -> after_expire_learn = nullableStringAdapter.fromJson(reader)
                19 -> task_show_mode = nullableStringAdapter.fromJson(reader)
                20 -> sync_credit = nullableStringAdapter.fromJson(reader)
                21 -> sync_integral = nullableStringAdapter.fromJson(reader)
                22 -> detail = nullableStringAdapter.fromJson(reader)
                23 -> assign_type = nullableStringAdapter.fromJson(reader)
                24 -> assign_rule = nullableStringAdapter.fromJson(reader)
                25 -> credit = nullableStringAdapter.fromJson(reader)
                26 -> integral = nullableStringAdapter.fromJson(reader)
                27 -> total_credit = nullableStringAdapter.fromJson(reader)
                28 -> total_integral = nullableStringAdapter.fromJson(reader)
                29 -> created_at = nullableStringAdapter.fromJson(reader)
                30 -> updated_at = nullableStringAdapter.fromJson(reader)
                31 -> create_user = nullableStringAdapter.fromJson(reader)
                32 -> permission_type = nullableStringAdapter.fromJson(reader)
                33 -> learnPeriod = nullableStringAdapter.fromJson(reader)
                34 -> expiresEndTime = nullableStringAdapter.fromJson(reader)
                // Index 35 is not a string field, so the pairing of index to field must be checked
                // against options, not inferred from the run of string branches.
                35 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
                36 -> progress = nullableStringAdapter.fromJson(reader)
                37 -> planChapter = nullableListOfPlanChapterResourceAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a name not in options and left that name unread.
                    // skipName consumes it, and skipValue then discards its value, including any
                    // nested object or array. Dropping either call leaves the reader out of step
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever the
        // caller reads next.
        reader.endObject()

        // Arguments are positional and must follow SinglePlanContent's constructor order. Since 36
        // of them are String?, swapping two of them still compiles but silently moves values
        // between properties.
        return SinglePlanContent(
            id, corp_id, name, describe, image, sort,
            start_time, end_time, status, release_time,
            num_chapter, num_task, num_gain, num_learn,
            unlock_mode, unlock_rules, expires, cycle,
            after_expire_learn, task_show_mode, sync_credit,
            sync_integral, detail, assign_type, assign_rule,
            credit, integral, total_credit, total_integral,
            created_at, updated_at, create_user, permission_type,
            learnPeriod, expiresEndTime, imageResource, progress, planChapter
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() makes null write as null.
     */
    override fun toJson(writer: JsonWriter, value_: SinglePlanContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as in options, so output from here is accepted
        // by fromJson.
        writer.beginObject()
        writer.name("id")
        // With the writer's default serializeNulls off, a null property drops both its value and
        // the pending key, so null fields are absent from the output. Turning serializeNulls on
        // writes them as explicit nulls.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.start_time)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.end_time)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("release_time")
        nullableStringAdapter.toJson(writer, value_.release_time)
        writer.name("num_chapter")
        nullableStringAdapter.toJson(writer, value_.num_chapter)
        writer.name("num_task")
        nullableStringAdapter.toJson(writer, value_.num_task)
        writer.name("num_gain")
        nullableStringAdapter.toJson(writer, value_.num_gain)
        writer.name("num_learn")
        nullableStringAdapter.toJson(writer, value_.num_learn)
        writer.name("unlock_mode")
        nullableStringAdapter.toJson(writer, value_.unlock_mode)
        writer.name("unlock_rules")
        nullableStringAdapter.toJson(writer, value_.unlock_rules)
        writer.name("expires")
        nullableStringAdapter.toJson(writer, value_.expires)
        writer.name("cycle")
        nullableStringAdapter.toJson(writer, value_.cycle)
        writer.name("after_expire_learn")
        nullableStringAdapter.toJson(writer, value_.after_expire_learn)
        writer.name("task_show_mode")
        nullableStringAdapter.toJson(writer, value_.task_show_mode)
        writer.name("sync_credit")
        nullableStringAdapter.toJson(writer, value_.sync_credit)
        writer.name("sync_integral")
        nullableStringAdapter.toJson(writer, value_.sync_integral)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("assign_type")
        nullableStringAdapter.toJson(writer, value_.assign_type)
        writer.name("assign_rule")
        nullableStringAdapter.toJson(writer, value_.assign_rule)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("integral")
        nullableStringAdapter.toJson(writer, value_.integral)
        writer.name("total_credit")
        nullableStringAdapter.toJson(writer, value_.total_credit)
        writer.name("total_integral")
        nullableStringAdapter.toJson(writer, value_.total_integral)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("create_user")
        nullableStringAdapter.toJson(writer, value_.create_user)
        writer.name("permission_type")
        nullableStringAdapter.toJson(writer, value_.permission_type)
        writer.name("learnPeriod")
        nullableStringAdapter.toJson(writer, value_.learnPeriod)
        writer.name("expiresEndTime")
        nullableStringAdapter.toJson(writer, value_.expiresEndTime)
        writer.name("imageResource")
        nullableImageResourceAdapter.toJson(writer, value_.imageResource)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value_.progress)
        writer.name("planChapter")
        // The chapter list is written as a JSON array, and each element goes through the
        // PlanChapterResource adapter.
        nullableListOfPlanChapterResourceAdapter.toJson(writer, value_.planChapter)
        // Closes the object opened by beginObject; each name call above must be followed by
        // exactly one value for the writer to accept this.
        writer.endObject()
    }
}
