/*
 * Holds one project entry with its tasks, parsed from JSON by ProjectListResourceJsonAdapter; the
 * exam and video task lists are mutable fields outside the constructor.
 */
package com.pribenex.emba.newproject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectListResource(
    val id: String,
    val plan_id: String,
    val name: String,
    val describe: String?,
    val created_at: String?,
    val unlockStatus: String,
    val unlockTime: Long,
    val expireStatus: String,
    val task: List<Task>,
) {
    /**
     * Starts as an empty list; the JSON adapter replaces it only when the JSON holds an examTask
     * array.
     */
    var examTask:MutableList<Task> = ArrayList()
    var videoTask:MutableList<Task> = ArrayList()

}
