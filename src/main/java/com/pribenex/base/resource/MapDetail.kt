/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea plan_map_detail.png
 * image.
 */
package com.pribenex.base.resource

object MapDetail : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/plan_map_detail.png")
