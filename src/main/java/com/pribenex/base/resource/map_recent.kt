/*
 * Singleton mountain map image resource for a single remote PNG.
 */
package com.pribenex.base.resource

object map_recent : PlanMapMountainImageResource("https://cdn.example/map/snow/mountain/map_recent.png")
