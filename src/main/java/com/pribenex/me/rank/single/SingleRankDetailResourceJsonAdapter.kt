/*
 * Reads a JSON object into a SingleRankDetailResource and writes one back out, through Moshi. All
 * ten properties are nullable, so a missing key and an explicit JSON null both end up as null, and
 * reading never fails for absence. Each key is matched to an index through the options table, and
 * its value is handed to the adapter for its type. Keys with the same type share one adapter. The
 * object is built only after the closing brace is consumed.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SingleRankDetailResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleRankDetailResource>() {
  /**
   * The list order defines the indexes in fromJson, from corp_id as 0 to userInfo as 9. Adding or
   * moving a name here requires the matching when branch to change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corp_id",
      "user_id",
      "plan_id",
      "plan",
      "lesson",
      "planChapter",
      "lessonChapter",
      "planProgress",
      "lessonProgress",
      "userInfo")

  /**
   * This one adapter serves corp_id, user_id and plan_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "corp_id")

  private
      /**
       * Shared by the plan and lesson keys, which hold the same type.
       */
      val nullableSingleRankPlanResourceAdapter: JsonAdapter<SingleRankPlanResource?> =
      moshi.adapter(SingleRankPlanResource::class.java, emptySet(), "plan")

  private
      /**
       * newParameterizedType supplies the List element type, which erasure would otherwise lose.
       * That lets Moshi decode each element as a PlanChapterResource. Shared by planChapter and
       * lessonChapter.
       */
      val nullableListOfPlanChapterResourceAdapter: JsonAdapter<List<PlanChapterResource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlanChapterResource::class.java), emptySet(), "planChapter")

  private
      /**
       * Shared by planProgress and lessonProgress.
       */
      val nullableSingleRankPlanProgressResourceAdapter: JsonAdapter<SingleRankPlanProgressResource?>
      = moshi.adapter(SingleRankPlanProgressResource::class.java, emptySet(), "planProgress")

  private
      /**
       * Used only for userInfo.
       */
      val nullableSingleRankOtherUserResourceAdapter: JsonAdapter<SingleRankOtherUserResource?> =
      moshi.adapter(SingleRankOtherUserResource::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SingleRankDetailResource").append(')')
    }

  override fun fromJson(reader: JsonReader): SingleRankDetailResource {
    var corp_id: String? = null
    var user_id: String? = null
    var plan_id: String? = null
    var plan: SingleRankPlanResource? = null
    var lesson: SingleRankPlanResource? = null
    var planChapter: List<PlanChapterResource>? = null
    var lessonChapter: List<PlanChapterResource>? = null
    var planProgress: SingleRankPlanProgressResource? = null
    var lessonProgress: SingleRankPlanProgressResource? = null
    var userInfo: SingleRankOtherUserResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A nested type's adapter throws if the value has the wrong shape. A repeated key simply
        // overwrites the earlier value.
        0 -> corp_id = nullableStringAdapter.fromJson(reader)
        1 -> user_id = nullableStringAdapter.fromJson(reader)
        2 -> plan_id = nullableStringAdapter.fromJson(reader)
        3 -> plan = nullableSingleRankPlanResourceAdapter.fromJson(reader)
        4 -> lesson = nullableSingleRankPlanResourceAdapter.fromJson(reader)
        5 -> planChapter = nullableListOfPlanChapterResourceAdapter.fromJson(reader)
        6 -> lessonChapter = nullableListOfPlanChapterResourceAdapter.fromJson(reader)
        7 -> planProgress = nullableSingleRankPlanProgressResourceAdapter.fromJson(reader)
        8 -> lessonProgress = nullableSingleRankPlanProgressResourceAdapter.fromJson(reader)
        9 -> userInfo = nullableSingleRankOtherUserResourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays. For
          // example, "extra":{"a":[1,2]} is passed over in one call.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. If the loop left the reader anywhere other than the end of the
    // object, this call fails before anything is built.
    reader.endObject()
    return SingleRankDetailResource(
        corp_id = corp_id,
        user_id = user_id,
        plan_id = plan_id,
        plan = plan,
        lesson = lesson,
        planChapter = planChapter,
        lessonChapter = lessonChapter,
        planProgress = planProgress,
        lessonProgress = lessonProgress,
        userInfo = userInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleRankDetailResource?) {
    // Only non-null values are accepted; nullSafe() is needed to write a null resource.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they arrived in. Null properties
    // are still passed to their adapters, so whether they appear depends on how the writer handles
    // nulls.
    writer.beginObject()
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.user_id)
    writer.name("plan_id")
    nullableStringAdapter.toJson(writer, value_.plan_id)
    writer.name("plan")
    nullableSingleRankPlanResourceAdapter.toJson(writer, value_.plan)
    writer.name("lesson")
    nullableSingleRankPlanResourceAdapter.toJson(writer, value_.lesson)
    writer.name("planChapter")
    nullableListOfPlanChapterResourceAdapter.toJson(writer, value_.planChapter)
    writer.name("lessonChapter")
    nullableListOfPlanChapterResourceAdapter.toJson(writer, value_.lessonChapter)
    writer.name("planProgress")
    nullableSingleRankPlanProgressResourceAdapter.toJson(writer, value_.planProgress)
    writer.name("lessonProgress")
    nullableSingleRankPlanProgressResourceAdapter.toJson(writer, value_.lessonProgress)
    writer.name("userInfo")
    nullableSingleRankOtherUserResourceAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
