/*
 * A field-less destination typed by DestinationType.RankList's name.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankList :
    Destination(
        DestinationType.RankList.name
    )
