/*
 * Bundles a page's header with its optional detail title and optional subgroups.
 */
package com.pribenex.me.level

data class PageData(val header: LevelHeader, val title: LevelDetailTitle?, val groups: List<LevelSubgroup>?)
