/*
 * Suspend helpers that load study-plan data from ProjectService on the IO dispatcher. getProject
 * throws on a failed result. The two list helpers throw on failure but return an empty list when
 * the service gives no response. getProjectList builds a typed list for display: a group header,
 * then project resources with capped video and exam task lists.
 */
package com.pribenex.emba.newproject

import com.pribenex.base.bean.ProjectResource
import com.pribenex.base.network.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getProject(): List<ProjectResource> = withContext(Dispatchers.IO) {
    Api.get(ProjectService::class.java).getProject().getOrThrow()
}

suspend fun getGroupItemList(planId: String, groupId: String): List<ProjectListResource> = withContext(Dispatchers.IO) {
    // A null response yields an empty list, while a failed result still throws through getOrThrow.
    Api.get(ProjectService::class.java).getGroupItemList(planId, groupId)?.getOrThrow().orEmpty()
}

suspend fun getStudySteps(planId: String): List<ProjectListResource> = withContext(Dispatchers.IO) {
    Api.get(ProjectService::class.java).getStudySteps(planId)?.getOrThrow().orEmpty()
}

suspend fun getProjectList(plan_id: String): List<ProjectItem> = withContext(Dispatchers.IO) {
    val api = Api.get(ProjectService::class.java)
    val items = ArrayList<ProjectItem>()

    //规划分组信息
    val groupListResp = api.getGroupList(plan_id)
    if (groupListResp?.isSuccess == true) {
        items.add(ProjectItem(1, groupListResp?.getOrNull(), position = 0))
    }

    val resp = api.getProjectList(plan_id)
    // A failed or missing project response is skipped silently, so the result may hold only the
    // group entry or nothing.
    resp?.getOrNull()?.forEachIndexed { index, projectListResource ->
        // keep at most two video tasks and two exam tasks per resource
        projectListResource.task.forEach { task ->
            if ("video" == task.task_type && projectListResource.videoTask!!.size < 2) {
                projectListResource.videoTask?.add(task)
            }
            if ("exam" == task.task_type && projectListResource.examTask!!.size < 2) {
                projectListResource.examTask?.add(task)
            }
        }
        // For example, three resources become types 2, 3, 3 with positions 0, 1, 2, after the
        // optional type 1 group entry.
        if (index == 0) {
            items.add(ProjectItem(2, projectItem = projectListResource, position = index))
        } else {
            items.add(ProjectItem(3, projectItem = projectListResource, position = index))
        }

    }

    items
}
