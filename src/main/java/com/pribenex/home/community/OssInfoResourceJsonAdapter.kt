/*
 * Converts OssInfoResource to and from a JSON object with Moshi. The options table fixes an index
 * for each JSON key. fromJson streams the object and uses those indexes to fill local variables.
 * toJson writes the same seven keys in the same order. Six values are required non-null strings,
 * and uploadHost is the only one that may be null or absent.
 */
package com.pribenex.home.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OssInfoResourceJsonAdapter(moshi: Moshi) : JsonAdapter<OssInfoResource>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson matches,
   * 0 for SecurityToken through 6 for uploadHost. Inserting or reordering a name without changing
   * the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SecurityToken", "AccessKeyId",
      "AccessKeySecret", "Expiration", "bucket", "endpoint", "uploadHost")

  /**
   * This adapter is shared by the six required fields, and each of their fromJson branches rejects
   * a JSON null on its own.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "SecurityToken")

  /**
   * Used only for uploadHost, so a JSON null there is kept as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uploadHost")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OssInfoResource").append(')') }

  public override fun fromJson(reader: JsonReader): OssInfoResource {
    // Each local starts as null, so after the loop a null required value means its key never
    // appeared. A repeated key simply overwrites the earlier value.
    var securityToken: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var expiration: String? = null
    var bucket: String? = null
    var endpoint: String? = null
    var uploadHost: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails at once, before the rest of the object is
        // read. For example, {"SecurityToken":null} throws here, not at construction.
        0 -> securityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SecurityToken", "SecurityToken", reader)
        1 -> accessKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccessKeyId", "AccessKeyId", reader)
        2 -> accessKeySecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
        3 -> expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Expiration", "Expiration", reader)
        4 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket", reader)
        5 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
        6 -> uploadHost = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so if several keys are absent the error names the first
    // missing one in the order SecurityToken, AccessKeyId, AccessKeySecret, Expiration, bucket,
    // endpoint. An absent uploadHost just stays null.
    return OssInfoResource(
        securityToken = securityToken ?: throw Util.missingProperty("SecurityToken", "SecurityToken", reader),
        accessKeyId = accessKeyId ?: throw Util.missingProperty("AccessKeyId", "AccessKeyId", reader),
        accessKeySecret = accessKeySecret ?: throw Util.missingProperty("AccessKeySecret", "AccessKeySecret", reader),
        expiration = expiration ?: throw Util.missingProperty("Expiration", "Expiration", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        uploadHost = uploadHost
    )
  }

  /**
   * A null value throws instead of writing JSON null. uploadHost is always named and handed to the
   * nullable adapter, even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: OssInfoResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SecurityToken")
    stringAdapter.toJson(writer, value_.securityToken)
    writer.name("AccessKeyId")
    stringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("AccessKeySecret")
    stringAdapter.toJson(writer, value_.accessKeySecret)
    writer.name("Expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("bucket")
    stringAdapter.toJson(writer, value_.bucket)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("uploadHost")
    nullableStringAdapter.toJson(writer, value_.uploadHost)
    writer.endObject()
  }
}
