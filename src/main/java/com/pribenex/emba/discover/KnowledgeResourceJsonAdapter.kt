/*
 * Converts KnowledgeResource to and from JSON field by field. fromJson matches each incoming key
 * against a fixed name table by index and collects values in locals before building the object.
 * toJson writes all sixteen keys in the table's order. Both directions pass every value through a
 * single nullable String adapter taken from the Moshi instance when the adapter is constructed.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KnowledgeResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KnowledgeResource>() {

    /**
     * The position of each name is the index that fromJson's when branches test, from 0 for "id"
     * to 15 for "like_state". Reordering or inserting a name here means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "lecturer_id", "origin_id", "title", "image", "poster",
        "describe", "tag", "learn_num", "like_num", "duration", "file_origion", "share_link", "share_image",
        "core", "like_state"
    )

    /**
     * One adapter instance serves all sixteen fields, because every property has the same String?
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // The capacity 39 equals the built text's length: "GeneratedJsonAdapter(" is 21
        // characters, "KnowledgeResource" is 17, and ")" is 1.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("KnowledgeResource").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KnowledgeResource {

        // Every local starts as null, so a key missing from the input leaves its property null. If
        // a key appears twice, the later value overwrites the earlier one.
        var id: String? = null
        var lecturer_id: String? = null
        var origin_id: String? = null
        var title: String? = null
        var image: String? = null
        var poster: String? = null
        var describe: String? = null
        var tag: String? = null
        var learn_num: String? = null
        var like_num: String? = null
        var duration: String? = null
        var file_origion: String? = null
        var share_link: String? = null
        var share_image: String? = null
        var core: String? = null
        var like_state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index and consumes the name. For an unknown key it
            // returns -1 without consuming it.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> lecturer_id = nullableStringAdapter.fromJson(reader)
                2 -> origin_id = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> poster = nullableStringAdapter.fromJson(reader)
                6 -> describe = nullableStringAdapter.fromJson(reader)
                7 -> tag = nullableStringAdapter.fromJson(reader)
                8 -> learn_num = nullableStringAdapter.fromJson(reader)
                9 -> like_num = nullableStringAdapter.fromJson(reader)
                10 -> duration = nullableStringAdapter.fromJson(reader)
                11 -> file_origion = nullableStringAdapter.fromJson(reader)
                12 -> share_link = nullableStringAdapter.fromJson(reader)
                13 -> share_image = nullableStringAdapter.fromJson(reader)
                14 -> core = nullableStringAdapter.fromJson(reader)
                15 -> like_state = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key such as "extra", both its name and its whole value are
                    // consumed, including any nested object or array. The next hasNext then sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This closes the object once hasNext is false. Without it the reader stays inside the
        // object, and the caller's next read, for example the next list element, would fail.
        reader.endObject()

        // Named arguments tie each local to its property whatever the constructor's parameter
        // order.
        return KnowledgeResource(
            id = id,
            lecturer_id = lecturer_id,
            origin_id = origin_id,
            title = title,
            image = image,
            poster = poster,
            describe = describe,
            tag = tag,
            learn_num = learn_num,
            like_num = like_num,
            duration = duration,
            file_origion = file_origion,
            share_link = share_link,
            share_image = share_image,
            core = core,
            like_state = like_state,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KnowledgeResource?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options even when a value is null. Whether a null
        // pair actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("lecturer_id")
        nullableStringAdapter.toJson(writer, value_.lecturer_id)
        writer.name("origin_id")
        nullableStringAdapter.toJson(writer, value_.origin_id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value_.poster)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("learn_num")
        nullableStringAdapter.toJson(writer, value_.learn_num)
        writer.name("like_num")
        nullableStringAdapter.toJson(writer, value_.like_num)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("file_origion")
        nullableStringAdapter.toJson(writer, value_.file_origion)
        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value_.share_link)
        writer.name("share_image")
        nullableStringAdapter.toJson(writer, value_.share_image)
        writer.name("core")
        nullableStringAdapter.toJson(writer, value_.core)
        writer.name("like_state")
        nullableStringAdapter.toJson(writer, value_.like_state)

        // This pairs with beginObject above; leaving it out would produce an unterminated object.
        writer.endObject()
    }

}
