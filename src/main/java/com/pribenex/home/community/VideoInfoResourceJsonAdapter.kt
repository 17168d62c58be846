/*
 * Converts a VideoInfoResource to and from a JSON object holding four string properties under the
 * keys UploadAddress, VideoId, RequestId and UploadAuth. fromJson matches each incoming key
 * against a prebuilt options table and reads every value through one shared String adapter,
 * building the object only after the whole JSON object is consumed. toJson writes the same four
 * keys in a fixed order, and both directions reject null.
 */
package com.pribenex.home.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoInfoResourceJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInfoResource>() {
    /**
     * The order of these names fixes the index selectName returns, 0 for UploadAddress through 3
     * for UploadAuth, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UploadAddress", "VideoId", "RequestId", "UploadAuth")

    /**
     * A single String adapter serves all four properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "UploadAddress")

    override fun toString(): String {
        val builder = StringBuilder(39)
        builder.append("GeneratedJsonAdapter(").append("VideoInfoResource").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): VideoInfoResource {
        reader.beginObject()
        var uploadAddress: String? = null
        var videoId: String? = null
        var requestId: String? = null
        var uploadAuth: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    uploadAddress = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull, unlike an
                    // absent key, which fails later with missingProperty.
                    if (uploadAddress == null) {
                        throw Util.unexpectedNull("UploadAddress", "UploadAddress", reader)
                    }
                }
                1 -> {
                    videoId = stringAdapter.fromJson(reader)
                    if (videoId == null) {
                        throw Util.unexpectedNull("VideoId", "VideoId", reader)
                    }
                }
                2 -> {
                    requestId = stringAdapter.fromJson(reader)
                    if (requestId == null) {
                        throw Util.unexpectedNull("RequestId", "RequestId", reader)
                    }
                }
                3 -> {
                    uploadAuth = stringAdapter.fromJson(reader)
                    if (uploadAuth == null) {
                        throw Util.unexpectedNull("UploadAuth", "UploadAuth", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A result of -1 means the name is not in options; skipping both its name and
                    // its value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {"VideoId":"a"} is read through to the end, then fails on UploadAddress, the first
        // missing property in argument order.
        return VideoInfoResource(
                uploadAddress ?: throw Util.missingProperty("UploadAddress", "UploadAddress", reader),
                videoId ?: throw Util.missingProperty("VideoId", "VideoId", reader),
                requestId ?: throw Util.missingProperty("RequestId", "RequestId", reader),
                uploadAuth ?: throw Util.missingProperty("UploadAuth", "UploadAuth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoInfoResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order the input had.
        writer.beginObject()
        writer.name("UploadAddress")
        stringAdapter.toJson(writer, value.uploadAddress)
        writer.name("VideoId")
        stringAdapter.toJson(writer, value.videoId)
        writer.name("RequestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("UploadAuth")
        stringAdapter.toJson(writer, value.uploadAuth)
        writer.endObject()
    }
}
