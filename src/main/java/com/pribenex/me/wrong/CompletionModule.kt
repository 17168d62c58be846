/*
 * Holds a completion question entry for the error list.
 */
package com.pribenex.me.wrong

import com.pribenex.base.bean.Question

data class CompletionModule(
    val question: Question,
    val num: String,
    var spread: Boolean,
    var be_select: Boolean

) : ErrorAdapterEntity()
