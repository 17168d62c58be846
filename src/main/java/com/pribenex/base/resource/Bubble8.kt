/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_bubble_8.png image.
 */
package com.pribenex.base.resource

object Bubble8 : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_bubble_8.png")
