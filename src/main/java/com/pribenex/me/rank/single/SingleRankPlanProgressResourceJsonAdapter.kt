/*
 * Converts SingleRankPlanProgressResource to and from a JSON object with Moshi, using the same ten
 * key names as the properties. fromJson starts every property as null, matches each incoming key
 * against a prepared name table whose positions must line up with the when branches, and builds
 * the object once the whole object is read. toJson writes those ten keys in declaration order, so
 * an object that is read and then written again keeps its key names.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SingleRankPlanProgressResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleRankPlanProgressResource>() {
  /**
   * Each name's position here is the index that selectName returns. Reordering or inserting a name
   * means the matching when branch in fromJson must be renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "plan_id",
      "progress", "status", "last_learn_plan_task_id", "completeTaskNum", "planLearnDuration",
      "lessonLearnDuration", "latestLearnTime")

  /**
   * One String adapter is fetched once at construction and shared by all ten properties, since
   * each one is String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The capacity of 52 is the exact length: 21 characters for the prefix, 30 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SingleRankPlanProgressResource").append(')')
  }

  public override fun fromJson(reader: JsonReader): SingleRankPlanProgressResource {
    var id: String? = null
    var user_id: String? = null
    var plan_id: String? = null
    var progress: String? = null
    var status: String? = null
    var last_learn_plan_task_id: String? = null
    var completeTaskNum: String? = null
    var planLearnDuration: String? = null
    var lessonLearnDuration: String? = null
    var latestLearnTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A key that never
      // appears leaves its property null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> user_id = nullableStringAdapter.fromJson(reader)
        2 -> plan_id = nullableStringAdapter.fromJson(reader)
        3 -> progress = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> last_learn_plan_task_id = nullableStringAdapter.fromJson(reader)
        6 -> completeTaskNum = nullableStringAdapter.fromJson(reader)
        7 -> planLearnDuration = nullableStringAdapter.fromJson(reader)
        8 -> lessonLearnDuration = nullableStringAdapter.fromJson(reader)
        9 -> latestLearnTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra keys
          // do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleRankPlanProgressResource(
        id = id,
        user_id = user_id,
        plan_id = plan_id,
        progress = progress,
        status = status,
        last_learn_plan_task_id = last_learn_plan_task_id,
        completeTaskNum = completeTaskNum,
        planLearnDuration = planLearnDuration,
        lessonLearnDuration = lessonLearnDuration,
        latestLearnTime = latestLearnTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SingleRankPlanProgressResource?) {
    // A null object is refused here. Callers that need null written must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Every key is written even when its value is null. Whether a null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.user_id)
    writer.name("plan_id")
    nullableStringAdapter.toJson(writer, value_.plan_id)
    writer.name("progress")
    nullableStringAdapter.toJson(writer, value_.progress)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("last_learn_plan_task_id")
    nullableStringAdapter.toJson(writer, value_.last_learn_plan_task_id)
    writer.name("completeTaskNum")
    nullableStringAdapter.toJson(writer, value_.completeTaskNum)
    writer.name("planLearnDuration")
    nullableStringAdapter.toJson(writer, value_.planLearnDuration)
    writer.name("lessonLearnDuration")
    nullableStringAdapter.toJson(writer, value_.lessonLearnDuration)
    writer.name("latestLearnTime")
    nullableStringAdapter.toJson(writer, value_.latestLearnTime)
    writer.endObject()
  }
}
