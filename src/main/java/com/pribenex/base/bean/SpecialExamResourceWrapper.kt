/*
 * Pairs a list of special exams with a total kept as text.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class SpecialExamResourceWrapper(
    val data: List<SpecialExamResource>,
    val total: String
) : Serializable
