/*
 * Converts RadioFileResource to and from a JSON object that has a single "audio" key. The nested
 * value goes through the adapter Moshi supplies for RadioResource. A missing or unknown key never
 * fails: a missing "audio" leaves the property null, and other keys are skipped.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RadioFileResourceJsonAdapter(moshi: Moshi) : JsonAdapter<RadioFileResource>() {
  /**
   * Index 0 here is the "audio" branch in fromJson, so the table and the branches must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audio")

  private val nullableRadioResourceAdapter: JsonAdapter<RadioResource?> =
      moshi.adapter(RadioResource::class.java, emptySet(), "audio")

  /**
   * The capacity of 39 is 21 for "GeneratedJsonAdapter(", 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RadioFileResource").append(')') }

  override fun fromJson(reader: JsonReader): RadioFileResource {
    reader.beginObject()
    var audio: RadioResource? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audio = nullableRadioResourceAdapter.fromJson(reader)
        -1 -> {
          // Both the unmatched name and its value are skipped so the loop stays aligned on keys.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RadioFileResource(
        audio = audio
    )
  }

  override fun toJson(writer: JsonWriter, value_: RadioFileResource?) {
    // Top-level nulls are refused. Wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audio")
    nullableRadioResourceAdapter.toJson(writer, value_.audio)
    writer.endObject()
  }
}
