/*
 * Converts ArticleResource to and from a JSON object with Moshi. Construction fetches a String
 * adapter and a List-of-String adapter from the given Moshi. fromJson walks the object's keys and
 * matches each against a fixed name table, whose positions decide which local variable is filled,
 * then builds the data class. toJson writes the nine keys back in table order.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ArticleResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleResource>() {
    /**
     * Index order here must stay in step with the when branches in fromJson; position 3, "image",
     * is the only one routed to the list adapter, and reordering names would silently fill the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "image",
        "describe", "view_num", "like_num", "comment_num", "likeStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
        emptySet(), "image")

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArticleResource").append(')')
      }

    override fun fromJson(reader: JsonReader): ArticleResource {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var image: List<String?>? = null
        var describe: String? = null
        var view_num: String? = null
        var like_num: String? = null
        var comment_num: String? = null
        var likeStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns the key's position in options, or -1 for a name not listed; a key
          // seen twice overwrites the earlier value, and a key never seen leaves its variable
          // null.
          when (reader.selectName(options)) {
            0 -> id = nullableStringAdapter.fromJson(reader)
            1 -> type = nullableStringAdapter.fromJson(reader)
            2 -> title = nullableStringAdapter.fromJson(reader)
            3 -> image = nullableListOfNullableStringAdapter.fromJson(reader)
            4 -> describe = nullableStringAdapter.fromJson(reader)
            5 -> view_num = nullableStringAdapter.fromJson(reader)
            6 -> like_num = nullableStringAdapter.fromJson(reader)
            7 -> comment_num = nullableStringAdapter.fromJson(reader)
            8 -> likeStatus = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Both skips are needed so the reader moves past the unknown value and stays aligned
              // for the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return ArticleResource(
            id = id,
            type = type,
            title = title,
            image = image,
            describe = describe,
            view_num = view_num,
            like_num = like_num,
            comment_num = comment_num,
            likeStatus = likeStatus
        )
      }

    /**
     * Every key is written, in the same order as options; with a writer that does not serialize
     * nulls, Moshi drops the name of any null field.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleResource?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableListOfNullableStringAdapter.toJson(writer, value_.image)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("view_num")
        nullableStringAdapter.toJson(writer, value_.view_num)
        writer.name("like_num")
        nullableStringAdapter.toJson(writer, value_.like_num)
        writer.name("comment_num")
        nullableStringAdapter.toJson(writer, value_.comment_num)
        writer.name("likeStatus")
        nullableStringAdapter.toJson(writer, value_.likeStatus)
        writer.endObject()
      }
  }
