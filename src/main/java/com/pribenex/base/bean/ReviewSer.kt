/*
 * Pairs an id with a mutable list of ReviewInfo entries.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class ReviewSer(val id: String , val list : MutableList<ReviewInfo>):Serializable
