/*
 * Feeds the image viewer a fixed list of URLs, one PhotoImpl per entry with its list index as the
 * id. Loading items before or after an id is left to the interface's default methods.
 */
package com.pribenex.base.imageviewer

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo

internal class DataProviderImpl(private val imageUrls:List<String>) : DataProvider {

    override fun loadInitial(): List<Photo> {
        return imageUrls.mapIndexed { index, url -> PhotoImpl(index, url) }
    }

    override fun loadAfter(id: Long, callback: (List<Photo>) -> Unit) {
        super.loadAfter(id, callback)
    }

    override fun loadBefore(id: Long, callback: (List<Photo>) -> Unit) {
        super.loadBefore(id, callback)
    }

}
