/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the plan_map_path_left.png
 * image.
 */
package com.pribenex.base.resource

object MountainLeftPath : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/plan_map_path_left.png")
