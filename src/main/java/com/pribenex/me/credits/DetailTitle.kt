/*
 * Header row holding the texts bound to its increase and decrease views.
 */
package com.pribenex.me.credits

data class DetailTitle(
    val increase: String,
    val decrease: String
) : CreditAdapterEntity()
