/*
 * Chapter row, item type 3, with order, child count and open state.
 */
package com.pribenex.home.adapter

import com.pribenex.base.bean.PlanChapterBean

data class LearnChapter(
    val o: PlanChapterBean,
    val order: Int,
    val childrenCount: Int,
    val open: Boolean
) : LearnAdapterEntity()
