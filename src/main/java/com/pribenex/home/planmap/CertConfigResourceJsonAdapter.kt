/*
 * Reads and writes CertConfigResource as a JSON object with the keys gainStatus and info. The
 * field adapters are taken from the given Moshi when the adapter is built, and the info adapter
 * handles the nested CertInfoResource.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CertConfigResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CertConfigResource>() {
    override fun fromJson(reader: JsonReader): CertConfigResource? {
        var gainStatus: String? = null
        var info: CertInfoResource? = null

        // Indexes 0 and 1 here must match the branches below.
        val options = JsonReader.Options.of("gainStatus", "info")

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and have both their name and value skipped, while missing
            // keys leave their field null.
            when (reader.selectName(options)) {
                0 -> gainStatus = string.fromJson(reader)
                1 -> info = certInfo.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CertConfigResource(gainStatus, info)
    }

    override fun toJson(writer: JsonWriter, value: CertConfigResource?) {
        if (value == null) {
            // Passing a null value here throws; nullSafe() is needed to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gainStatus")
        string.toJson(writer, value.gainStatus)
        writer.name("info")
        certInfo.toJson(writer, value.info)
        writer.endObject()
    }

    private val string = moshi.adapter<String?>(String::class.java,
            setOf(), "gainStatus")

    private val certInfo = moshi.adapter<CertInfoResource?>(CertInfoResource::class.java,
            setOf(), "info")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CertConfigResource" + ")"
    }

}
