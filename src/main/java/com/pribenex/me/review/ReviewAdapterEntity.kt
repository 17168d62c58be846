/*
 * Holds the data for one review list row, including the original ReviewList item, with review_anon
 * left mutable.
 */
package com.pribenex.me.review

import com.pribenex.base.bean.ReviewList

/**
 * review_anon is the only var and defaults to null when it is not given.
 */
data class ReviewAdapterEntity(
    val id: String,
    val name: String,
    val head: String?,
    val time: String,
    val score: String,
    val coupon: String?,
    val title: String,
    val buttonText: String?,
    val type: String,
    val state: Boolean,
    val dataType: String,
    var review_anon: String? = null,
    val exercise: ReviewList
)
