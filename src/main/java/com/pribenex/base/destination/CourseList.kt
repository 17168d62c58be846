package com.pribenex.base.destination

/**
 * The course tab of the main screen.
 */
class CourseList : Destination(DestinationType.CourseList.name)
