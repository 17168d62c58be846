package com.pribenex.base.resource

/**
 * Mountain map image resource for the first shrub chapter PNG in the snow-mountain folder.
 */
data object img_chapter_shrub : PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_shrub.png")
