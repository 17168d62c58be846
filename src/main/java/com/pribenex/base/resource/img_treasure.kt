/*
 * Singleton mountain map image resource tied to one remote PNG.
 */
package com.pribenex.base.resource

object img_treasure : PlanMapMountainImageResource("https://cdn.example/map/snow/mountain/img_treasure.png")
