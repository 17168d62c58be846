package com.pribenex.base.widget

import com.pribenex.base.bean.CommonResp

/** 课程目录条目 */
data class LearnEpisode(
    val o: CommonResp,
    val reportName: String,
    val parentOpen: Boolean
) : LearnAdapterEntity()
