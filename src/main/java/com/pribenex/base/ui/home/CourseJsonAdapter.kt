/*
 * Reads and writes a Course as a JSON object with an "id" string and a "config" object, passing
 * each value to an adapter obtained from the given Moshi. fromJson accepts the keys in any order
 * and holds them in locals. It builds the Course only after the object closes, so both keys must
 * be present and non-null. toJson always writes "id" first, then "config".
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Course>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metaConfigAdapter: JsonAdapter<MetaConfig> =
      moshi.adapter(MetaConfig::class.java, emptySet(), "config")

  /**
   * Capacity 28 is the exact length of "GeneratedJsonAdapter(Course)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Course").append(')')
  }

  override fun fromJson(reader: JsonReader): Course {
    var id: String? = null
    var config: MetaConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "id", 1 for "config" and -1 for any other key, such as the
      // "module" label; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          config = metaConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
              "config", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws JsonDataException naming that
    // property.
    return Course(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Course?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("config")
    metaConfigAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
