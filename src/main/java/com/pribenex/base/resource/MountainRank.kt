/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain
 * plan_map_rank.png image.
 */
package com.pribenex.base.resource

object MountainRank : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/plan_map_rank.png")
