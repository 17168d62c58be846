/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_bg.png image.
 */
package com.pribenex.base.resource

object Bg : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_bg.png")
