package com.pribenex.base.resource

/**
 * Mountain map image resource for the iceberg chapter PNG shown when unlocked.
 */
data object img_chapter_iceberg_unlock: PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_chapter_iceberg_unlock.png")
