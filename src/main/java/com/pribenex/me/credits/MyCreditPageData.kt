/*
 * Bundles an update-time string, a dashboard, an optional detail title and a list of detail items,
 * with one fixed default value.
 */
package com.pribenex.me.credits

data class MyCreditPageData(
    val latestUpdateTime: String,
    val dashBoard: DashBoard,
    val detailTitle: DetailTitle?,
    val detailItems: List<DetailItem>,
) {
    companion object {
        /**
         * One shared instance with a blank time, null title and no items, so code reading it must
         * handle both the null and the empty list.
         */
        val DEFAULT = MyCreditPageData(
            latestUpdateTime = "",
            dashBoard = DashBoard(
                "0",
                "",
                "-",
                "",
                "-",
            ),
            detailTitle = null,
            detailItems = emptyList(),
        )
    }
}
