/*
 * Reads and writes LiveDetail as a JSON object with a single required string "id". Parsing scans
 * keys in any order, keeps the last "id" value, skips unknown keys, and checks presence only after
 * the object closes.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveDetail>() {
  /**
   * "id" sits at index 0, which is the only case selectName can return besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LiveDetail").append(')')
    }

  override fun fromJson(reader: JsonReader): LiveDetail {
    reader.beginObject()
    // Stays null until an "id" key is read.
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"id":null} throws here, while an object without "id" reaches the missingProperty check
        // below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"x":1} the loop skips "x", id stays null, and missingProperty is thrown.
    return LiveDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
