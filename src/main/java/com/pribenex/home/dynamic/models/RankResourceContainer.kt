/*
 * Groups three optional rankings, learn, credit and integral, each a RankResource.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankResourceContainer(
        val learn: RankResource?,
        val credit: RankResource?,
        val integral: RankResource?
) : HomeDetailResource()
