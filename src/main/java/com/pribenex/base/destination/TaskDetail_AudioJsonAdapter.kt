/*
 * Maps TaskDetail.Audio to and from a JSON object with four string keys: reportType, chapterId,
 * planId and reportName. Reading puts each known value into a nullable local and skips unknown
 * keys together with their values. It builds the Audio after endObject, and writing emits the keys
 * in that same order. A JSON null under a known key fails at once, while a missing key fails only
 * after the whole object has been read.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskDetail_AudioJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetail.Audio>() {

  private val options: JsonReader.Options = JsonReader.Options.of("reportType", "chapterId",
      "planId", "reportName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reportType")

  /**
   * 38 is 21 prefix characters, 16 for TaskDetail.Audio and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TaskDetail.Audio").append(')') }

  override fun fromJson(reader: JsonReader): TaskDetail.Audio {
    var reportType: String? = null
    var chapterId: String? = null
    var planId: String? = null
    var reportName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the string adapter is rejected here, so an explicit null and a missing key
        // raise different errors.
        0 -> reportType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportType",
            "reportType", reader)
        1 -> chapterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapterId",
            "chapterId", reader)
        2 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
            "planId", reader)
        3 -> reportName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportName",
            "reportName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaskDetail.Audio(
        reportType = reportType ?: throw Util.missingProperty("reportType", "reportType", reader),
        chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
        reportName = reportName ?: throw Util.missingProperty("reportName", "reportName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskDetail.Audio?) {
    // Null input is refused, so callers that must write null have to use the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reportType")
    stringAdapter.toJson(writer, value_.reportType)
    writer.name("chapterId")
    stringAdapter.toJson(writer, value_.chapterId)
    writer.name("planId")
    stringAdapter.toJson(writer, value_.planId)
    writer.name("reportName")
    stringAdapter.toJson(writer, value_.reportName)
    writer.endObject()
  }
}
