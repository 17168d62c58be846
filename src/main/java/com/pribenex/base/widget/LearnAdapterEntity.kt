/*
 * Gives LearnChapter item type 3 and every other subclass type 4.
 */
package com.pribenex.base.widget

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class LearnAdapterEntity : MultiItemEntity {

    override val itemType: Int
        get() {
            return if (this is LearnChapter) {
                3
            } else {
                4
            }
        }

}
