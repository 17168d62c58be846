package com.pribenex.base.resource

/**
 * Mountain map image resource for the cabin chapter PNG, locked-state variant.
 */
data object img_chapter_cabin: PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_cabin.png")
