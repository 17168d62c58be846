/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea map_last_learn.png
 * image.
 */
package com.pribenex.base.resource

object MapLastLearn : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_last_learn.png")
