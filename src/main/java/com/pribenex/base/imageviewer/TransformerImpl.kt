/*
 * Finds the anchor image view for a photo id by using the id as a list index, returning null when
 * out of range.
 */
package com.pribenex.base.imageviewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

internal class TransformerImpl(
    private val anchorViews: List<ImageView>
) : Transformer {
    override fun getView(key: Long): ImageView? {
        return anchorViews.getOrNull(key.toInt())
    }
}
