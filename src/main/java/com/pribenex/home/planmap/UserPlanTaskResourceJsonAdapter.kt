/*
 * Converts UserPlanTaskResource objects to and from JSON objects with Moshi. fromJson matches each
 * name against the options table and decodes its value with a shared nullable String or Int
 * adapter, skipping unknown names. Every constructor parameter is always passed, so the
 * constructor is called directly with no default handling or reflection. toJson writes all seven
 * names in a fixed order.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPlanTaskResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPlanTaskResource>() {
  /**
   * Each name's index must match its branch in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan_task_id", "user_id",
      "progress", "status", "reviewStatus", "commentStatus", "completionStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "plan_task_id")

  /**
   * The boxed Int lets reviewStatus accept a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reviewStatus")

  /**
   * The capacity 42 equals the length of the resulting label.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserPlanTaskResource").append(')')
  }

  override fun fromJson(reader: JsonReader): UserPlanTaskResource {
    var plan_task_id: String? = null
    var user_id: String? = null
    var progress: String? = null
    var status: String? = null
    var reviewStatus: Int? = null
    var commentStatus: String? = null
    var completionStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent names leave their local at null, and a repeated name keeps the last value read.
      when (reader.selectName(options)) {
        0 -> plan_task_id = nullableStringAdapter.fromJson(reader)
        1 -> user_id = nullableStringAdapter.fromJson(reader)
        2 -> progress = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> reviewStatus = nullableIntAdapter.fromJson(reader)
        5 -> commentStatus = nullableStringAdapter.fromJson(reader)
        6 -> completionStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this call correct if the constructor's parameter order changes.
    return UserPlanTaskResource(
        plan_task_id = plan_task_id,
        user_id = user_id,
        progress = progress,
        status = status,
        reviewStatus = reviewStatus,
        commentStatus = commentStatus,
        completionStatus = completionStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPlanTaskResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written; null properties appear as JSON null or are dropped depending on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("plan_task_id")
    nullableStringAdapter.toJson(writer, value_.plan_task_id)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.user_id)
    writer.name("progress")
    nullableStringAdapter.toJson(writer, value_.progress)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("reviewStatus")
    nullableIntAdapter.toJson(writer, value_.reviewStatus)
    writer.name("commentStatus")
    nullableStringAdapter.toJson(writer, value_.commentStatus)
    writer.name("completionStatus")
    nullableStringAdapter.toJson(writer, value_.completionStatus)
    writer.endObject()
  }
}
