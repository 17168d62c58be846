/*
 * Holds an item title with mutable progress, which starts at zero, and an optional mm string.
 */
package com.pribenex.base.bean

data class QuestionImgItemAdapterEntity(val title: String, var progress: Int = 0, var mm: String? = null)
