/*
 * Converts PublicCourseResource objects to and from JSON objects through Moshi, mapping 32
 * nullable text fields and one nested lecturer object. The constructor builds a table of key names
 * and two delegate adapters once, and both directions reuse them. fromJson matches each incoming
 * key against that table, fills a local variable per field, skips keys it does not know, and then
 * builds the object. toJson writes the same keys in the same order.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicCourseResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicCourseResource>() {
  /**
   * Each key's position in this table is the number that selectName returns and that the matching
   * branch in fromJson checks. For example, "lecturer" is at index 32, so it reaches the lecturer
   * adapter. Adding a key means appending it here and adding a branch with the new index.
   * Inserting or reordering keys shifts the numbers and sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "describe", "image",
      "live_url", "platform", "share_image", "recommend_image", "ranking_prize", "wxapp_path",
      "wxapp_image", "wxapp", "recommend_id", "interval", "learn_num", "learn_num_multiple",
      "start_time", "end_time", "lecturer_id", "article_id", "admin_id", "chat", "ranking", "type",
      "sort", "status", "create_time", "update_time", "liveStatus", "userStatus", "countdown",
      "subscribersNum", "lecturer")

  /**
   * One String adapter serves every text field, and "id" only labels it. Moshi's built-in string
   * adapter reads a JSON null as null. Because it reads through JsonReader.nextString, a numeric
   * value such as 12 arrives as the text "12" rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The nested "lecturer" value is read and written by whatever adapter Moshi finds for
   * LecturerResource.
   */
  private val nullableLecturerResourceAdapter: JsonAdapter<LecturerResource?> =
      moshi.adapter(LecturerResource::class.java, emptySet(), "lecturer")

  /**
   * The capacity of 42 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PublicCourseResource").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object. beginObject fails on any other
   * token, such as an array or a string.
   */
  override fun fromJson(reader: JsonReader): PublicCourseResource {
    reader.beginObject()
    // Every field starts as null, so a key missing from the input leaves that property null in the
    // result and never causes an error.
    var id: String? = null
    var name: String? = null
    var describe: String? = null
    var image: String? = null
    var live_url: String? = null
    var platform: String? = null
    var share_image: String? = null
    var recommend_image: String? = null
    var ranking_prize: String? = null
    var wxapp_path: String? = null
    var wxapp_image: String? = null
    var wxapp: String? = null
    var recommend_id: String? = null
    var interval: String? = null
    var learn_num: String? = null
    var learn_num_multiple: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var lecturer_id: String? = null
    var article_id: String? = null
    var admin_id: String? = null
    var chat: String? = null
    var ranking: String? = null
    var type: String? = null
    var sort: String? = null
    var status: String? = null
    var create_time: String? = null
    var update_time: String? = null
    var liveStatus: String? = null
    var userStatus: String? = null
    var countdown: String? = null
    var subscribersNum: String? = null
    var lecturer: LecturerResource? = null
    // Keys are handled in whatever order they arrive. If a key appears twice, the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> describe = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> live_url = nullableStringAdapter.fromJson(reader)
        5 -> platform = nullableStringAdapter.fromJson(reader)
        6 -> share_image = nullableStringAdapter.fromJson(reader)
        7 -> recommend_image = nullableStringAdapter.fromJson(reader)
        8 -> ranking_prize = nullableStringAdapter.fromJson(reader)
        9 -> wxapp_path = nullableStringAdapter.fromJson(reader)
        10 -> wxapp_image = nullableStringAdapter.fromJson(reader)
        11 -> wxapp = nullableStringAdapter.fromJson(reader)
        12 -> recommend_id = nullableStringAdapter.fromJson(reader)
        13 -> interval = nullableStringAdapter.fromJson(reader)
        14 -> learn_num = nullableStringAdapter.fromJson(reader)
        15 -> learn_num_multiple = nullableStringAdapter.fromJson(reader)
        16 -> start_time = nullableStringAdapter.fromJson(reader)
        17 -> end_time = nullableStringAdapter.fromJson(reader)
        18 -> lecturer_id = nullableStringAdapter.fromJson(reader)
        19 -> article_id = nullableStringAdapter.fromJson(reader)
        20 -> admin_id = nullableStringAdapter.fromJson(reader)
        21 -> chat = nullableStringAdapter.fromJson(reader)
        22 -> ranking = nullableStringAdapter.fromJson(reader)
        23 -> type = nullableStringAdapter.fromJson(reader)
        24 -> sort = nullableStringAdapter.fromJson(reader)
        25 -> status = nullableStringAdapter.fromJson(reader)
        26 -> create_time = nullableStringAdapter.fromJson(reader)
        27 -> update_time = nullableStringAdapter.fromJson(reader)
        28 -> liveStatus = nullableStringAdapter.fromJson(reader)
        29 -> userStatus = nullableStringAdapter.fromJson(reader)
        30 -> countdown = nullableStringAdapter.fromJson(reader)
        31 -> subscribersNum = nullableStringAdapter.fromJson(reader)
        32 -> lecturer = nullableLecturerResourceAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming the key. Both the name and its value must be
          // skipped, or the next loop pass would read the value as if it were a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This closes the object. The reader is then positioned after it, ready for the caller's next
    // token.
    reader.endObject()
    return PublicCourseResource(
        id = id,
        name = name,
        describe = describe,
        image = image,
        live_url = live_url,
        platform = platform,
        share_image = share_image,
        recommend_image = recommend_image,
        ranking_prize = ranking_prize,
        wxapp_path = wxapp_path,
        wxapp_image = wxapp_image,
        wxapp = wxapp,
        recommend_id = recommend_id,
        interval = interval,
        learn_num = learn_num,
        learn_num_multiple = learn_num_multiple,
        start_time = start_time,
        end_time = end_time,
        lecturer_id = lecturer_id,
        article_id = article_id,
        admin_id = admin_id,
        chat = chat,
        ranking = ranking,
        type = type,
        sort = sort,
        status = status,
        create_time = create_time,
        update_time = update_time,
        liveStatus = liveStatus,
        userStatus = userStatus,
        countdown = countdown,
        subscribersNum = subscribersNum,
        lecturer = lecturer
    )
  }

  /**
   * This writes one JSON object per value, in the same key order as the options table. That lets
   * output from this method be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: PublicCourseResource?) {
    // A null top-level value is rejected here. Writing it needs the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nulls are passed to the delegate adapters. With a writer that does not serialize nulls,
    // Moshi drops both the key and the null, so those keys are missing from the output.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("live_url")
    nullableStringAdapter.toJson(writer, value_.live_url)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("share_image")
    nullableStringAdapter.toJson(writer, value_.share_image)
    writer.name("recommend_image")
    nullableStringAdapter.toJson(writer, value_.recommend_image)
    writer.name("ranking_prize")
    nullableStringAdapter.toJson(writer, value_.ranking_prize)
    writer.name("wxapp_path")
    nullableStringAdapter.toJson(writer, value_.wxapp_path)
    writer.name("wxapp_image")
    nullableStringAdapter.toJson(writer, value_.wxapp_image)
    writer.name("wxapp")
    nullableStringAdapter.toJson(writer, value_.wxapp)
    writer.name("recommend_id")
    nullableStringAdapter.toJson(writer, value_.recommend_id)
    writer.name("interval")
    nullableStringAdapter.toJson(writer, value_.interval)
    writer.name("learn_num")
    nullableStringAdapter.toJson(writer, value_.learn_num)
    writer.name("learn_num_multiple")
    nullableStringAdapter.toJson(writer, value_.learn_num_multiple)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.start_time)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.end_time)
    writer.name("lecturer_id")
    nullableStringAdapter.toJson(writer, value_.lecturer_id)
    writer.name("article_id")
    nullableStringAdapter.toJson(writer, value_.article_id)
    writer.name("admin_id")
    nullableStringAdapter.toJson(writer, value_.admin_id)
    writer.name("chat")
    nullableStringAdapter.toJson(writer, value_.chat)
    writer.name("ranking")
    nullableStringAdapter.toJson(writer, value_.ranking)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("create_time")
    nullableStringAdapter.toJson(writer, value_.create_time)
    writer.name("update_time")
    nullableStringAdapter.toJson(writer, value_.update_time)
    writer.name("liveStatus")
    nullableStringAdapter.toJson(writer, value_.liveStatus)
    writer.name("userStatus")
    nullableStringAdapter.toJson(writer, value_.userStatus)
    writer.name("countdown")
    nullableStringAdapter.toJson(writer, value_.countdown)
    writer.name("subscribersNum")
    nullableStringAdapter.toJson(writer, value_.subscribersNum)
    writer.name("lecturer")
    nullableLecturerResourceAdapter.toJson(writer, value_.lecturer)
    // This must pair with beginObject above, or the writer is left inside an unfinished object.
    writer.endObject()
  }
}
