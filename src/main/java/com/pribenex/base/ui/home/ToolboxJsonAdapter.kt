/*
 * Converts a Toolbox to and from a JSON object with the keys "id" and "config", handing each value
 * to an adapter obtained from Moshi. Reading needs both keys with non-null values, skips unknown
 * keys and keeps the last value of a repeated key. Writing rejects a null Toolbox and emits both
 * keys in a fixed order.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ToolboxJsonAdapter(moshi: Moshi) : JsonAdapter<Toolbox>() {
  /**
   * selectName returns the index in this list, so 0 stands for "id" and 1 for "config"; reordering
   * the names breaks the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metaConfigAdapter: JsonAdapter<MetaConfig> =
      moshi.adapter(MetaConfig::class.java, emptySet(), "config")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Toolbox").append(')') }

  override fun fromJson(reader: JsonReader): Toolbox {
    var id: String? = null
    var config: MetaConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, rather than being treated as an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> config = metaConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported only after the whole object has been consumed.
    return Toolbox(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Toolbox?) {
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
