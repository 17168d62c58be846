/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_footer.png image.
 */
package com.pribenex.base.resource

object MapFooter : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_footer.png")
