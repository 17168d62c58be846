/*
 * Converts TaskDetail.Exercise to and from a JSON object with three strings: reportType, taskId
 * and planId. Values go into nullable locals in whatever order the keys appear. Unknown keys are
 * skipped together with their values, and the Exercise is built only after the closing brace.
 * Writing produces the keys in the fixed order reportType, taskId, planId.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskDetail_ExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetail.Exercise>() {

  private val options: JsonReader.Options = JsonReader.Options.of("reportType", "taskId", "planId")

  /**
   * One String adapter serves all three properties, since each of them is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reportType")

  /**
   * 41 is the label length: 21 for the prefix, 19 for TaskDetail.Exercise and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TaskDetail.Exercise").append(')') }

  override fun fromJson(reader: JsonReader): TaskDetail.Exercise {
    var reportType: String? = null
    var taskId: String? = null
    var planId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reportType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportType",
            "reportType", reader)
        1 -> taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId",
            "taskId", reader)
        2 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
            "planId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's value however deeply it is nested, so the loop resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaskDetail.Exercise(
        reportType = reportType ?: throw Util.missingProperty("reportType", "reportType", reader),
        taskId = taskId ?: throw Util.missingProperty("taskId", "taskId", reader),
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskDetail.Exercise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reportType")
    stringAdapter.toJson(writer, value_.reportType)
    writer.name("taskId")
    stringAdapter.toJson(writer, value_.taskId)
    writer.name("planId")
    stringAdapter.toJson(writer, value_.planId)
    writer.endObject()
  }
}
