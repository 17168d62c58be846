/*
 * Singleton PlanMapSeaImageResource created with the fixed URL of the sea map_task_background.png
 * image.
 */
package com.pribenex.base.resource

object MapTaskBackground : PlanMapSeaImageResource("https://assets.example/map/sea/mipmapxx/map_task_background.png")
