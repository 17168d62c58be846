/*
 * Converts SingleRankPlanResource to and from a JSON object with Moshi, using the same eleven key
 * names as the properties. fromJson starts each property as null, resolves incoming keys through a
 * prepared name table whose indices drive the when branches, and builds the object after the
 * closing brace. toJson emits the eleven keys in declaration order through one shared String
 * adapter, which keeps the written names identical to the names read.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SingleRankPlanResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleRankPlanResource>() {
  /**
   * selectName returns a name's index in this list, and branches 0 to 10 in fromJson depend on
   * that order. Any change here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "describe", "image",
      "start_time", "end_time", "unlock_mode", "unlock_rules", "status", "assign_type",
      "learnPeriod")

  /**
   * A single String adapter covers all eleven properties because every one of them is String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The capacity of 44 equals the final length: 21 characters for the prefix, 22 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SingleRankPlanResource").append(')')
  }

  public override fun fromJson(reader: JsonReader): SingleRankPlanResource {
    var id: String? = null
    var name: String? = null
    var describe: String? = null
    var image: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var unlock_mode: String? = null
    var unlock_rules: String? = null
    var status: String? = null
    var assign_type: String? = null
    var learnPeriod: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value. A missing key leaves its property null rather than
      // causing an error.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> describe = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> start_time = nullableStringAdapter.fromJson(reader)
        5 -> end_time = nullableStringAdapter.fromJson(reader)
        6 -> unlock_mode = nullableStringAdapter.fromJson(reader)
        7 -> unlock_rules = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableStringAdapter.fromJson(reader)
        9 -> assign_type = nullableStringAdapter.fromJson(reader)
        10 -> learnPeriod = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are dropped together with their values, including nested objects or
          // arrays, so unknown fields are ignored.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace. The loop above has already read every name, which this call
    // needs.
    reader.endObject()
    return SingleRankPlanResource(
        id = id,
        name = name,
        describe = describe,
        image = image,
        start_time = start_time,
        end_time = end_time,
        unlock_mode = unlock_mode,
        unlock_rules = unlock_rules,
        status = status,
        assign_type = assign_type,
        learnPeriod = learnPeriod
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SingleRankPlanResource?) {
    // A null object cannot be written by this adapter itself. nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are always emitted, even for null values. The writer's serializeNulls setting decides
    // whether null pairs actually appear.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.start_time)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.end_time)
    writer.name("unlock_mode")
    nullableStringAdapter.toJson(writer, value_.unlock_mode)
    writer.name("unlock_rules")
    nullableStringAdapter.toJson(writer, value_.unlock_rules)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("assign_type")
    nullableStringAdapter.toJson(writer, value_.assign_type)
    writer.name("learnPeriod")
    nullableStringAdapter.toJson(writer, value_.learnPeriod)
    writer.endObject()
  }
}
