/*
 * Holds what the integral page shows: an update line, dashboard totals and detail rows.
 */
package com.pribenex.me.integral

data class MyIntegralPageData(
    val latestUpdated: String,
    val dashBoard: DashBoard,
    val detailItems:List<IntegralDetailItem>
) {
    companion object {
        /**
         * Initial state before any load, with zero totals and no rows.
         */
        val DEFAULT = MyIntegralPageData(
            latestUpdated = "最近更新：-",
            dashBoard = DashBoard(
                total = "0",
                increase = "0",
                decrease = "0"
            ), detailItems = listOf()
        )
    }
}
