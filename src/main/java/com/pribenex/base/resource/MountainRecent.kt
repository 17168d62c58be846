/*
 * Singleton PlanMapMountainImageResource created with the fixed URL of the mountain map_recent.png
 * image.
 */
package com.pribenex.base.resource

object MountainRecent : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/map_recent.png")
