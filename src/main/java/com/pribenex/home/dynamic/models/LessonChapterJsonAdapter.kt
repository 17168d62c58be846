/*
 * Converts LessonChapter objects to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed list of nine names and passes the value to the adapter for that field, then
 * builds the object once the whole JSON object has been read. toJson writes the same nine keys in
 * the same order. The nested chapter and imageResource values go to adapters taken from the Moshi
 * instance given to the constructor.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LessonChapterJsonAdapter(moshi: Moshi) : JsonAdapter<LessonChapter>() {
  /**
   * The position of each name here is the number that selectName returns in fromJson, so this
   * order must match the when branches; for example "credit" is at index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lesson_id", "chapter_id", "credit",
      "integral", "sort", "created_at", "chapter", "imageResource")

  /**
   * A single String adapter is shared by all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableChapterInLessonChapterAdapter:
      JsonAdapter<ChapterInLessonChapter?> = moshi.adapter(ChapterInLessonChapter::class.java,
      emptySet(), "chapter")

  private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
      moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LessonChapter").append(')') }

  public override fun fromJson(reader: JsonReader): LessonChapter {
    var id: String? = null
    var lesson_id: String? = null
    var chapter_id: String? = null
    var credit: String? = null
    var integral: String? = null
    var sort: String? = null
    var created_at: String? = null
    var chapter: ChapterInLessonChapter? = null
    var imageResource: ImageResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is skipped together with its value, so the reader stays
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> lesson_id = nullableStringAdapter.fromJson(reader)
        2 -> chapter_id = nullableStringAdapter.fromJson(reader)
        3 -> credit = nullableStringAdapter.fromJson(reader)
        4 -> integral = nullableStringAdapter.fromJson(reader)
        5 -> sort = nullableStringAdapter.fromJson(reader)
        6 -> created_at = nullableStringAdapter.fromJson(reader)
        7 -> chapter = nullableChapterInLessonChapterAdapter.fromJson(reader)
        8 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Any field whose key was absent stays null, so an empty object {} gives a LessonChapter with
    // all nine fields null.
    return LessonChapter(
        id = id,
        lesson_id = lesson_id,
        chapter_id = chapter_id,
        credit = credit,
        integral = integral,
        sort = sort,
        created_at = created_at,
        chapter = chapter,
        imageResource = imageResource
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LessonChapter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options, with each name call placed just before its
    // value.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("lesson_id")
    nullableStringAdapter.toJson(writer, value_.lesson_id)
    writer.name("chapter_id")
    nullableStringAdapter.toJson(writer, value_.chapter_id)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("integral")
    nullableStringAdapter.toJson(writer, value_.integral)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("chapter")
    nullableChapterInLessonChapterAdapter.toJson(writer, value_.chapter)
    writer.name("imageResource")
    nullableImageResourceAdapter.toJson(writer, value_.imageResource)
    writer.endObject()
  }
}
