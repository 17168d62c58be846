/*
 * Dashboard row data; the numeric fields stay strings, and the adapter parses them to Int.
 */
package com.pribenex.me.credits

data class DashBoard(
    val totalGain: String,
    val goalTitle: String,
    val goalValue: String,
    val gainTitle: String,
    val gainValue: String,
) : CreditAdapterEntity()
