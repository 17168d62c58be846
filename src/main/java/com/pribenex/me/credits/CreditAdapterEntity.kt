/*
 * Maps each of the four sealed credit entity subclasses to a view type constant, which the adapter
 * uses to pick the layout to inflate.
 */
package com.pribenex.me.credits

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 适配器实体
 */
sealed class CreditAdapterEntity : MultiItemEntity {
    override val itemType: Int
        get() = when (this) {
            is DashBoard -> DASH_BOARD
            is DetailItem -> DETAIL_ITEM
            is DetailTitle -> DETAIL_TITLE
            is PlaceHolder -> PLACEHOLDER
        }
}

const val DASH_BOARD = 1

const val DETAIL_ITEM = 2

const val DETAIL_TITLE = 3

/**
 * 占位
 */
const val PLACEHOLDER = 4
