/*
 * Converts ChapterInLessonChapter to and from a JSON object using Moshi. fromJson reads the keys
 * in any order, matches each key to its index in options, stores the value in one local per field,
 * and builds the object after the closing brace. toJson writes all eighteen names in a fixed
 * order. Every field is nullable, so a missing key and an explicit null both give null. The
 * options list and the case numbers in fromJson must stay in step.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChapterInLessonChapterJsonAdapter(moshi: Moshi) : JsonAdapter<ChapterInLessonChapter>() {
  /**
   * The position of each name here is its case number in fromJson. For example, "status" is the
   * eleventh entry, so selectName returns 10 and the value goes into status. Reordering this list
   * without changing the cases would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "type",
      "chapter_class_id", "name", "describe", "image", "source", "detail", "types", "status",
      "completion", "credit", "integral", "release_time", "created_at", "updated_at",
      "imageResource")

  /**
   * One nullable String adapter serves all seventeen string fields. The "id" argument only names
   * the property when Moshi reports a lookup problem.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Looked up from the same Moshi instance, so any adapter registered there for ImageResource
   * handles the nested object.
   */
  private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
      moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")

  /**
   * The capacity 44 is the exact length of the result: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChapterInLessonChapter").append(')') }

  /**
   * The reader must be at the start of an object; a JSON null or array here makes beginObject
   * throw.
   */
  override fun fromJson(reader: JsonReader): ChapterInLessonChapter {
    reader.beginObject()
    // Each local starts as null, so any key absent from the input stays null in the result.
    var id: String? = null
    var corp_id: String? = null
    var type: String? = null
    var chapter_class_id: String? = null
    var name: String? = null
    var describe: String? = null
    var image: String? = null
    var source: String? = null
    var detail: String? = null
    var types: String? = null
    var status: String? = null
    var completion: String? = null
    var credit: String? = null
    var integral: String? = null
    var release_time: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var imageResource: ImageResource? = null
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index. For an unknown name it returns
      // -1 without consuming it, so that branch must skip the name before the value.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> chapter_class_id = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> describe = nullableStringAdapter.fromJson(reader)
        6 -> image = nullableStringAdapter.fromJson(reader)
        7 -> source = nullableStringAdapter.fromJson(reader)
        8 -> detail = nullableStringAdapter.fromJson(reader)
        9 -> types = nullableStringAdapter.fromJson(reader)
        10 -> status = nullableStringAdapter.fromJson(reader)
        11 -> completion = nullableStringAdapter.fromJson(reader)
        12 -> credit = nullableStringAdapter.fromJson(reader)
        13 -> integral = nullableStringAdapter.fromJson(reader)
        14 -> release_time = nullableStringAdapter.fromJson(reader)
        15 -> created_at = nullableStringAdapter.fromJson(reader)
        16 -> updated_at = nullableStringAdapter.fromJson(reader)
        17 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until every key is read, so the order of keys in the input does not
    // matter.
    return ChapterInLessonChapter(
        id = id,
        corp_id = corp_id,
        type = type,
        chapter_class_id = chapter_class_id,
        name = name,
        describe = describe,
        image = image,
        source = source,
        detail = detail,
        types = types,
        status = status,
        completion = completion,
        credit = credit,
        integral = integral,
        release_time = release_time,
        created_at = created_at,
        updated_at = updated_at,
        imageResource = imageResource
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChapterInLessonChapter?) {
    // A null chapter is rejected here, while null fields are passed on to the nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field appears in the output depends on the writer's null setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("chapter_class_id")
    nullableStringAdapter.toJson(writer, value_.chapter_class_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("types")
    nullableStringAdapter.toJson(writer, value_.types)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("completion")
    nullableStringAdapter.toJson(writer, value_.completion)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("integral")
    nullableStringAdapter.toJson(writer, value_.integral)
    writer.name("release_time")
    nullableStringAdapter.toJson(writer, value_.release_time)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("imageResource")
    nullableImageResourceAdapter.toJson(writer, value_.imageResource)
    writer.endObject()
  }
}
