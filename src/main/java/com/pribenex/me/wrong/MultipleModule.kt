/*
 * Wraps a wrong multiple-choice question with its number, spread and selection flags.
 */
package com.pribenex.me.wrong

import com.pribenex.base.bean.Question

data class MultipleModule(
    val question: Question,
    val num: String,
    var spread: Boolean,
    var be_select: Boolean
) : ErrorAdapterEntity()
