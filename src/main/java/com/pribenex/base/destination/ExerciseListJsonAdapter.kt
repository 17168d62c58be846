/*
 * Reads and writes ExerciseList as JSON through Moshi. With no properties to map, fromJson
 * consumes one object and ignores its contents, and toJson always writes an empty object.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExerciseListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseList>() {
  /**
   * No names are registered, so selectName yields -1 for each key and the else branch skips it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExerciseList").append(')')
    }

  override fun fromJson(reader: JsonReader): ExerciseList {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // skipName drops the unmatched key and skipValue drops its value, including a nested
          // object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExerciseList()
  }

  override fun toJson(writer: JsonWriter, value_: ExerciseList?) {
    if (value_ == null) {
      // Nullable values need a nullSafe() wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
