/*
 * Converts DepartmentResource to and from a JSON object with ten keys. fromJson walks the object's
 * keys and maps each through the option table to a local variable. It builds the record only after
 * endObject. toJson writes the same ten keys in table order. Nine string fields share one string
 * adapter, and name_tree uses a separate list-of-string adapter; both come from the Moshi passed
 * in.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DepartmentResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepartmentResource>() {
  /**
   * Positions 0 to 9 are the selectName results handled in fromJson, so reordering or inserting a
   * key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "corp_id", "parent_id", "name", "describe", "source", "source_id", "created_at",
      "updated_at", "name_tree")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Built from a parameterized List<String> type so that Moshi resolves an adapter for the String
   * elements rather than for a raw list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "name_tree")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DepartmentResource").append(')') }

  override fun fromJson(reader: JsonReader): DepartmentResource {
    // Every field starts null, so a missing key yields null. For the input
    // {"name":"A","x":1,"name":"B"}, the result has name B, x is skipped, and all other fields are
    // null.
    var id: String? = null
    var corp_id: String? = null
    var parent_id: String? = null
    var name: String? = null
    var describe: String? = null
    var source: String? = null
    var source_id: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var name_tree: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> corp_id = nullableStringAdapter.fromJson(reader)
        2 -> parent_id = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> describe = nullableStringAdapter.fromJson(reader)
        5 -> source = nullableStringAdapter.fromJson(reader)
        6 -> source_id = nullableStringAdapter.fromJson(reader)
        7 -> created_at = nullableStringAdapter.fromJson(reader)
        8 -> updated_at = nullableStringAdapter.fromJson(reader)
        9 -> name_tree = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left past this object for the caller.
    reader.endObject()
    return DepartmentResource(
        id = id,
        corp_id = corp_id,
        parent_id = parent_id,
        name = name,
        describe = describe,
        source = source,
        source_id = source_id,
        created_at = created_at,
        updated_at = updated_at,
        name_tree = name_tree
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written even when their values are null; the writer's serializeNulls
    // setting decides whether those null pairs appear.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("parent_id")
    nullableStringAdapter.toJson(writer, value_.parent_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("source_id")
    nullableStringAdapter.toJson(writer, value_.source_id)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("name_tree")
    nullableListOfStringAdapter.toJson(writer, value_.name_tree)
    writer.endObject()
  }
}
