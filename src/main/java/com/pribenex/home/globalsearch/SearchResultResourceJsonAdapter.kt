/*
 * Converts SearchResultResource to and from JSON that has a nullable integer "total" and a
 * required array "data" of SearchItemResource. Decoding each array element is left to whatever
 * adapter Moshi provides for SearchItemResource. Reading rejects a null "data" as soon as it is
 * seen and rejects a missing "data" once the object ends, while "total" may be absent or null.
 */
package com.pribenex.home.globalsearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class SearchResultResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total",
        "data")

    /**
     * javaObjectType asks for boxed Integer rather than primitive int, so a JSON null can decode
     * to a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "total")

    private val listOfSearchItemResourceAdapter: JsonAdapter<List<SearchItemResource>> =
            moshi.adapter<List<SearchItemResource>>(Types.newParameterizedType(List::class.java,
            SearchItemResource::class.java), emptySet(), "data")

    /**
     * Capacity 42 is exactly 21 for the prefix, plus 20 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SearchResultResource")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultResource {
            var total: Int? = null
            var data: List<SearchItemResource>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> total = nullableIntAdapter.fromJson(reader)
                    // An explicit "data": null fails here, and the error message includes the
                    // reader's current path.
                    1 -> {
                      data = listOfSearchItemResourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    }
                    -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                    }
                }
            }
            // Example: {"total":null,"data":[]} gives total null and an empty list. {"total":3}
            // reaches the missing-property throw below.
            reader.endObject()
            return SearchResultResource(
                total = total,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        }

    /**
     * Reading requires "data", so output from this method can be read back only if data is written
     * as a list and not null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("data")
        listOfSearchItemResourceAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
