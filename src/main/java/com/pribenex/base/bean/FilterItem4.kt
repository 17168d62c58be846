/*
 * Serializable filter option carrying FilterItem's three fields plus number and postAnon strings.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class FilterItem4(
        val title: String,
        val extra: String,
        val index: Int,
        val number: String,
        val postAnon: String
) : Serializable
