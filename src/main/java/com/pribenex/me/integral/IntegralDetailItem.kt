/*
 * A MyIntegralAdapterEntity variant for one detail row, with four text fields and a positive flag.
 */
package com.pribenex.me.integral

data class IntegralDetailItem(
    val title: String,
    val subtitle: String,
    val footer: String,
    val value: String,
    val positive: Boolean,
) : MyIntegralAdapterEntity()
