/*
 * Converts RadioResource to and from a flat JSON object with nine keys, all handled by one shared
 * String adapter. The key table fixed in the constructor drives fromJson: each matched key fills a
 * local variable, and unknown keys are skipped. Missing keys stay null, and a repeated key keeps
 * its last value. toJson writes the keys back in the same order.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RadioResourceJsonAdapter(moshi: Moshi) : JsonAdapter<RadioResource>() {
  /**
   * The position of each key is the branch number in fromJson. For example, "url" is at index 6,
   * so new keys must be appended and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "radio_id", "format",
      "definition", "type", "size", "url", "create_time", "update_time")

  /**
   * The built-in string adapter turns JSON null into null and returns numbers as their text. So a
   * size sent as 2048 becomes "2048".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The capacity of 35 equals 21 characters for the prefix, 13 for "RadioResource" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RadioResource").append(')') }

  override fun fromJson(reader: JsonReader): RadioResource {
    reader.beginObject()
    var id: String? = null
    var radio_id: String? = null
    var format: String? = null
    var definition: String? = null
    var type: String? = null
    var size: String? = null
    var url: String? = null
    var create_time: String? = null
    var update_time: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> radio_id = nullableStringAdapter.fromJson(reader)
        2 -> format = nullableStringAdapter.fromJson(reader)
        3 -> definition = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> size = nullableStringAdapter.fromJson(reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> create_time = nullableStringAdapter.fromJson(reader)
        8 -> update_time = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unmatched name, so it and its value must be skipped
          // before the next key can be read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RadioResource(
        id = id,
        radio_id = radio_id,
        format = format,
        definition = definition,
        type = type,
        size = size,
        url = url,
        create_time = create_time,
        update_time = update_time
    )
  }

  override fun toJson(writer: JsonWriter, value_: RadioResource?) {
    // A null value cannot be written directly. The message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are handed to the string adapter. Unless the writer serializes nulls, Moshi
    // omits both the key and the null.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("radio_id")
    nullableStringAdapter.toJson(writer, value_.radio_id)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("definition")
    nullableStringAdapter.toJson(writer, value_.definition)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("create_time")
    nullableStringAdapter.toJson(writer, value_.create_time)
    writer.name("update_time")
    nullableStringAdapter.toJson(writer, value_.update_time)
    writer.endObject()
  }
}
