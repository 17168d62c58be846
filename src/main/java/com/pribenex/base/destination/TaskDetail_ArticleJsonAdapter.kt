/*
 * Converts TaskDetail.Article to and from a JSON object with four string keys: reportType,
 * chapterId, planId and reportName. fromJson matches each key against the options table and reads
 * its value through the one shared string adapter into a local. It builds the Article only after
 * the object is closed. toJson writes the same four keys in that fixed order. In both directions a
 * missing or null value is an error, not a default.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskDetail_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetail.Article>() {

  /**
   * selectName returns indices 0 to 3 in this order, so the when branches below must stay aligned
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reportType", "chapterId",
      "planId", "reportName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reportType")

  /**
   * The capacity of 40 is the exact label length: 21 for the prefix, 18 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TaskDetail.Article").append(')') }

  override fun fromJson(reader: JsonReader): TaskDetail.Article {
    var reportType: String? = null
    var chapterId: String? = null
    var planId: String? = null
    var reportName: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return TaskDetail.Article(
        reportType = reportType ?: throw Util.missingProperty("reportType", "reportType", reader),
        chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
        reportName = reportName ?: throw Util.missingProperty("reportName", "reportName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskDetail.Article?) {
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
