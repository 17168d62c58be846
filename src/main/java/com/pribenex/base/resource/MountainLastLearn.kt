/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain
 * map_last_learn.png image.
 */
package com.pribenex.base.resource

object MountainLastLearn : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/map_last_learn.png")
