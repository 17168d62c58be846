/*
 * Base of the level list's row types, each with a fixed item type.
 */
package com.pribenex.me.level

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class LevelAdapterEntity : MultiItemEntity {
    /**
     * Exhaustive over the sealed subclasses; each new subclass needs its own number.
     */
    override val itemType: Int
        get() = when (this) {
            is LevelHeader -> 0
            is LevelDetailTitle -> 1
            is LevelList ->2
            is Placeholder -> 3
            is LevelSubtitle -> 4
            is Empty -> 5
            is FooterTip -> 6
        }
}
