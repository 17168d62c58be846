/*
 * Destination with no properties, passing DestinationType.ExerciseList's name to its base.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExerciseList : Destination(DestinationType.ExerciseList.name)
