/*
 * Wraps an image URL with its list position, which also serves as its id.
 */
package com.pribenex.base.imageviewer

import com.github.iielse.imageviewer.core.Photo

internal class PhotoImpl(
    val position: Int,
    val url: String,
) : Photo {
    override fun id(): Long = position.toLong()
    override fun itemType(): Int = 1
}
