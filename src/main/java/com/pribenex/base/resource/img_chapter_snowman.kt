/*
 * Singleton image resource that points at one remote PNG file.
 */
package com.pribenex.base.resource

object img_chapter_snowman : PlanMapMountainImageResource("https://cdn.example/map/snow/mountain/img_chapter_snowman.png")
