/*
 * Converts SearchItemResource to and from a JSON object with eight optional string fields. Reading
 * starts every field at null, matches each key against the options table by position, and decodes
 * the value with the shared string adapter. Unknown keys are skipped together with their values,
 * so missing, null or unknown entries never stop decoding. Writing emits all eight keys in a fixed
 * order, passing null fields straight to the string adapter.
 */
package com.pribenex.home.globalsearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class SearchItemResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchItemResource>() {
    /**
     * The position of each name is the index that selectName returns: "classify" is 0 and
     * "type_image" is 7. Reordering this list without also changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classify", "classify_id",
        "classify_name", "type", "type_id", "type_name", "type_describe",
        "type_image"
    )

    /**
     * One adapter serves all eight fields. The "classify" argument is only the field name Moshi
     * reports in errors from this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "classify")

    /**
     * The capacity of 40 fits the output exactly: 21 characters for the prefix, 18 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("SearchItemResource")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchItemResource {
            reader.beginObject()
            var classify: String? = null
            var classifyId: String? = null
            var classifyName: String? = null
            var type: String? = null
            var typeId: String? = null
            var typeName: String? = null
            var typeDescribe: String? = null
            var typeImage: String? = null
            // When a key appears twice, the later value overwrites the earlier one. For example,
            // {"type":"a","type":"b"} yields type "b".
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> classify = nullableStringAdapter.fromJson(reader)
                    1 -> classifyId = nullableStringAdapter.fromJson(reader)
                    2 -> classifyName = nullableStringAdapter.fromJson(reader)
                    3 -> type = nullableStringAdapter.fromJson(reader)
                    4 -> typeId = nullableStringAdapter.fromJson(reader)
                    5 -> typeName = nullableStringAdapter.fromJson(reader)
                    6 -> typeDescribe = nullableStringAdapter.fromJson(reader)
                    7 -> typeImage = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // skipValue is needed after skipName, or the next loop pass would read the
                      // skipped value as if it were a key.
                      reader.skipValue()
                    }
                }
            }
            // This consumes the closing brace. A caller reading an array of items depends on that
            // to move on to the next element.
            reader.endObject()
            return SearchItemResource(
                classify = classify,
                classify_id = classifyId,
                classify_name = classifyName,
                type = type,
                type_id = typeId,
                type_name = typeName,
                type_describe = typeDescribe,
                type_image = typeImage
            )
        }

    /**
     * Whether null fields appear in the output depends on the writer's serializeNulls setting,
     * because every key is written here regardless.
     */
    override fun toJson(writer: JsonWriter, value_: SearchItemResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classify")
        nullableStringAdapter.toJson(writer, value_.classify)
        writer.name("classify_id")
        nullableStringAdapter.toJson(writer, value_.classify_id)
        writer.name("classify_name")
        nullableStringAdapter.toJson(writer, value_.classify_name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("type_id")
        nullableStringAdapter.toJson(writer, value_.type_id)
        writer.name("type_name")
        nullableStringAdapter.toJson(writer, value_.type_name)
        writer.name("type_describe")
        nullableStringAdapter.toJson(writer, value_.type_describe)
        writer.name("type_image")
        nullableStringAdapter.toJson(writer, value_.type_image)
        writer.endObject()
    }
}
