/*
 * Wraps a grouped resource list or a single project entry as one list row, typed by projectType.
 */
package com.pribenex.emba.newproject

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pribenex.base.bean.ProjectResource

data class ProjectItem(
    val projectType: Int,
    var groupList: List<ProjectResource>? = arrayListOf(),
    var projectItem: ProjectListResource? = null,
    var position: Int,
) : MultiItemEntity {
    /**
     * The adapter picks a row layout from projectType, so rows of one type share a layout.
     */
    override val itemType: Int
        get() = projectType
}
