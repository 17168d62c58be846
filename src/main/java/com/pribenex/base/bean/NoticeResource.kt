/*
 * Pairs an Int total with a list of DataDto items.
 */
package com.pribenex.base.bean

data class NoticeResource(
    val total: Int,
    val data: List<DataDto>
)
