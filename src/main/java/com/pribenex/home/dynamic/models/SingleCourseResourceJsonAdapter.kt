/*
 * Converts SingleCourseResource to and from a JSON object with one "content" field, passing the
 * nested value to a Moshi adapter for SingleCourseContent in both directions.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleCourseResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SingleCourseResource>() {

  /**
   * selectName returns 0 when the name is "content" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableSingleCourseContentAdapter: JsonAdapter<SingleCourseContent?> =
      moshi.adapter(SingleCourseContent::class.java, emptySet(), "content")

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("SingleCourseResource").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): SingleCourseResource {
    var content:SingleCourseContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "content" appears twice, the later value wins; if it never appears, content stays
        // null.
        0 -> content = nullableSingleCourseContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleCourseResource(
        content
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleCourseResource?) {
    if (value_ == null) {
      // A null resource is rejected here; only a nullSafe() wrapper lets it be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableSingleCourseContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
