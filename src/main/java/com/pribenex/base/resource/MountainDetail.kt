/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain
 * plan_map_detail.png image.
 */
package com.pribenex.base.resource

object MountainDetail : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/plan_map_detail.png")
