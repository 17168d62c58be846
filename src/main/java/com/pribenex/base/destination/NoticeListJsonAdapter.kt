/*
 * Handles JSON for NoticeList via Moshi. The type carries no fields, so fromJson reads past a
 * whole object while ignoring its keys, and toJson always emits an empty object.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoticeList>() {
  /**
   * Empty options make selectName return -1 for every name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NoticeList").append(')')
    }

  override fun fromJson(reader: JsonReader): NoticeList {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // Both the key and its value, however nested, are consumed before the next iteration.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoticeList()
  }

  override fun toJson(writer: JsonWriter, value_: NoticeList?) {
    if (value_ == null) {
      // Null input throws; wrap with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
