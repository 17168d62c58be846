/*
 * Decides whether a tutorial should be shown, using a flag stored through SpHelper under a key
 * built from the subclass's store key. The key is read lazily on first use. It is rejected with
 * IllegalArgumentException if it is listed in usedKey.
 */
package com.pribenex.base.tutorial

import com.pribenex.base.player.util.SpHelper

/**
 * 基础库Tutorial相关
 */
abstract class TutorialRepository {

    private val key: String by lazy { checkedProvidedStoreKey }
    private val cacheVersions: List<Long> by lazy { allowedVersionCode }
    abstract val provideStoreKey: String
    private val usedKey = arrayOf("TOOL-CHANGES")
    abstract val allowedVersionCode: List<Long>

    private val checkedProvidedStoreKey
        get() = provideStoreKey.also { key ->
            if (usedKey.contains(key)) throw IllegalArgumentException("$key has been used in previous versions, using this key might cause unpredictable problems.")
        }

    /**
     * Reads the flag, then sets it at once, so a second call returns false even if the tutorial
     * was never displayed.
     */
    fun canIShow(): Boolean {
        var showed = SpHelper.decodeBoolean("TUTORIAL_$key", false)
        SpHelper.encode("TUTORIAL_$key", true)
        return !showed
    }

    companion object {
        private val showStateTable: MutableMap<String, Boolean> = mutableMapOf()
    }
}
