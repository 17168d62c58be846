package com.pribenex.base.resource

/**
 * Both entries are object singletons, so the list holds shared instances.
 */
val resourceManagers: List<ImageResourceManager> = listOf(PlanMapSeaResource, PlanMapMountainResource)
