/*
 * Reads and writes TaskDetail.Exam as a JSON object with three string keys: type_, id and planId.
 * fromJson accepts them in any order, ignores other keys, and throws if any of them is null or
 * absent. toJson writes them back in that order and rejects a null Exam.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskDetail_ExamJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetail.Exam>() {

  /**
   * The key on the wire is type_ with the underscore, so an incoming key named type is skipped as
   * unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type_", "id", "planId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type_")

  /**
   * 37 characters: the 21-character prefix, 15 for TaskDetail.Exam and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TaskDetail.Exam").append(')') }

  override fun fromJson(reader: JsonReader): TaskDetail.Exam {
    var type_: String? = null
    var id: String? = null
    var planId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_", "type_",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
            "planId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in parameter order, so when several keys are absent the error names
    // type_ first.
    return TaskDetail.Exam(
        type_ = type_ ?: throw Util.missingProperty("type_", "type_", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskDetail.Exam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type_")
    stringAdapter.toJson(writer, value_.type_)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("planId")
    stringAdapter.toJson(writer, value_.planId)
    writer.endObject()
  }
}
