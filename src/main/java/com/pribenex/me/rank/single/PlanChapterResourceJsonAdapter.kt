/*
 * Converts PlanChapterResource to and from a JSON object with twelve keys. Ten keys hold strings
 * and share one nullable String adapter. The other two delegate to adapters Moshi resolves for a
 * nested user-chapter object and for a list of tasks. fromJson maps each key to an index through
 * the options table, fills nullable locals and builds the data class once the object closes.
 * Absent keys stay null and unknown keys are skipped. toJson writes every key in the same fixed
 * order, so the output shape does not depend on which fields are set.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlanChapterResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanChapterResource>() {
    /**
     * Indexes 0 to 11 follow this order and must match the when branches. Matching is exact, so
     * "userLessonChapter" is expected in camelCase while the other keys are snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id",
        "name", "credit", "integral", "sort", "created_at", "updated_at", "type", "userLessonChapter",
        "task")

    /**
     * This single adapter is shared by the ten string properties, id through type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Decoding of the nested object is handed to whatever adapter Moshi provides for
     * SingleRankPlanTaskUserPlanTaskResource. The field name only labels lookup errors.
     */
    private val nullableSingleRankPlanTaskUserPlanTaskResourceAdapter: JsonAdapter<SingleRankPlanTaskUserPlanTaskResource?> =
        moshi.adapter(SingleRankPlanTaskUserPlanTaskResource::class.java, emptySet(),
            "userLessonChapter")

    /**
     * The parameterized type keeps the element type that List::class.java alone would lose. This
     * lets Moshi's collection adapter read a JSON array and decode each element as a
     * SingleRankPlanTaskResource.
     */
    private val nullableListOfSingleRankPlanTaskResourceAdapter: JsonAdapter<List<SingleRankPlanTaskResource>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SingleRankPlanTaskResource::class.java), emptySet(), "task")

    /**
     * 41 = 21 characters of prefix + 19 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlanChapterResource").append(')')
        }

    /**
     * Each local starts null, so any key the object lacks stays null, including the nested object
     * and the list. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PlanChapterResource {
        var id: String? = null
        var corp_id: String? = null
        var plan_id: String? = null
        var name: String? = null
        var credit: String? = null
        var integral: String? = null
        var sort: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var type: String? = null
        var userLessonChapter: SingleRankPlanTaskUserPlanTaskResource? = null
        var task: List<SingleRankPlanTaskResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
                9 -> type = nullableStringAdapter.fromJson(reader)
                // The nested adapter consumes the whole object value, which leaves the reader
                // positioned at the next name.
                10 -> userLessonChapter =
                    nullableSingleRankPlanTaskUserPlanTaskResourceAdapter.fromJson(reader)
                11 -> task = nullableListOfSingleRankPlanTaskResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still pending after selectName, so it is skipped first.
                    // Then its value is discarded in full.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanChapterResource(
            id = id,
            corp_id = corp_id,
            plan_id = plan_id,
            name = name,
            credit = credit,
            integral = integral,
            sort = sort,
            created_at = created_at,
            updated_at = updated_at,
            type = type,
            userLessonChapter = userLessonChapter,
            task = task
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers needing nullable output must
     * use nullSafe(). Null properties, including the list and nested object, are handed to the
     * writer as nulls.
     */
    override fun toJson(writer: JsonWriter, value_: PlanChapterResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("userLessonChapter")
        nullableSingleRankPlanTaskUserPlanTaskResourceAdapter.toJson(writer, value_.userLessonChapter)
        writer.name("task")
        nullableListOfSingleRankPlanTaskResourceAdapter.toJson(writer, value_.task)
        writer.endObject()
    }
}
