/*
 * Singleton PlanMapMountainImageResource, not a sea one, created with the snow mountain task
 * background URL.
 */
package com.pribenex.base.resource

object CommonTaskBackground : PlanMapMountainImageResource("https://assets.example/map/snow/mountain/map_task_background.png")
