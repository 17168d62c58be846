/*
 * Converts ImageResource to and from a JSON object of seven string keys, in the same shape as
 * CertInfoResourceJsonAdapter. fromJson fills locals by option index and builds the object after
 * the closing brace, while toJson writes all seven keys in a fixed order. Every value goes through
 * the single nullableStringAdapter.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResource>() {
    /**
     * Index order here must match the when branches below: "id" is 0 through "type" at 6, and
     * unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "size", "duration", "preview", "path", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id"
    )
    override fun toString(): String {
        // Capacity 35 is the exact result length: 21 for "GeneratedJsonAdapter(", 13 for
        // "ImageResource" and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ImageResource")
            append(')') } }
    override fun fromJson(reader: JsonReader): ImageResource {
        reader.beginObject()
        // Missing keys stay null; for {"path":"a.png","size":null} only path is set, since a JSON
        // null also reads as null.
        var id: String? = null
        var name: String? = null
        var size: String? = null
        var duration: String? = null
        var preview: String? = null
        var path: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader) }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader) }
                2 -> {
                    size = nullableStringAdapter.fromJson(reader) }
                3 -> {
                    duration = nullableStringAdapter.fromJson(reader) }
                4 -> {
                    preview = nullableStringAdapter.fromJson(reader) }
                5 -> {
                    path = nullableStringAdapter.fromJson(reader) }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader) }
                -1 -> {
                    // Skips both the name and the value of an unrecognized key so the next hasNext
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue() } } }
        reader.endObject()
        return ImageResource(
            id = id,
            name = name,
            size = size,
            duration = duration,
            preview = preview,
            path = path,
            type = type,
        ) }
    override fun toJson(writer: JsonWriter, value_: ImageResource?) {
        if (value_ == null) {
            // Only a non-null value is accepted; the check comes before beginObject, so nothing is
            // written when it fails.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("preview")
        nullableStringAdapter.toJson(writer, value_.preview)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject() } }
