/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea plan_map_header_bg.png
 * image.
 */
package com.pribenex.base.resource

object MapHeaderBg : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/plan_map_header_bg.png")
