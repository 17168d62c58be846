/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_bubble_18.png image.
 */
package com.pribenex.base.resource

object Bubble18 : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_bubble_18.png")
