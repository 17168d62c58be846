/*
 * Converts Lesson to and from a JSON object with the keys id, name, describe and imageResource.
 * Reading stores each value in a nullable local and skips unknown keys. It then builds Lesson only
 * if all four keys were present and non-null. Writing emits the same four keys in a fixed order,
 * using adapters taken from the Moshi instance at construction.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonJsonAdapter(moshi: Moshi) : JsonAdapter<Lesson>() {
  /**
   * The order of these keys sets the indexes that selectName returns, and the branches in fromJson
   * depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "describe",
      "imageResource")

  /**
   * One String adapter serves id, name and describe.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageResourceAdapter: JsonAdapter<ImageResource> =
      moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Lesson").append(')')
  }

  override fun fromJson(reader: JsonReader): Lesson {
    var id: String? = null
    var name: String? = null
    var describe: String? = null
    var imageResource: ImageResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A JSON null value throws at once, while
      // a key that never appears throws only after endObject.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("describe",
            "describe", reader)
        3 -> imageResource = imageResourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageResource", "imageResource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue moves the reader past the unknown key's value so the next loop sees a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Lesson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        describe = describe ?: throw Util.missingProperty("describe", "describe", reader),
        imageResource = imageResource ?: throw Util.missingProperty("imageResource",
            "imageResource", reader)
    )
  }

  /**
   * A null Lesson is rejected, so nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Lesson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    stringAdapter.toJson(writer, value_.describe)
    writer.name("imageResource")
    imageResourceAdapter.toJson(writer, value_.imageResource)
    writer.endObject()
  }
}
