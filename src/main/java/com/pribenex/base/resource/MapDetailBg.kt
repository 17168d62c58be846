/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea bg_plan_map_detail.png
 * image.
 */
package com.pribenex.base.resource

object MapDetailBg : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/bg_plan_map_detail.png")
