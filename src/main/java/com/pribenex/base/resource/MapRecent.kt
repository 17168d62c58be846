/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea map_recent.png image.
 */
package com.pribenex.base.resource

object MapRecent : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_recent.png")
