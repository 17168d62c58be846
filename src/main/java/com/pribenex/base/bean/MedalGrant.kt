/*
 * Holds integer grant and live playback status values; it does not implement Serializable.
 */
package com.pribenex.base.bean

data class MedalGrant(val grant: Int, val livePlaybackStatus: Int)
