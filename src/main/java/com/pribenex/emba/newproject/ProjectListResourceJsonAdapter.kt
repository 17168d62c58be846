/*
 * Converts between a JSON object and ProjectListResource with Moshi. fromJson matches each key
 * against a fixed name table, stores values in nullable locals, then builds the object. Required
 * keys throw if their value is JSON null or if they are absent. examTask and videoTask are
 * assigned after construction, because they are body fields. toJson writes all eleven keys in a
 * fixed order.
 */
package com.pribenex.emba.newproject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProjectListResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectListResource>() {

  /**
   * selectName returns a key's position here, so the order must match the branches 0 to 10 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "plan_id", "name",
      "describe", "created_at", "unlockStatus", "unlockTime", "expireStatus",
      "task", "examTask", "videoTask")

  /**
   * Shared by every non-null string key: id, plan_id, name, unlockStatus and expireStatus.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for describe and created_at, which may be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "describe")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "unlockTime")

  private val listOfTaskAdapter: JsonAdapter<List<Task>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Task::class.java), emptySet(),
          "task")

  /**
   * Same element type as listOfTaskAdapter; it serves examTask and videoTask.
   */
  private val mutableListOfTaskAdapter: JsonAdapter<List<Task>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Task::class.java), emptySet(),
          "examTask")

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ProjectListResource").append(')')
  }

  override fun fromJson(reader: JsonReader): ProjectListResource {
    // A null local means the key has not been read yet, which is how missing required keys are
    // detected later.
    var id: String? = null
    var plan_id: String? = null
    var name: String? = null
    var describe: String? = null
    var created_at: String? = null
    var unlockStatus: String? = null
    var unlockTime: Long? = null
    var expireStatus: String? = null
    var task: List<Task>? = null
    var examTask: List<Task>? = null
    var videoTask: List<Task>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here with unexpectedNull, not later with
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> plan_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_id",
            "plan_id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // describe stays null whether its key is absent or holds JSON null.
        3 -> describe = nullableStringAdapter.fromJson(reader)
        4 -> created_at = nullableStringAdapter.fromJson(reader)
        5 -> unlockStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "unlockStatus", "unlockStatus", reader)
        6 -> unlockTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlockTime",
            "unlockTime", reader)
        7 -> expireStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expireStatus", "expireStatus", reader)
        8 -> task = listOfTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task", "task",
            reader)
        9 -> examTask = mutableListOfTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "examTask", "examTask", reader)
        10 -> videoTask = mutableListOfTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoTask", "videoTask", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in options give -1; both the name and its value are skipped, so extra server
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks each required local; for example, a JSON object lacking "plan_id" throws
    // missingProperty for plan_id.
    return ProjectListResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        plan_id = plan_id ?: throw Util.missingProperty("plan_id", "plan_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        describe = describe,
        created_at = created_at,
        unlockStatus = unlockStatus ?: throw Util.missingProperty("unlockStatus", "unlockStatus",
            reader),
        unlockTime = unlockTime ?: throw Util.missingProperty("unlockTime", "unlockTime", reader),
        expireStatus = expireStatus ?: throw Util.missingProperty("expireStatus", "expireStatus",
            reader),
        task = task ?: throw Util.missingProperty("task", "task", reader)
            ).apply {
        // toMutableList copies the parsed list; when the key is absent the constructor's empty
        // list is kept.
        this.examTask = examTask?.toMutableList() ?: this.examTask
        this.videoTask = videoTask?.toMutableList() ?: this.videoTask
      }
  }

  override fun toJson(writer: JsonWriter, value: ProjectListResource?) {
    if (value == null) {
      // Nullable values must go through nullSafe(), so a null reaching this method throws.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("plan_id")
    stringAdapter.toJson(writer, value.plan_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("describe")
    // describe and created_at go through the nullable adapter, so their null values are accepted.
    nullableStringAdapter.toJson(writer, value.describe)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("unlockStatus")
    stringAdapter.toJson(writer, value.unlockStatus)
    writer.name("unlockTime")
    longAdapter.toJson(writer, value.unlockTime)
    writer.name("expireStatus")
    stringAdapter.toJson(writer, value.expireStatus)
    writer.name("task")
    listOfTaskAdapter.toJson(writer, value.task)
    writer.name("examTask")
    // examTask and videoTask are written too, so they survive a round trip through toJson and
    // fromJson.
    mutableListOfTaskAdapter.toJson(writer, value.examTask)
    writer.name("videoTask")
    mutableListOfTaskAdapter.toJson(writer, value.videoTask)
    writer.endObject()
  }
}
