/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_bubble_14.png image.
 */
package com.pribenex.base.resource

object Bubble14 : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_bubble_14.png")
