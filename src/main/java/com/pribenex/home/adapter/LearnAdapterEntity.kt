/*
 * Sealed base for learning list rows; each subclass maps to fixed item types 1 to 4.
 */
package com.pribenex.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class LearnAdapterEntity : MultiItemEntity {
    override val itemType: Int
        get() = when (this) {
            is LearnDividerTitle -> 1
            is LearnCert -> 2
            is LearnChapter -> 3
            is LearnEpisode -> 4
        }
}
