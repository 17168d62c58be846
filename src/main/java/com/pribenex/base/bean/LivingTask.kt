/*
 * Groups exam and exercise task lists; either may be null, distinct from empty.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class LivingTask(
    val exam:List<Task>?,
    val exercise:List<Task>?
) : Serializable
