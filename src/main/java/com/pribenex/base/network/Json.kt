/*
 * Wraps the shared moshi instance to read and write JSON, either by an explicit KType, with
 * JvmStatic entry points for Java callers, or by a reified type. The OrThrow forms let Moshi's
 * errors escape to the caller, while the OrNull forms catch any failure, print its stack trace and
 * return null instead.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.pribenex.base.network

import com.squareup.moshi.adapter
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object Json {

    @JvmStatic
    fun <T> fromJsonOrThrow(type: KType, json: String): T =
        moshi.adapter<T>(type).fromJson(json) as T

    /**
     * Reified forms take the full static type, so generic arguments such as List<String> reach
     * Moshi intact.
     */
    inline fun <reified T> fromJsonOrThrow(json: String): T =
        moshi.adapter<T>().fromJson(json) as T

    @JvmStatic
    fun <T> fromJsonOrNull(type: KType, json: String): T? =
        runCatching { fromJsonOrThrow<T>(type, json) }
            .onFailure { it.printStackTrace() }
            .getOrNull()

    inline fun <reified T> fromJsonOrNull(json: String): T? =
        runCatching { fromJsonOrThrow<T>(json) }
            .onFailure { it.printStackTrace() }
            .getOrNull()

    @JvmStatic
    fun <T> toJsonOrThrow(type: KType, obj: T): String =
        moshi.adapter<T>(type).toJson(obj)

    inline fun <reified T> toJsonOrThrow(obj: T): String =
        toJsonOrThrow(typeOf<T>(), obj)

    @JvmStatic
    fun <T> toJsonOrNull(type: KType, obj: T): String? =
        runCatching { toJsonOrThrow(type, obj) }
            .onFailure { it.printStackTrace() }
            .getOrNull()

    inline fun <reified T> toJsonOrNull(obj: T): String? =
        runCatching { toJsonOrThrow(obj) }
            .onFailure { it.printStackTrace() }
            .getOrNull()
}
