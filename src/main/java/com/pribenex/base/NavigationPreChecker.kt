/*
 * Turns a type string and id into a NavigationDescriptor, asks the backend whether that content
 * may be opened, and passes the outcome to onResult as a NavigateResultScope. Community posts skip
 * the check and are always allowed. Unknown types or a failed request return without calling
 * onResult. The helpers below map a task-mode code to a PlanMode and open the matching list
 * screen.
 */
package com.pribenex.base

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.network.Api

suspend fun validateNavigable(
    type: String,
    typeId: String,
    onResult: suspend NavigateResultScope.(NavigateResultScope) -> Unit
) {
    val descriptor = when (type) {
        "lesson" -> NavigationDescriptor.Lesson(typeId)
        "communityPost" -> NavigationDescriptor.Community(typeId)
        "exam" -> NavigationDescriptor.Exam(typeId)
        "live" -> NavigationDescriptor.Live(typeId)
        "plan" -> NavigationDescriptor.Plan(typeId)
        "exercise" -> NavigationDescriptor.Exercise(typeId)
        else -> null
    } ?: return

    // Community posts are not validated remotely. They get a scope with allowed = true.
    if (type == "communityPost") {
        NavigateResultScope(
            descriptor = descriptor,
            allowed = true,
            message = "ok",
            hasPlaybackUrl = false,
            planMode = null,
        ).let { it.onResult(it) }
        return
    }

    val resource = Api.get(LearnAvailableValidateService::class.java)
        .validateLearnAvailable(type, typeId)
        .getOrNull() ?: return

    // The scope is passed both as receiver and as argument, so the lambda can use either this or
    // it.
    NavigateResultScope(
        descriptor = descriptor,
        allowed = resource.allowed,
        message = resource.message,
        hasPlaybackUrl = resource.livePlaybackStatus == 1,
        planMode = getPlanMode(resource.planTaskMode),
    ).let { it.onResult(it) }
}

fun toActivityByShowModel(planTaskMode: String?, planId: String) {
    toActivityByShowModel(getPlanMode(planTaskMode), planId)
}

fun toActivityByShowModel(planMode: PlanMode?, planId: String) {
    // Both LIST and null lead to "/home/learnlist".
    val path = when (planMode) {
        PlanMode.MAP -> "/home/learnlist/map"
        PlanMode.MOUNTAIN -> "/home/learnlist/map/mountain"
        else -> "/home/learnlist"
    }
    ARouter.getInstance().build(path)
        .withInt("planId", planId.toIntOrNull() ?: 0)
        .navigation()
}

/**
 * "2" maps to MAP and "3" to MOUNTAIN. Null or any other code maps to LIST, so this never returns
 * null.
 */
fun getPlanMode(planTaskMode: String?): PlanMode = when (planTaskMode) {
    "2" -> PlanMode.MAP
    "3" -> PlanMode.MOUNTAIN
    else -> PlanMode.LIST
}
