/*
 * Episode row, item type 4, with task, report name and parent open state.
 */
package com.pribenex.home.adapter

import com.pribenex.base.bean.TaskBean

data class LearnEpisode(
    val o: TaskBean,
    val reportName: String,
    val parentOpen: Boolean
) : LearnAdapterEntity()
