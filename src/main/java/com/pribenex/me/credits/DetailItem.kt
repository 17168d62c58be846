/*
 * One credit log row; positive picks the sign and colour shown for creditValue.
 */
package com.pribenex.me.credits

data class DetailItem(
    val title: String,
    val subtitle: String,
    val footer: String,
    val creditValue: String,
    val positive: Boolean,
) : CreditAdapterEntity()
