/*
 * Parses the server's envelope object into ApiResponse. The factory answers only for
 * ApiResponse<T>, and its adapter reads message and data in one pass, hands data to moshi's
 * adapter for T and skips every other field.
 */
package com.pribenex.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseResultTypeAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type.rawType != ApiResponse::class.java) return null
        // A raw ApiResponse with no type argument gets null here, so Moshi turns to other
        // factories.
        return (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()?.let {
            Response2ResultAdapter<Any>(moshi.adapter(it, annotations))
        }
    }

    private class Response2ResultAdapter<T>(private val dataAdapter: JsonAdapter<T>): JsonAdapter<ApiResponse<T>>() {
        private val options = JsonReader.Options.of("message", "data")

        override fun fromJson(reader: JsonReader): ApiResponse<T> {
            var msg: String? = null
            var data: T? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName returns 0 or 1 for a listed name and -1 otherwise without consuming
                // it, hence skipName then skipValue; in {"code":0,"message":"ok","data":[]} only
                // code is skipped.
                when(reader.selectName(options)) {
                    0 -> msg = reader.nextString()
                    1 -> data = dataAdapter.fromJson(reader)
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // If data is absent or its adapter yields null, parsing fails with
            // IllegalStateException.
            return ApiResponse(
                msg,
                data ?: throw IllegalStateException("Response field [data] should not be null")
            )
        }

        /**
         * Both names are always written; a null value writes a null message and passes null to
         * dataAdapter.
         */
        override fun toJson(writer: JsonWriter, value: ApiResponse<T>?) {
            writer.beginObject()
            writer.name("message")
            writer.value(value?.message)
            writer.name("data")
            dataAdapter.toJson(writer, value?.data)
            writer.endObject()
        }
    }
}
