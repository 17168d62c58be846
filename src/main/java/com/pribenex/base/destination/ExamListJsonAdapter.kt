/*
 * Converts ExamList to and from JSON through Moshi. ExamList has no properties, so reading walks
 * one JSON object and discards each entry, and writing emits {}.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExamListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExamList>() {
  /**
   * The name list is empty, so selectName never matches and returns -1, which sends every entry to
   * the else branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ExamList").append(')')
    }

  override fun fromJson(reader: JsonReader): ExamList {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any well-formed object, such as {"a":1} or {}, yields a new ExamList.
    return ExamList()
  }

  override fun toJson(writer: JsonWriter, value_: ExamList?) {
    if (value_ == null) {
      // Null is rejected here; a nullSafe() wrapper writes JSON null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
