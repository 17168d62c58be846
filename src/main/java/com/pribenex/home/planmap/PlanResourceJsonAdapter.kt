/*
 * Converts PlanResource values to and from JSON objects with Moshi, mapping thirty-two JSON keys
 * onto the PlanResource constructor parameters. fromJson accepts keys in any order: it matches
 * each key against a precomputed options table, keeps the values in local variables, and builds
 * the object once the JSON object closes. toJson writes the keys in a fixed order. Both directions
 * share two delegate adapters taken from the Moshi instance at construction. The key list, the
 * when branches and the writes must therefore stay aligned by index and name.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PlanResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanResource>() {
  /**
   * The capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "PlanResource" has 12 and ")" has 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlanResource").append(')')
  }

  /**
   * selectName returns a key's position in this list, or -1 if the key is absent, and fromJson
   * branches on that position. For example, "status" is at position 8 and sets status. Reordering
   * this list without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id",
      "name", "describe", "image", "sort", "start_time", "end_time", "status", "num_chapter",
      "num_task", "num_gain", "num_learn", "unlock_mode", "expires", "cycle", "after_expire_learn", "task_show_mode", "sync_credit", "sync_integral", "detail",
      "assign_type", "credit",
      "integral", "total_credit", "total_integral", "created_at", "updated_at", "create_user",
      "permission_type", "imageResource", "learnPeriod")

  /**
   * This one adapter handles every String field in both directions; the empty set means no
   * qualifier annotations are involved.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Delegate for the nested imageResource object, the only field whose value is not a String; its
   * key is camelCase, unlike most keys.
   */
  private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
      moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")

  /**
   * Every local starts as null, so a key missing from the JSON leaves that constructor argument
   * null. A repeated key keeps the last value read. The reader must be positioned at an object, or
   * beginObject fails.
   */
  public override fun fromJson(reader: JsonReader): PlanResource {
    var id: String? = null
    var corp_id: String? = null
    var name: String? = null
    var describe: String? = null
    var image: String? = null
    var sort: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var status: String? = null
    var num_chapter: String? = null
    var num_task: String? = null
    var num_gain: String? = null
    var num_learn: String? = null

    var unlock_mode: String? = null
    var expires: String? = null
    var cycle: String? = null
    var after_expire_learn: String? = null
    var task_show_mode: String? = null
    var sync_credit: String? = null
    var sync_integral: String? = null

    var detail: String? = null
    var assign_type: String? = null
    var credit: String? = null
    var integral: String? = null
    var total_credit: String? = null
    var total_integral: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var create_user: String? = null
    var permission_type: String? = null
    // The lowercase local name differs from both the JSON key and the constructor parameter
    // imageResource; index 30 is what connects them.
    var imageresource: ImageResource? = null

    var learnPeriod: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0 to 31 mirror the options list one to one, and -1 covers every key outside it.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> describe = nullableStringAdapter.fromJson(reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        5 -> sort = nullableStringAdapter.fromJson(reader)
        6 -> start_time = nullableStringAdapter.fromJson(reader)
        7 -> end_time = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableStringAdapter.fromJson(reader)
        9 -> num_chapter = nullableStringAdapter.fromJson(reader)
        10 -> num_task = nullableStringAdapter.fromJson(reader)
        11 -> num_gain = nullableStringAdapter.fromJson(reader)
        12 -> num_learn = nullableStringAdapter.fromJson(reader)

        13 -> unlock_mode = nullableStringAdapter.fromJson(reader)
        14 -> expires = nullableStringAdapter.fromJson(reader)
        15 -> cycle = nullableStringAdapter.fromJson(reader)
        16 -> after_expire_learn = nullableStringAdapter.fromJson(reader)
        17 -> task_show_mode = nullableStringAdapter.fromJson(reader)
        18 -> sync_credit = nullableStringAdapter.fromJson(reader)
        19 -> sync_integral = nullableStringAdapter.fromJson(reader)

        20 -> detail = nullableStringAdapter.fromJson(reader)
        21 -> assign_type = nullableStringAdapter.fromJson(reader)
        22 -> credit = nullableStringAdapter.fromJson(reader)
        23 -> integral = nullableStringAdapter.fromJson(reader)
        24 -> total_credit = nullableStringAdapter.fromJson(reader)
        25 -> total_integral = nullableStringAdapter.fromJson(reader)
        26 -> created_at = nullableStringAdapter.fromJson(reader)
        27 -> updated_at = nullableStringAdapter.fromJson(reader)
        28 -> create_user = nullableStringAdapter.fromJson(reader)
        29 -> permission_type = nullableStringAdapter.fromJson(reader)
        30 -> imageresource = nullableImageResourceAdapter.fromJson(reader)
        31 -> learnPeriod = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName; otherwise the unread value would be taken as the next
          // name on the following selectName call.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object, for instance at the
    // next element of an enclosing array.
    reader.endObject()
    // Named arguments make the order of the PlanResource parameters irrelevant, but each name here
    // must exist on that class.
    return PlanResource(
        id = id,
        corp_id = corp_id,
        name = name,
        describe = describe,
        image = image,
        sort = sort,
        start_time = start_time,
        end_time = end_time,
        status = status,
        num_chapter = num_chapter,
        num_task = num_task,
        num_gain = num_gain,
        num_learn = num_learn,

        unlock_mode = unlock_mode,
        expires = expires,
        cycle = cycle,
        after_expire_learn = after_expire_learn,
        task_show_mode = task_show_mode,
        sync_credit = sync_credit,
        sync_integral = sync_integral,

        detail = detail,
        assign_type = assign_type,
        credit = credit,
        integral = integral,
        total_credit = total_credit,
        total_integral = total_integral,
        created_at = created_at,
        updated_at = updated_at,
        create_user = create_user,
        permission_type = permission_type,
        imageResource = imageresource,
        learnPeriod = learnPeriod
    )
  }

  /**
   * The key order is fixed by these calls, not by the order the keys were read. A read-then-write
   * round trip can therefore reorder keys, and it drops any unknown keys that fromJson skipped.
   */
  public override fun toJson(writer: JsonWriter, value_: PlanResource?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written as a name followed by its value, in that order; the writer rejects a
    // value that has no name before it.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)

    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.start_time)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.end_time)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("num_chapter")
    nullableStringAdapter.toJson(writer, value_.num_chapter)
    writer.name("num_task")
    nullableStringAdapter.toJson(writer, value_.num_task)
    writer.name("num_gain")
    nullableStringAdapter.toJson(writer, value_.num_gain)
    writer.name("num_learn")
    nullableStringAdapter.toJson(writer, value_.num_learn)

    writer.name("unlock_mode")
    nullableStringAdapter.toJson(writer, value_.unlock_mode)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    writer.name("cycle")
    nullableStringAdapter.toJson(writer, value_.cycle)
    writer.name("after_expire_learn")
    nullableStringAdapter.toJson(writer, value_.after_expire_learn)
    writer.name("task_show_mode")
    nullableStringAdapter.toJson(writer, value_.task_show_mode)

    writer.name("sync_credit")
    nullableStringAdapter.toJson(writer, value_.sync_credit)
    writer.name("sync_integral")
    nullableStringAdapter.toJson(writer, value_.sync_integral)

    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("assign_type")
    nullableStringAdapter.toJson(writer, value_.assign_type)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("integral")
    nullableStringAdapter.toJson(writer, value_.integral)

    writer.name("total_credit")
    nullableStringAdapter.toJson(writer, value_.total_credit)
    writer.name("total_integral")
    nullableStringAdapter.toJson(writer, value_.total_integral)

    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("create_user")
    nullableStringAdapter.toJson(writer, value_.create_user)
    writer.name("permission_type")
    nullableStringAdapter.toJson(writer, value_.permission_type)
    // Unlike the other fields, this one is written through the nested adapter, which produces an
    // object rather than a string.
    writer.name("imageResource")
    nullableImageResourceAdapter.toJson(writer, value_.imageResource)
    writer.name("learnPeriod")
    nullableStringAdapter.toJson(writer, value_.learnPeriod)
    // Closing the object here balances the beginObject above; leaving it out would leave the
    // writer inside an unfinished object.
    writer.endObject()
  }
}
