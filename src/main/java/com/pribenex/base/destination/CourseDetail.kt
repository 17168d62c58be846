package com.pribenex.base.destination

/**
 * A lesson, opened after the learn-availability check.
 */
data class CourseDetail(
    val id: String
) : Destination(DestinationType.CourseDetail.name)
