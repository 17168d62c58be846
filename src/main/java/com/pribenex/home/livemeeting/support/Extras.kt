/*
 * Divides a nullable Long by 60 and rounds up, so 61 gives 2 and null gives 0.
 */
package com.pribenex.home.livemeeting.support

import kotlin.math.ceil

fun Long?.ceilToMinute(): Int {
    if (this == null) return 0
    return ceil(this / 60F).toInt()
}
