/*
 * Maps each sealed row type to a fixed itemType from 1 to 5, which MyIntegralAdapter uses to
 * choose the row layout.
 */
package com.pribenex.me.integral

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class MyIntegralAdapterEntity: MultiItemEntity {
    override val itemType: Int
        get() = when(this) {
            is HeaderTitle -> 1
            is DashBoard -> 2
            is IntegralDetailItem -> 3
            is IntegralTitle -> 4
            is PlaceHolder -> 5
        }
}
