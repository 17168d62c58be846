package com.pribenex.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads any JSON value as Unit, for endpoints whose data the app ignores; writes Unit as null.
 */
class KotlinUnitJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == Unit::class.java) UnitAdapter else null

    private object UnitAdapter : JsonAdapter<Unit>() {
        override fun fromJson(reader: JsonReader) {
            reader.skipValue()
        }

        override fun toJson(writer: JsonWriter, value: Unit?) {
            writer.nullValue()
        }
    }
}
