/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea plan_map_rank.png image.
 */
package com.pribenex.base.resource

object MapRank : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/plan_map_rank.png")
