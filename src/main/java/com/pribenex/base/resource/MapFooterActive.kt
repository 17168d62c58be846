/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_footer_active.png image.
 */
package com.pribenex.base.resource

object MapFooterActive : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_footer_active.png")
