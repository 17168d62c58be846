/*
 * Moshi JSON adapter that reads and writes ShareInfo objects with the fields id, corp_id and
 * status. fromJson records which fields were present in a bit mask. It uses that mask to choose
 * between the plain constructor and the reflective defaults constructor.
 */
package com.pribenex.base.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShareInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ShareInfo>? = null

  override fun fromJson(reader: JsonReader): ShareInfo {
    // Every bit starts set, and the bit for a field is cleared once that field is read: bit 0 is
    // id, bit 1 is corp_id and bit 2 is status.
    var mask0 = -1
    var id: String? = null
    var corpId: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // corp_id
          corpId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would be left in the middle
          // of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three fields appeared, -1 loses its low three bits and becomes 0xfffffff8. For
    // example, if status is missing the mask is 0xfffffffc, so the defaults constructor fills in
    // status.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShareInfo(
          id = id,
          corp_id = corpId,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShareInfo> = this.constructorRef ?:
          ShareInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          corpId,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the three names in a fixed order. A null ShareInfo throws unless the adapter is wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ShareInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("corp_id")
    nullableStringAdapter.toJson(writer, value_.corp_id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ShareInfo").append(')')
  }
}
