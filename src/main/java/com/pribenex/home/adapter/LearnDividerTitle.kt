/*
 * Divider row holding only a title string; its item type is 1.
 */
package com.pribenex.home.adapter

data class LearnDividerTitle(
    val title: String
) : LearnAdapterEntity()
