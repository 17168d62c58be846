/*
 * String keys selecting the public and replay lists for refreshes and totals.
 */
@file:JvmName("LiveMeetingListKeys")

package com.pribenex.home.livemeeting

const val KEY_LIVE_PUBLIC = "ongoing"

const val KEY_LIVE_REPLAY = "record"
