/*
 * Converts OssInfoResource to and from a JSON object with six string keys, using one String
 * adapter taken from the Moshi instance for every field. fromJson matches each key against a
 * prebuilt options table and stores its value in a nullable local. It builds the object only after
 * the closing brace, so key order does not matter. toJson writes the fields in a fixed order.
 */
package com.pribenex.me.face.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OssInfoResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OssInfoResource>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * SecurityToken through 5 for endpoint, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SecurityToken",
      "AccessKeyId",
      "AccessKeySecret",
      "Expiration",
      "bucket",
      "endpoint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "SecurityToken")

  /**
   * A capacity of 37 is the exact length: 21 characters of prefix, 15 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OssInfoResource").append(')') }

  public override fun fromJson(reader: JsonReader): OssInfoResource {
    var SecurityToken: String? = null
    var AccessKeyId: String? = null
    var AccessKeySecret: String? = null
    var Expiration: String? = null
    var bucket: String? = null
    var endpoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once through unexpectedNull instead of being
        // stored; if a key appears twice, the later value wins.
        0 -> SecurityToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("SecurityToken", "SecurityToken", reader)
        1 -> AccessKeyId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("AccessKeyId", "AccessKeyId", reader)
        2 -> AccessKeySecret = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
        3 -> Expiration = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("Expiration", "Expiration", reader)
        4 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket",
            "bucket", reader)
        5 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
            "endpoint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the object fails here with missingProperty, after the whole object has
    // been read.
    return OssInfoResource(
        SecurityToken = SecurityToken ?: throw Util.missingProperty("SecurityToken",
            "SecurityToken", reader),
        AccessKeyId = AccessKeyId ?: throw Util.missingProperty("AccessKeyId", "AccessKeyId",
            reader),
        AccessKeySecret = AccessKeySecret ?: throw
            Util.missingProperty("AccessKeySecret", "AccessKeySecret", reader),
        Expiration = Expiration ?: throw Util.missingProperty("Expiration", "Expiration", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OssInfoResource?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and every field is always present
    // because none can be null.
    writer.beginObject()
    writer.name("SecurityToken")
    stringAdapter.toJson(writer, value.SecurityToken)
    writer.name("AccessKeyId")
    stringAdapter.toJson(writer, value.AccessKeyId)
    writer.name("AccessKeySecret")
    stringAdapter.toJson(writer, value.AccessKeySecret)
    writer.name("Expiration")
    stringAdapter.toJson(writer, value.Expiration)
    writer.name("bucket")
    stringAdapter.toJson(writer, value.bucket)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value.endpoint)
    writer.endObject()
  }
}
