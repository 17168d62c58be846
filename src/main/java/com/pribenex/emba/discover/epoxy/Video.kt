package com.pribenex.emba.discover.epoxy

/**
 * One video's id, cover, title, subtitle and time label for display.
 */
data class Video(
    val id: String,
    val title: String,
    val cover: String,
    val subtitle: String,
    val hoverDisplay: String,
)
