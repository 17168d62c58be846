/*
 * Serializes LiveList through Moshi. Since LiveList holds no data, fromJson consumes an object and
 * discards every entry, and toJson produces {}.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveList>() {
  /**
   * With no names listed, selectName returns -1 for every key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LiveList").append(')')
    }

  override fun fromJson(reader: JsonReader): LiveList {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // The unmatched key and its whole value are consumed so the reader stays positioned
          // correctly.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveList()
  }

  override fun toJson(writer: JsonWriter, value_: LiveList?) {
    if (value_ == null) {
      // Only a non-null LiveList can be written; wrap with nullSafe() for null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
