package com.pribenex.base.widget

/** 课程目录分隔标题 */
data class LearnDividerTitle(
    val title: String
) : LearnAdapterEntity()
