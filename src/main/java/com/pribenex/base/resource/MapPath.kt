/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the plan_map_path.png image.
 */
package com.pribenex.base.resource

object MapPath : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/plan_map_path.png")
