/*
 * Data class holding one BizRoad entry's id, title, subtitle and active flag.
 */
package com.pribenex.emba.discover.epoxy

data class BizRoad(val id: String, val title: String, val subtitle: String, val active: Boolean)
