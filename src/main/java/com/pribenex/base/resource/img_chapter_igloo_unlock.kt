package com.pribenex.base.resource

/**
 * Mountain map image resource for the igloo chapter PNG shown when unlocked.
 */
data object img_chapter_igloo_unlock: PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_igloo_unlock.png")
