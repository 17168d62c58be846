/*
 * Reads and writes BizRoadSuggestResource JSON with Moshi's streaming API, following the same
 * pattern as BizRoadResourceJsonAdapter. fromJson maps each key to an index in a fixed option
 * table, stores the value in a local variable, and builds the result after the object closes.
 * toJson writes all eight keys in table order. The "radio" value goes to a BizRoadResource adapter
 * from the same Moshi instance, so parsing one suggestion also parses its nested resource and any
 * radioFile inside it.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BizRoadSuggestResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<BizRoadSuggestResource>() {

    /**
     * Indices 0 through 7 follow this order and must match the when branches in fromJson;
     * reordering here silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "itemType", "traceId",
        "traceInfo", "matchInfo", "position", "weight", "radio")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemId")
    /**
     * Resolving this adapter at construction makes this adapter depend on Moshi being able to
     * produce one for BizRoadResource.
     */
    private val nullableBizRoadResourceAdapter: JsonAdapter<BizRoadResource?> =
        moshi.adapter(BizRoadResource::class.java, emptySet(), "radio")

    override fun toString(): String {
        // The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 22
        // for "BizRoadSuggestResource" and 1 for ")", giving 44.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("BizRoadSuggestResource").append(')')
        return sb.toString()
    }

    //取出json中的数据
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BizRoadSuggestResource {
        reader.beginObject()
        // All locals start null, so missing keys yield null fields, and a duplicated key keeps its
        // last value.
        var itemId : String? = null
        var itemType : String? = null
        var traceId : String? = null
        var traceInfo : String? = null
        var matchInfo : String? = null
        var position : String? = null
        var weight : String? = null
        var radio : BizRoadResource? = null
        //hasNext() 判断改json是否结束
        while (reader.hasNext()) {
            //selectName(options)  辨认当前的json中的元素名称
            when (reader.selectName(options)) {


                //未找到这个key
                -1 -> {
                    // Both skips are needed because selectName leaves an unmatched name
                    // unconsumed. Skipping only the name would leave its value to be read as the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    itemType = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    traceInfo = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    matchInfo = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    position = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    weight = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // Parses the entire nested object, including its own unknown keys and
                    // radioFile, before returning here.
                    radio = nullableBizRoadResourceAdapter.fromJson(reader)
                }
            }
        }
        // Must run after hasNext turns false to consume this object's closing brace.
        reader.endObject()
        //返回结果
        return BizRoadSuggestResource(itemId, itemType, traceId, traceInfo, matchInfo, position, weight, radio)
    }

    override fun toJson(writer: JsonWriter, value_: BizRoadSuggestResource?) {
        // Only the root value may not be null; null fields are passed to the delegates below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("traceInfo")
        nullableStringAdapter.toJson(writer, value_.traceInfo)
        writer.name("matchInfo")
        nullableStringAdapter.toJson(writer, value_.matchInfo)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value_.weight)
        writer.name("radio")
        // Writes the nested resource with its own fixed key order, inside this object.
        nullableBizRoadResourceAdapter.toJson(writer, value_.radio)
        writer.endObject()
    }
}
