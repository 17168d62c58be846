/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain
 * bg_plan_map_detail.png image.
 */
package com.pribenex.base.resource

object MountainDetailBg : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/bg_plan_map_detail.png")
