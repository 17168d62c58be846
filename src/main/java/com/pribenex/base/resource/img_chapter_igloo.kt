package com.pribenex.base.resource

/**
 * Mountain map image resource for the igloo chapter PNG, locked-state variant.
 */
data object img_chapter_igloo: PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_igloo.png")
