/*
 * Pairs a Model list with a separate total that nothing ties to the list's size.
 */
package com.pribenex.home.globalsearch

data class ModelAndTotal(
    val total: Int,
    val model: List<Model>
)
