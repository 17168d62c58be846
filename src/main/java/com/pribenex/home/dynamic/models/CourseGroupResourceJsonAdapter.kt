/*
 * Reads and writes CourseGroupResource as a JSON object whose only known key is content. Each list
 * element goes through whatever adapter Moshi provides for SingleCourseContent. Other keys are
 * skipped when reading.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CourseGroupResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CourseGroupResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The parameterized List type lets Moshi build a list adapter. A JSON null gives a null list,
   * not an error.
   */
  private val nullableListOfSingleCourseContentAdapter:
      JsonAdapter<List<SingleCourseContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SingleCourseContent::class.java), emptySet(), "content")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CourseGroupResource").append(')') }

  override fun fromJson(reader: JsonReader): CourseGroupResource {
    reader.beginObject()
    var content: List<SingleCourseContent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableListOfSingleCourseContentAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the content key is missing, content stays null in the result.
    return CourseGroupResource(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseGroupResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfSingleCourseContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
