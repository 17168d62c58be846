/*
 * Converts PlanTaskResource to and from a JSON object through Moshi's streaming reader and writer,
 * with one reusable adapter per property type. The fromJson method collects each known key into a
 * local, skips unknown keys, and then calls the data class constructor once. The toJson method
 * writes the twenty keys in a fixed order. The options table, the `when` indices and the
 * constructor arguments must all stay in step when a property is added or removed.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanTaskResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PlanTaskResource>() {
  /**
   * The position of each name is the index that selectName returns. For example,
   * "task_imageResource" is index 7, which is branch 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id",
      "plan_chapter_id", "name", "task_name", "task_image", "task_imageResource", "task_type",
      "task_id", "credit", "integral", "sort", "created_at", "updated_at", "expireStatus",
      "unlockStatus", "unlockTime", "userPlanTask", "lastLearn")

  /**
   * One String adapter serves all eighteen string properties. The trailing argument only names a
   * property for Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
      moshi.adapter(ImageResource::class.java, emptySet(), "task_imageResource")

  private val nullableUserPlanTaskResourceAdapter: JsonAdapter<UserPlanTaskResource?> =
      moshi.adapter(UserPlanTaskResource::class.java, emptySet(), "userPlanTask")

  /**
   * Locals start as null, so a key that is absent from the input leaves its property null. If a
   * key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PlanTaskResource {
    var id: String? = null
    var corp_id: String? = null
    var plan_id: String? = null
    var plan_chapter_id: String? = null
    var name: String? = null
    var task_name: String? = null
    var task_image: String? = null
    var task_imageResource: ImageResource? = null
    var task_type: String? = null
    var task_id: String? = null
    var credit: String? = null
    var integral: String? = null
    var sort: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var expireStatus: String? = null
    var unlockStatus: String? = null
    var unlockTime: String? = null
    var userPlanTask: UserPlanTaskResource? = null
    var lastLearn: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns -1 for any name not in the
      // table.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> plan_id = nullableStringAdapter.fromJson(reader)
        3 -> plan_chapter_id = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> task_name = nullableStringAdapter.fromJson(reader)
        6 -> task_image = nullableStringAdapter.fromJson(reader)
        7 -> task_imageResource = nullableImageResourceAdapter.fromJson(reader)
        8 -> task_type = nullableStringAdapter.fromJson(reader)
        9 -> task_id = nullableStringAdapter.fromJson(reader)
        10 -> credit = nullableStringAdapter.fromJson(reader)
        11 -> integral = nullableStringAdapter.fromJson(reader)
        12 -> sort = nullableStringAdapter.fromJson(reader)
        13 -> created_at = nullableStringAdapter.fromJson(reader)
        14 -> updated_at = nullableStringAdapter.fromJson(reader)
        15 -> expireStatus = nullableStringAdapter.fromJson(reader)
        16 -> unlockStatus = nullableStringAdapter.fromJson(reader)
        17 -> unlockTime = nullableStringAdapter.fromJson(reader)
        18 -> userPlanTask = nullableUserPlanTaskResourceAdapter.fromJson(reader)
        19 -> lastLearn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed
          // so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop. If it were missing, the reader would stay inside this object
    // and the caller's next read would fail.
    reader.endObject()
    return PlanTaskResource(
        id = id,
        corp_id = corp_id,
        plan_id = plan_id,
        plan_chapter_id = plan_chapter_id,
        name = name,
        task_name = task_name,
        task_image = task_image,
        task_imageResource = task_imageResource,
        task_type = task_type,
        task_id = task_id,
        credit = credit,
        integral = integral,
        sort = sort,
        created_at = created_at,
        updated_at = updated_at,
        expireStatus = expireStatus,
        unlockStatus = unlockStatus,
        unlockTime = unlockTime,
        userPlanTask = userPlanTask,
        lastLearn = lastLearn
    )
  }

  /**
   * Nulls are rejected here rather than written. A nullable PlanTaskResource must go through
   * nullSafe(), which handles null before delegating.
   */
  override fun toJson(writer: JsonWriter, value_: PlanTaskResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted even when the value is null. Whether a null pair actually appears in the
    // output depends on the writer's serializeNulls setting.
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
    writer.name("task_imageResource")
    nullableImageResourceAdapter.toJson(writer, value_.task_imageResource)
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
    writer.name("expireStatus")
    nullableStringAdapter.toJson(writer, value_.expireStatus)
    writer.name("unlockStatus")
    nullableStringAdapter.toJson(writer, value_.unlockStatus)
    writer.name("unlockTime")
    nullableStringAdapter.toJson(writer, value_.unlockTime)
    writer.name("userPlanTask")
    nullableUserPlanTaskResourceAdapter.toJson(writer, value_.userPlanTask)
    writer.name("lastLearn")
    nullableStringAdapter.toJson(writer, value_.lastLearn)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
    // "PlanTaskResource" is 16, and ")" is 1, for a total of 38.
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter(").append("PlanTaskResource").append(')')
    return sb.toString()
  }
}
