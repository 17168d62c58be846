/*
 * Converts PlanTaskResource objects to and from JSON objects with Moshi. fromJson reads the
 * object's names once. It matches each name against the options table by index and hands the value
 * to a delegate adapter for its type, including a nested UserPlanTaskResource adapter for
 * userPlanTask. Unknown names are skipped. A bitmask records whether unlockTime was present, which
 * decides between calling the constructor directly and calling, through reflection, the
 * constructor that fills in defaults; that constructor is cached in constructorRef. toJson writes
 * all nineteen names in a fixed order with the same delegates.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanTaskResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanTaskResource>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson must follow this order; adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id",
      "plan_chapter_id", "name", "task_name", "task_image", "task_type", "task_id", "credit",
      "integral", "sort", "created_at", "updated_at", "expireStatus", "unlockStatus", "unlockTime",
      "userPlanTask", "lastLearn")

  /**
   * One adapter is shared by every String? property, and it yields null for a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Long type lets unlockTime hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "unlockTime")

  private val nullableUserPlanTaskResourceAdapter: JsonAdapter<UserPlanTaskResource?> =
      moshi.adapter(UserPlanTaskResource::class.java, emptySet(), "userPlanTask")

  /**
   * Caches the constructor after its first reflective lookup; volatile so a Constructor stored by
   * one thread is seen by others, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlanTaskResource>? = null

  /**
   * The capacity 38 is exactly the length of the resulting label.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlanTaskResource").append(')')
  }

  override fun fromJson(reader: JsonReader): PlanTaskResource {
    var id: String? = null
    var corp_id: String? = null
    var plan_id: String? = null
    var plan_chapter_id: String? = null
    var name: String? = null
    var task_name: String? = null
    var task_image: String? = null
    var task_type: String? = null
    var task_id: String? = null
    var credit: String? = null
    var integral: String? = null
    var sort: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var expireStatus: String? = null
    var unlockStatus: String? = null
    var unlockTime: Long? = null
    var userPlanTask: UserPlanTaskResource? = null
    var lastLearn: String? = null
    // Starts with all 32 bits set; bit 16 is cleared only when an unlockTime name is read, whether
    // its value is a number or null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing name leaves its local at null, and a name that appears twice keeps its later
      // value.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> plan_id = nullableStringAdapter.fromJson(reader)
        3 -> plan_chapter_id = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> task_name = nullableStringAdapter.fromJson(reader)
        6 -> task_image = nullableStringAdapter.fromJson(reader)
        7 -> task_type = nullableStringAdapter.fromJson(reader)
        8 -> task_id = nullableStringAdapter.fromJson(reader)
        9 -> credit = nullableStringAdapter.fromJson(reader)
        10 -> integral = nullableStringAdapter.fromJson(reader)
        11 -> sort = nullableStringAdapter.fromJson(reader)
        12 -> created_at = nullableStringAdapter.fromJson(reader)
        13 -> updated_at = nullableStringAdapter.fromJson(reader)
        14 -> expireStatus = nullableStringAdapter.fromJson(reader)
        15 -> unlockStatus = nullableStringAdapter.fromJson(reader)
        16 -> {
          unlockTime = nullableLongAdapter.fromJson(reader)
          // Bit 16 stands for unlockTime because it is the seventeenth constructor parameter
          // (index 16); 0xFFFEFFFF is all ones except that bit.
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> userPlanTask = nullableUserPlanTaskResourceAdapter.fromJson(reader)
        18 -> lastLearn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if the JSON has unlockTime, mask0 becomes 0xFFFEFFFF and the plain constructor
    // runs. If it lacks unlockTime, mask0 stays -1 with bit 16 still set, and the reflective path
    // tells the constructor to use unlockTime's default rather than null.
    if (mask0 == 0xFFFEFFFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlanTaskResource(
          id,
          corp_id,
          plan_id,
          plan_chapter_id,
          name,
          task_name,
          task_image,
          task_type,
          task_id,
          credit,
          integral,
          sort,
          created_at,
          updated_at,
          expireStatus,
          unlockStatus,
          unlockTime,
          userPlanTask,
          lastLearn
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlanTaskResource> = this.constructorRef ?: PlanTaskResource::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, UserPlanTaskResource::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup's parameter list must match the nineteen property types plus the Int mask and
        // the marker type, or getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it
      }
      // Arguments follow constructor order, then mask0, then null for the marker parameter.
      return localConstructor.newInstance(
          id,
          corp_id,
          plan_id,
          plan_chapter_id,
          name,
          task_name,
          task_image,
          task_type,
          task_id,
          credit,
          integral,
          sort,
          created_at,
          updated_at,
          expireStatus,
          unlockStatus,
          unlockTime,
          userPlanTask,
          lastLearn,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlanTaskResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written regardless of which were present when read; null properties appear as
    // JSON null or are dropped depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("plan_id")
    nullableStringAdapter.toJson(writer, value_.plan_id)
    writer.name("plan_chapter_id")
    nullableStringAdapter.toJson(writer, value_.plan_chapter_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("task_name")
    nullableStringAdapter.toJson(writer, value_.task_name)
    writer.name("task_image")
    nullableStringAdapter.toJson(writer, value_.task_image)
    writer.name("task_type")
    nullableStringAdapter.toJson(writer, value_.task_type)
    writer.name("task_id")
    nullableStringAdapter.toJson(writer, value_.task_id)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("integral")
    nullableStringAdapter.toJson(writer, value_.integral)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("expireStatus")
    nullableStringAdapter.toJson(writer, value_.expireStatus)
    writer.name("unlockStatus")
    nullableStringAdapter.toJson(writer, value_.unlockStatus)
    writer.name("unlockTime")
    nullableLongAdapter.toJson(writer, value_.unlockTime)
    writer.name("userPlanTask")
    nullableUserPlanTaskResourceAdapter.toJson(writer, value_.userPlanTask)
    writer.name("lastLearn")
    nullableStringAdapter.toJson(writer, value_.lastLearn)
    writer.endObject()
  }
}
