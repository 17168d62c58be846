/*
 * Holds one ranking as a possibly null list of RankContent entries.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankResource(
        val content: List<RankContent>?
)
