/*
 * Reads and writes CatlogDTO as a JSON object with Moshi. A fixed options table maps the keys id,
 * name and lesson to the indexes that fromJson switches on. Strings go through one shared String
 * adapter and lesson through a List<Lesson> adapter, and toJson emits the same three keys in the
 * same order.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatlogDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CatlogDTO>() {
    /**
     * This order sets the indexes selectName returns: id is 0, name is 1, lesson is 2, so
     * reordering here must be matched in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "lesson")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableListOfLessonAdapter: JsonAdapter<List<Lesson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Lesson::class.java
            ),
            emptySet(), "lesson"
        )

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("CatlogDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CatlogDTO {
        var id: String? = null
        var name: String? = null
        var lesson: List<Lesson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or name fails at once with unexpectedNull, while a
                // missing key is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )
                2 -> lesson = nullableListOfLessonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id or name throws missingProperty, and lesson is passed through as read, so it
        // is null when absent or null in the JSON.
        return CatlogDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            lesson = lesson
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatlogDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("lesson")
        nullableListOfLessonAdapter.toJson(writer, value_.lesson)
        writer.endObject()
    }
}
