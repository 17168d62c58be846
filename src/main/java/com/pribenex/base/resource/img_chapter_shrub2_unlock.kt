/*
 * Declares a singleton image resource for one fixed remote PNG.
 */
package com.pribenex.base.resource

object img_chapter_shrub2_unlock : PlanMapMountainImageResource("https://cdn.example/map/snow/mountain/img_chapter_shrub2_unlock.png")
