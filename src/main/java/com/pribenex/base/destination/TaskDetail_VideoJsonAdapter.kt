/*
 * Converts JSON objects to TaskDetail.Video and back, with four required string properties.
 * fromJson reads the object once, matching each key against the precomputed options table, so the
 * order of names in options must stay in step with the when branches. A null value fails as soon
 * as it is read, and a missing key fails after the object ends. toJson writes the same four keys
 * in a fixed order and rejects a null value.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TaskDetail_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskDetail.Video>() {
  /**
   * selectName returns the index of a matching name (0 to 3) or -1 for any other key, so
   * reordering these names would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reportType", "chapterId",
      "planId", "reportName")

  /**
   * This one String adapter is reused for all four properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reportType")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TaskDetail.Video").append(')') }

  public override fun fromJson(reader: JsonReader): TaskDetail.Video {
    var reportType: String? = null
    var chapterId: String? = null
    var planId: String? = null
    var reportName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"reportType": null} throws here, at that value, before the rest of the
          // object is read.
          reportType = stringAdapter.fromJson(reader)
          if (reportType == null) {
            throw unexpectedNull("reportType", "reportType", reader)
          }
        }
        1 -> {
          chapterId = stringAdapter.fromJson(reader)
          if (chapterId == null) {
            throw unexpectedNull("chapterId", "chapterId", reader)
          }
        }
        2 -> {
          planId = stringAdapter.fromJson(reader)
          if (planId == null) {
            throw unexpectedNull("planId", "planId", reader)
          }
        }
        3 -> {
          reportName = stringAdapter.fromJson(reader)
          if (reportName == null) {
            throw unexpectedNull("reportName", "reportName", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null. For example, an object with only
    // reportType, chapterId and planId fails here on reportName. If a key appears twice, the later
    // value wins.
    if (reportType == null) {
      throw missingProperty("reportType", "reportType", reader)
    }
    if (chapterId == null) {
      throw missingProperty("chapterId", "chapterId", reader)
    }
    if (planId == null) {
      throw missingProperty("planId", "planId", reader)
    }
    if (reportName == null) {
      throw missingProperty("reportName", "reportName", reader)
    }
    return TaskDetail.Video(
        reportType = reportType,
        chapterId = chapterId,
        planId = planId,
        reportName = reportName
    )
  }

  /**
   * Null input is rejected instead of being written as JSON null; the nullSafe() wrapper handles
   * that case.
   */
  public override fun toJson(writer: JsonWriter, value_: TaskDetail.Video?) {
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
