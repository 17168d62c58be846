/*
 * A MyIntegralAdapterEntity variant holding total, increase and decrease as preformatted strings.
 */
package com.pribenex.me.integral

data class DashBoard(
    val total: String,
    val increase: String,
    val decrease: String,
) : MyIntegralAdapterEntity()
