/*
 * Converts SingleCourseContent to and from JSON through Moshi. The constructor resolves three
 * delegate adapters once: one shared by all 22 string fields, one for the image resource and one
 * for the chapter list. fromJson walks the object's keys, matches each one by position against the
 * options table and stores the decoded value in a local, then builds the object from those locals.
 * toJson writes all 24 keys in the same fixed order, passing each value to the matching delegate.
 * The position of each name in the options table and the branch numbers in fromJson must stay in
 * step.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class SingleCourseContentJsonAdapter : JsonAdapter<SingleCourseContent> {
    /**
     * selectName returns a name's zero-based position in this list, and fromJson maps positions 0
     * to 23 to fields. Inserting or reordering a name here shifts every later field unless the
     * when branches change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "corp_id",
        "name",
        "describe",
        "image",
        "detail",
        "num",
        "amount",
        "type",
        "status",
        "sync_credit",
        "sync_integral",
        "assign_type",
        "assign_rule",
        "release_time",
        "num_learn",
        "credit",
        "integral",
        "total_credit",
        "total_integral",
        "created_at",
        "updated_at",
        "imageResource",
        "lessonChapter"
    )

    /**
     * One instance serves every String? property, so all string fields are read and written the
     * same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableImageResourceAdapter: JsonAdapter<ImageResource?>

    private val nullableListOfLessonChapterAdapter: JsonAdapter<List<LessonChapter>?>

    constructor(moshi: Moshi) : super() {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        nullableImageResourceAdapter =
            moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")
        // newParameterizedType builds the full List<LessonChapter> type, so the list delegate
        // knows its element type. List::class.java alone would lose that element type.
        nullableListOfLessonChapterAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, LessonChapter::class.java),
            emptySet(), "lessonChapter"
        )
    }

    override fun toString(): String {
        // The capacity of 41 matches the output exactly: "GeneratedJsonAdapter(" has 21
        // characters, "SingleCourseContent" has 19, and ")" has 1.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SingleCourseContent")
                .append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SingleCourseContent {
        // Every local starts as null, so any key absent from the input ends as a null property. If
        // a key appears twice, its branch runs again and the last value wins.
        var id: String? = null
        var corp_id: String? = null
        var name: String? = null
        var describe: String? = null
        var image: String? = null
        var detail: String? = null
        var num: String? = null
        var amount: String? = null
        var type: String? = null
        var status: String? = null
        var sync_credit: String? = null
        var sync_integral: String? = null
        var assign_type: String? = null
        var assign_rule: String? = null
        var release_time: String? = null
        var num_learn: String? = null
        var credit: String? = null
        var integral: String? = null
        var total_credit: String? = null
        var total_integral: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var imageResource: ImageResource? = null
        var lessonChapter: List<LessonChapter>? = null

        // This call fails unless the next token opens an object, so a JSON array or scalar at this
        // position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "status" sits at position 9, so its value goes into status. For
            // a name not in the table, selectName returns -1 and leaves the name unread, which is
            // why that branch must consume it.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> corp_id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> describe = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> detail = nullableStringAdapter.fromJson(reader)
                6 -> num = nullableStringAdapter.fromJson(reader)
                7 -> amount = nullableStringAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                9 -> status = nullableStringAdapter.fromJson(reader)
                10 -> sync_credit = nullableStringAdapter.fromJson(reader)
                11 -> sync_integral = nullableStringAdapter.fromJson(reader)
                12 -> assign_type = nullableStringAdapter.fromJson(reader)
                13 -> assign_rule = nullableStringAdapter.fromJson(reader)
                14 -> release_time = nullableStringAdapter.fromJson(reader)
                15 -> num_learn = nullableStringAdapter.fromJson(reader)
                16 -> credit = nullableStringAdapter.fromJson(reader)
                17 -> integral = nullableStringAdapter.fromJson(reader)
                18 -> total_credit = nullableStringAdapter.fromJson(reader)
                19 -> total_integral = nullableStringAdapter.fromJson(reader)
                20 -> created_at = nullableStringAdapter.fromJson(reader)
                21 -> updated_at = nullableStringAdapter.fromJson(reader)
                22 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
                23 -> lessonChapter = nullableListOfLessonChapterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the next loop pass starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more keys. The read only returns
        // after the whole object has been read.
        reader.endObject()
        // All 24 properties are passed by name, so the result holds null for any key that did not
        // appear.
        return SingleCourseContent(
            id = id,
            corp_id = corp_id,
            name = name,
            describe = describe,
            image = image,
            detail = detail,
            num = num,
            amount = amount,
            type = type,
            status = status,
            sync_credit = sync_credit,
            sync_integral = sync_integral,
            assign_type = assign_type,
            assign_rule = assign_rule,
            release_time = release_time,
            num_learn = num_learn,
            credit = credit,
            integral = integral,
            total_credit = total_credit,
            total_integral = total_integral,
            created_at = created_at,
            updated_at = updated_at,
            imageResource = imageResource,
            lessonChapter = lessonChapter
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SingleCourseContent?) {
        // A null input is rejected with an exception, so this method writes nothing for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. A value that is null is still
        // handed to its delegate, and that delegate decides how null is written.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("num")
        nullableStringAdapter.toJson(writer, value_.num)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sync_credit")
        nullableStringAdapter.toJson(writer, value_.sync_credit)
        writer.name("sync_integral")
        nullableStringAdapter.toJson(writer, value_.sync_integral)
        writer.name("assign_type")
        nullableStringAdapter.toJson(writer, value_.assign_type)
        writer.name("assign_rule")
        nullableStringAdapter.toJson(writer, value_.assign_rule)
        writer.name("release_time")
        nullableStringAdapter.toJson(writer, value_.release_time)
        writer.name("num_learn")
        nullableStringAdapter.toJson(writer, value_.num_learn)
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
        writer.name("imageResource")
        // The nested image object and the chapter list are written by the delegates resolved in
        // the constructor, each with its own shape.
        nullableImageResourceAdapter.toJson(writer, value_.imageResource)
        writer.name("lessonChapter")
        nullableListOfLessonChapterAdapter.toJson(writer, value_.lessonChapter)
        // Closes the object opened above. Every name written before this point must be followed by
        // exactly one value for the JSON to stay well-formed.
        writer.endObject()
    }
}
