/*
 * Pairs an item title with its right value, both as serializable strings.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class ResultItem(val item_title: String, val right: String) : Serializable
