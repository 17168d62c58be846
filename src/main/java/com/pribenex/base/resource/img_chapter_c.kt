package com.pribenex.base.resource

/**
 * Mountain map image resource whose URL points at c.png in the snow-mountain folder.
 */
data object img_chapter_c : PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/c.png")
