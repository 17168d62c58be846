/*
 * Reads and writes a LivingGroup as a JSON object holding a required "id" string and a required
 * "config" object, decoded by the MetaConfig adapter from the given Moshi. Keys may arrive in any
 * order and are held in locals until the closing brace. They are then checked and passed to the
 * constructor.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LivingGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LivingGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metaConfigAdapter: JsonAdapter<MetaConfig> =
      moshi.adapter(MetaConfig::class.java, emptySet(), "config")

  /**
   * 33 is the length of "GeneratedJsonAdapter(LivingGroup)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LivingGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): LivingGroup {
    var id: String? = null
    var config: MetaConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "id" and 1 is "config"; -1 covers unlisted keys such as "module", whose name
      // and whole value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          config = metaConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
              "config", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches here as null and throws JsonDataException naming the missing property.
    return LivingGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LivingGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("config")
    metaConfigAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
