package com.pribenex.base.resource

/**
 * Mountain map image resource for the second shrub chapter PNG in the snow-mountain folder.
 */
data object img_chapter_shrub2 : PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_shrub2.png")
