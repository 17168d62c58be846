/*
 * Converts the sixteen-field PlanChapterResource to and from a JSON object, and treats every field
 * as a nullable string. fromJson walks the object's names once and matches each against the
 * options table by index. It reads each value through one shared String? adapter, then builds the
 * resource from the collected locals. toJson writes the same sixteen names back in table order.
 * The options list and the when branches in fromJson share positions, so the two must change
 * together.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpellCheckingInspection", "DEPRECATION", "RedundantVisibilityModifier",
    "UnnecessaryOptInAnnotation"
)
public class PlanChapterResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PlanChapterResource>() {
    /**
     * Position in this list is the index selectName returns, so index 9 means "taskNum". Inserting
     * a name in the middle shifts every later branch in fromJson onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id",
        "name", "credit", "integral", "sort", "created_at", "updated_at", "taskNum",
        "taskCompleteNum", "unlockStatus", "completeStatus", "lastLearn", "type", "score")

    /**
     * One String? adapter serves all sixteen properties; "id" only names the property in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    override fun toString(): String {
        // 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19 for
        // the class name and 1 for the closing parenthesis.
        val rv: StringBuilder = StringBuilder(41)
        return rv.append("GeneratedJsonAdapter(").append("PlanChapterResource").append(')').toString()
    }

    /**
     * A key absent from the input leaves its property null, and so does an explicit JSON null. A
     * key repeated in the object is read each time, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): PlanChapterResource {
        reader.beginObject()

        var id: String? = null
        var corp_id: String? = null
        var plan_id: String? = null
        var name: String? = null
        var credit: String? = null
        var integral: String? = null
        var sort: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var taskNum: String? = null
        var taskCompleteNum: String? = null
        var unlockStatus: String? = null
        var completeStatus: String? = null
        var lastLearn: String? = null
        var type: String? = null
        var score: String? = null

        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for any other name, so
            // this when covers every result without an else.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> corp_id = nullableStringAdapter.fromJson(reader)
                2 -> plan_id = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> credit = nullableStringAdapter.fromJson(reader)
                5 -> integral = nullableStringAdapter.fromJson(reader)
                6 -> sort = nullableStringAdapter.fromJson(reader)
                7 -> created_at = nullableStringAdapter.fromJson(reader)
                8 -> updated_at = nullableStringAdapter.fromJson(reader)
                9 -> taskNum = nullableStringAdapter.fromJson(reader)
                10 -> taskCompleteNum = nullableStringAdapter.fromJson(reader)
                11 -> unlockStatus = nullableStringAdapter.fromJson(reader)
                12 -> completeStatus = nullableStringAdapter.fromJson(reader)
                13 -> lastLearn = nullableStringAdapter.fromJson(reader)
                14 -> type = nullableStringAdapter.fromJson(reader)
                15 -> score = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: selectName leaves an unmatched name unread, so
                    // skipName consumes it, and skipValue then discards the value, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed by name, so only the property names must match
        // PlanChapterResource, not their order.
        return PlanChapterResource(id = id, corp_id = corp_id, plan_id = plan_id,
            name = name, credit = credit, integral = integral, sort = sort, created_at =
            created_at, updated_at = updated_at, taskNum = taskNum, taskCompleteNum = taskCompleteNum, unlockStatus = unlockStatus, completeStatus = completeStatus, lastLearn =
            lastLearn, type = type, score = score)
    }

    override fun toJson(writer: JsonWriter, value_: PlanChapterResource?) {
        if (value_ == null) {
            // Null properties are handled below, but a null object itself is refused. Callers
            // holding a nullable value must use the nullSafe() wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written just before its value, in options order. A null property goes
        // through the string adapter as a JSON null, and whether that pair stays in the output
        // follows the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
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
        writer.name("taskNum")
        nullableStringAdapter.toJson(writer, value_.taskNum)
        writer.name("taskCompleteNum")
        nullableStringAdapter.toJson(writer, value_.taskCompleteNum)
        writer.name("unlockStatus")
        nullableStringAdapter.toJson(writer, value_.unlockStatus)
        writer.name("completeStatus")
        nullableStringAdapter.toJson(writer, value_.completeStatus)
        writer.name("lastLearn")
        nullableStringAdapter.toJson(writer, value_.lastLearn)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
