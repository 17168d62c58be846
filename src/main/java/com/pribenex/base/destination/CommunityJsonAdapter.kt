package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes Community as an empty object. Options is empty, so every incoming key is
 * skipped, and toJson always writes {}.
 */
class CommunityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Community>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "Community" + 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Community").append(')')
    }

  override fun fromJson(reader: JsonReader): Community {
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
    return Community()
  }

  override fun toJson(writer: JsonWriter, value_: Community?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
