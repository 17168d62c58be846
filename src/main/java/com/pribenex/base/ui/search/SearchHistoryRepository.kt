/*
 * Keeps a per-user list of recent search keywords as a JSON array in an app-private file, with
 * limits taken from a SearchSlot. The file name is rebuilt on each call from the stored user, so
 * switching users switches files. Each method returns a Single that does its work only when
 * subscribed and captures failures instead of emitting errors.
 */
package com.pribenex.base.ui.search

import android.content.Context
import com.google.gson.Gson
import com.pribenex.base.bean.User
import com.pribenex.base.extensions.getApp
import com.pribenex.base.player.util.SpHelper
import io.reactivex.Single
import java.nio.charset.Charset
import kotlin.math.min

class SearchHistoryRepository(slot: SearchSlot) {
    private val historySavingPath = slot.historySavingPath
    /**
     * Defaults: keep 12 entries of up to 15 characters each when the slot gives null.
     */
    private val historySavingBufferSize = slot.historySavingBufferSize ?: 12
    private val keywordLengthLimit = slot.keywordLengthLimit ?: 15

    private fun getUserSpecifiedHistorySavingPath(): String {
        val user = SpHelper.decodeParcelable("user_info", User::class.java)
        // Example: path "search" with user id 42 gives "search-42"; with no stored user it gives
        // "search-guest".
        return "$historySavingPath-${user?.id ?: "guest"}"
    }

    fun saveHistory(history: List<String>): Single<Result<List<String>>> {
        // Each save overwrites the file with the whole list; failures are logged and returned.
        return Single.just(Unit)
            .map {
                kotlin.runCatching {
                    // Duplicates are removed before truncation, so two keywords that share their
                    // first 15 characters both survive; order is kept, so the first occurrence
                    // wins.
                    history
                        .distinct()
                        .map { it.substring(0 until min(it.length, keywordLengthLimit)) }
                        .let {
                            if (it.size > historySavingBufferSize) {
                                return@let it.subList(0, historySavingBufferSize)
                            }
                            return@let it
                        }
                        .also { json ->
                            getApp()
                                .getOrThrow()
                                .openFileOutput(getUserSpecifiedHistorySavingPath(), Context.MODE_PRIVATE)
                                .bufferedWriter()
                                .use { it.write(Gson().toJson(json)) }
                        }
                }.apply {
                    this.onFailure {
                        it.printStackTrace()
                    }
                }
            }
    }

    fun loadHistory(): Single<List<String>> {
        return Single.just(Unit)
            .map {
                // A missing file or unreadable content yields an empty list.
                kotlin.runCatching {
                    // Gson writes the array on one line, so reading the first line recovers all of
                    // it.
                    getApp()
                        .getOrThrow()
                        .openFileInput(getUserSpecifiedHistorySavingPath())
                        .use { stream ->
                            return@use Gson().fromJson(
                                stream.bufferedReader(Charset.forName("UTF-8")).readLine(),
                                List::class.java
                            )
                                .let {
                                    it as List<String>
                                }
                                .let {
                                    // Limits are reapplied so that files saved under larger
                                    // settings still fit.
                                    if (it.size > historySavingBufferSize) {
                                        return@let it.subList(0, historySavingBufferSize)
                                    }
                                    return@let it
                                }
                                .map {
                                    it.substring(0 until min(it.length, keywordLengthLimit))
                                }
                        }
                }.apply {
                    this.onFailure {
                        it.printStackTrace()
                    }
                }.getOrDefault(listOf())
            }
    }

    /**
     * Emits deleteFile's Boolean inside a Result; false means nothing was deleted.
     */
    fun clearHistory() =
        Single.just(Unit)
            .map {
                kotlin.runCatching {
                    getApp().getOrThrow().deleteFile(getUserSpecifiedHistorySavingPath())
                }
            }
}
