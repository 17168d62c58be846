/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the map_icon_view.png image.
 */
package com.pribenex.base.resource

object MapIconView : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_icon_view.png")
