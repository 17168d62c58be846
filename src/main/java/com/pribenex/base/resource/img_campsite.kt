package com.pribenex.base.resource

/**
 * Mountain map image resource for the campsite PNG under the snow-mountain path.
 */
data object img_campsite : PlanMapMountainImageResource("https://cdn-library.example/map/snow/mountain/img_campsite.png")
