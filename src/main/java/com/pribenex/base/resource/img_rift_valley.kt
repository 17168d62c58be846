/*
 * Declares a singleton map image resource for a remote PNG.
 */
package com.pribenex.base.resource

object img_rift_valley : PlanMapMountainImageResource("https://cdn.example/map/snow/mountain/img_rift_valley.png")
