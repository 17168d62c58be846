package com.pribenex.base.resource

/**
 * Mountain map image resource for the bear chapter PNG, locked-state variant.
 */
data object img_chapter_bear : PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_bear.png")
