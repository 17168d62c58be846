/*
 * Converts DepartmentResource to and from a JSON object with two required strings, id and name. An
 * explicit null fails as soon as it is read, and a missing key fails once the object closes.
 * Unknown keys are skipped.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepartmentResourceJsonAdapter(moshi: Moshi) : JsonAdapter<DepartmentResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One String adapter serves both fields. It returns null for a JSON null, and the code below
   * turns that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DepartmentResource").append(')') }

  override fun fromJson(reader: JsonReader): DepartmentResource {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Input such as {"id": null} throws here, and the error names the property and the
          // reader's path.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the loop, so {"name":"x"} reads fully and then fails because
    // id is missing.
    return DepartmentResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentResource?) {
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
