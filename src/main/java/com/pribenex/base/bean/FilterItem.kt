/*
 * Holds a filter option's title, its extra text and its index position.
 */
package com.pribenex.base.bean

data class FilterItem(
        val title: String,
        val extra: String,
        val index: Int
)
