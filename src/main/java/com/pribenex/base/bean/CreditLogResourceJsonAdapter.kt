/*
 * Converts CreditLogResource to and from JSON objects with Moshi, treating each of the thirteen
 * fields as a plain string. fromJson matches each incoming name against a prebuilt options table,
 * keeps each value in a nullable local, and builds the object only after the closing brace, so the
 * order of fields in the input does not matter. toJson writes the same names in declaration order.
 * Both directions pass every value through one String adapter taken from Moshi at construction.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreditLogResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CreditLogResource>() {
  /**
   * Each name's position in this list is its case number in fromJson's when, so reordering the
   * names without renumbering the branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "corp_id", "user_id", "number", "number_type",
      "source", "source_id", "source_name", "type", "type_id", "type_name", "remark",
      "created_at")

  /**
   * All thirteen fields are Strings, so one adapter is fetched once at construction and reused for
   * every field.
   */
  @Suppress("UNCHECKED_CAST")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity of 39 is the exact length of the built text: 21 characters for the prefix, 17 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreditLogResource").append(')') }

  /**
   * A field given explicitly as null throws unexpectedNull at once, while a field that never
   * appears throws missingProperty only after the object ends. If a name repeats, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): CreditLogResource {
    var id: String? = null
    var corp_id: String? = null
    var user_id: String? = null
    var number: String? = null
    var number_type: String? = null
    var source: String? = null
    var source_id: String? = null
    var source_name: String? = null
    var type: String? = null
    var type_id: String? = null
    var type_name: String? = null
    var remark: String? = null
    var created_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index for a known name. For any other name it returns -1
      // without consuming it, which is why the -1 branch must skip both the name and its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> corp_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corp_id",
            "corp_id", reader)
        2 -> user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        3 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        4 -> number_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number_type",
            "number_type", reader)
        5 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        6 -> source_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source_id",
            "source_id", reader)
        7 -> source_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source_name",
            "source_name", reader)
        8 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        9 -> type_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_id",
            "type_id", reader)
        10 -> type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
            "type_name", reader)
        11 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        12 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without this skip, the reader would still sit on the unknown value when the loop asks
          // for the next name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is checked before any property, so malformed JSON fails here first.
    reader.endObject()
    // Example: {"id":"7"} gets through the loop but fails here with missingProperty for corp_id,
    // the first null local checked in argument order.
    return CreditLogResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        corp_id = corp_id ?: throw Util.missingProperty("corp_id", "corp_id", reader),
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        number_type = number_type ?: throw Util.missingProperty("number_type", "number_type",
            reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        source_id = source_id ?: throw Util.missingProperty("source_id", "source_id", reader),
        source_name = source_name ?: throw Util.missingProperty("source_name", "source_name",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        type_id = type_id ?: throw Util.missingProperty("type_id", "type_id", reader),
        type_name = type_name ?: throw Util.missingProperty("type_name", "type_name", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, and wrapping this adapter with nullSafe() is
   * the way to allow null.
   */
  public override fun toJson(writer: JsonWriter, value_: CreditLogResource?): Unit = (value_
      ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).let {
    // All thirteen names are written on every call, in the same order as the options table, so the
    // output always carries every field fromJson requires.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, it.id)
    writer.name("corp_id")
    stringAdapter.toJson(writer, it.corp_id)
    writer.name("user_id")
    stringAdapter.toJson(writer, it.user_id)
    writer.name("number")
    stringAdapter.toJson(writer, it.number)
    writer.name("number_type")
    stringAdapter.toJson(writer, it.number_type)
    writer.name("source")
    stringAdapter.toJson(writer, it.source)
    writer.name("source_id")
    stringAdapter.toJson(writer, it.source_id)
    writer.name("source_name")
    stringAdapter.toJson(writer, it.source_name)
    writer.name("type")
    stringAdapter.toJson(writer, it.type)
    writer.name("type_id")
    stringAdapter.toJson(writer, it.type_id)
    writer.name("type_name")
    stringAdapter.toJson(writer, it.type_name)
    writer.name("remark")
    stringAdapter.toJson(writer, it.remark)
    writer.name("created_at")
    stringAdapter.toJson(writer, it.created_at)
    writer.endObject()
  }
}
