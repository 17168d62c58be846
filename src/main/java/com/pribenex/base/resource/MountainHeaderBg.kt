/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain
 * plan_map_header_bg.png image.
 */
package com.pribenex.base.resource

object MountainHeaderBg : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/plan_map_header_bg.png")
