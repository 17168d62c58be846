/*
 * List entry pairing a question and number with spread and selection flags.
 */
package com.pribenex.me.wrong

import com.pribenex.base.bean.Question

data class SingleModule(
    val question: Question, val num: String, var spread: Boolean
    , var be_select: Boolean
) : ErrorAdapterEntity()
