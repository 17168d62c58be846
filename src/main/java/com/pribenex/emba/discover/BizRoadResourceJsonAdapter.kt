/*
 * Converts BizRoadResource to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks one JSON object, matches each key to an index in a fixed option table, and stores the
 * value in a local variable; it builds the record only after the object closes. The twelve string
 * fields share one String adapter, and the nested radioFile object goes to a RadioFileResource
 * adapter from the same Moshi instance. toJson writes all thirteen keys in the same order as the
 * option table. Both delegate adapters are resolved once, in the constructor, so the Moshi
 * instance must already be able to build them.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BizRoadResourceJsonAdapter (
    moshi: Moshi
) : JsonAdapter<BizRoadResource>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Inserting or reordering a name shifts every later index. Names
     * must match the JSON keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "describe",
        "image", "poster", "share_image", "learn_num", "duration", "file_type", "file_origion", "poster2", "titleExt", "radioFile")

    /**
     * One adapter serves all twelve String fields; "id" is only the field name Moshi uses when it
     * reports errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableRadioFileResourceAdapter: JsonAdapter<RadioFileResource?> =
        moshi.adapter(RadioFileResource::class.java, emptySet(), "radioFile")

    override fun toString(): String {
        // The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15
        // for "BizRoadResource" and 1 for ")", giving 37.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("BizRoadResource").append(')')
        return sb.toString()
    }

    //取出json中的数据
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BizRoadResource {
        // Throws if the next token is not an object start, so a top-level array or JSON null fails
        // here.
        reader.beginObject()

        // Every field starts null, so a key absent from the JSON gives a null constructor argument
        // instead of an error. If a key appears twice, the later value overwrites the earlier one.
        var id : String? = null
        var title : String? = null
        var describe : String? = null
        var image : String? = null
        var poster : String? = null
        var sImage : String? = null
        var lNum : String? = null
        var duration : String? = null
        var fileType : String? = null
        var fileOrigion: String? = null
        var poster2 : String? = null
        var titleExt : String? = null
        var radioFile : RadioFileResource? = null

        //hasNext() 判断改json是否结束
        while (reader.hasNext()) {
            //selectName(options)  辨认当前的json中的元素名称
            when (reader.selectName(options)) {


                //未找到这个key
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both skips are needed to keep the reader aligned. For example,
                    // {"extra":1,"id":"7"} skips "extra" and its value 1, then sets id to "7".
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    describe = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    poster = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    sImage = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    lNum = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    fileType = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    fileOrigion = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    poster2 = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    titleExt = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // The delegate consumes the whole nested object before the loop asks hasNext
                    // again.
                    radioFile = nullableRadioFileResourceAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so an enclosing adapter, such as the one reading "radio" for
        // a suggestion, can continue after this object.
        reader.endObject()
        //返回结果
        return BizRoadResource(id, title, describe, image, poster, sImage, lNum, duration, fileType, fileOrigion, poster2, titleExt, radioFile)
    }

    override fun toJson(writer: JsonWriter, value_: BizRoadResource?) {
        // A null root value is rejected outright. Null field values, by contrast, are passed to
        // the delegate adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whether or not their values are null. Each name must
        // stay identical to its entry in options, or a written object will not read back into the
        // same field.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value_.poster)
        writer.name("share_image")
        nullableStringAdapter.toJson(writer, value_.share_image)
        writer.name("learn_num")
        nullableStringAdapter.toJson(writer, value_.learn_num)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("file_type")
        nullableStringAdapter.toJson(writer, value_.file_type)
        writer.name("file_origion")
        nullableStringAdapter.toJson(writer, value_.file_origion)
        writer.name("poster2")
        nullableStringAdapter.toJson(writer, value_.poster2)
        writer.name("titleExt")
        nullableStringAdapter.toJson(writer, value_.titleExt)
        writer.name("radioFile")
        // Serializes the nested RadioFileResource with the adapter resolved in the constructor.
        nullableRadioFileResourceAdapter.toJson(writer, value_.radioFile)
        writer.endObject()
    }


}
