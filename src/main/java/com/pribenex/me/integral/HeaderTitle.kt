/*
 * A MyIntegralAdapterEntity variant carrying only a section title string.
 */
package com.pribenex.me.integral

data class HeaderTitle(val title: String) : MyIntegralAdapterEntity()
