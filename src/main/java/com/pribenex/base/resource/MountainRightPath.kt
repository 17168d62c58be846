/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the plan_map_path_right.png
 * image.
 */
package com.pribenex.base.resource

object MountainRightPath : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/plan_map_path_right.png")
