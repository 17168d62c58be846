package com.pribenex.base.widget

/** 课程目录章节 */
data class LearnChapter(
    val o: SimpleItemEntity,
    val order: Int,
    val childrenCount: Int,
    val open: Boolean
) : LearnAdapterEntity()
