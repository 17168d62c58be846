/*
 * Holds one row's display-ready texts and flags, plus the origin resource whose id drives diffing
 * and the detail navigation.
 */
package com.pribenex.me.special_exam

import com.pribenex.base.bean.SpecialExamResource

data class SpecialExamAdapterEntity(
    val title: String,
    val time: String,
    val count: String,
    val highestScore: String,
    val show_score:String,
    val highestScoreVisible: Boolean,
    val pass: Boolean?,
    val buttonText: String?,
    val buttonVisible: Boolean,
    val buttonEnabled: Boolean,
    val tag: String?,
    val origin: SpecialExamResource
)
