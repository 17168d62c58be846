package com.pribenex.base.player.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.pribenex.base.player.Utils

/**
 * Key-value storage of the app (session, settings, pending reports) in one SharedPreferences
 * file. Parcelables are stored as their marshalled bytes.
 */
object SpHelper {

    private const val NAME = "bschool"

    private val sp: SharedPreferences
        get() = Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Strings, numbers, booleans and Parcelables keep their type; anything else is stored as its
     * text.
     */
    fun encode(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Parcelable -> return encodeParcelable(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun encodeParcelable(key: String, value: Parcelable?) {
        if (value == null) return removeValueForKey(key)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            sp.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply()
        } finally {
            parcel.recycle()
        }
    }

    /**
     * "" when nothing is stored: the Kotlin callers read it as a String (isNotEmpty, isBlank).
     */
    @JvmSynthetic
    @JvmName("decodeStringOrEmpty")
    fun decodeString(key: String): String = decodeStringOrNull(key) ?: ""

    /**
     * decodeString as the Java callers have it: null when nothing is stored (they check for null).
     */
    @JvmName("decodeString")
    fun decodeStringOrNull(key: String): String? = runCatching { sp.getString(key, null) }.getOrNull()

    fun decodeInt(key: String): Int = runCatching { sp.getInt(key, 0) }.getOrDefault(0)

    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean =
        runCatching { sp.getBoolean(key, defaultValue) }.getOrDefault(defaultValue)

    /**
     * Rebuilds the stored Parcelable through the class's CREATOR; null when nothing is stored.
     */
    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? {
        val text = runCatching { sp.getString(key, null) }.getOrNull() ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(text, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = clazz.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        sp.edit().remove(key).apply()
    }
}
