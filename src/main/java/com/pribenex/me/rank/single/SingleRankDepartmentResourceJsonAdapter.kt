/*
 * Reads a JSON object into a SingleRankDepartmentResource and writes one back out, through Moshi.
 * Both "id" and "name" must be present and must be non-null strings, so either fault throws during
 * reading. Both keys share one String adapter, and any other key is skipped.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleRankDepartmentResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleRankDepartmentResource>() {
  /**
   * The position of each name here is the index that selectName returns, so "id" is 0 and "name"
   * is 1; reordering this list would swap which branch gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SingleRankDepartmentResource").append(')')
    }

  override fun fromJson(reader: JsonReader): SingleRankDepartmentResource {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once. If the same key appears twice, the later
        // value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty
    // naming that key.
    return SingleRankDepartmentResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleRankDepartmentResource?) {
    // Only non-null values are accepted; callers wanting null output must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
