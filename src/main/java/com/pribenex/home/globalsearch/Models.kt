/*
 * Routes a tapped global-search result to its screen. handleNavigate first asks validateNavigable
 * whether the item, or for a task its parent plan or lesson, may be opened, and toasts when it may
 * not. It then either hands off to the result's handleNavigateIfAllowed or builds an ARouter route
 * itself. As a suspend function, it must be called from a coroutine.
 */
package com.pribenex.home.globalsearch

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.player.Constants
import com.pribenex.base.validateNavigable

/**
 * Five branches (course, live, plan, special exam, special exercise) differ only in the key passed
 * to validateNavigable and delegate navigation to the result; community posts and tasks build
 * their routes here.
 */
suspend fun Model.handleNavigate() {
    when (this) {
        is Model.Course -> {
            validateNavigable("lesson", id) {
                it.toastIfNotAllowed()
                it.handleNavigateIfAllowed()
            }
        }

        is Model.Live -> {
            validateNavigable("live", id) {
                it.toastIfNotAllowed()
                it.handleNavigateIfAllowed()
            }
        }

        is Model.Plan -> {
            validateNavigable("plan", id) {
                it.toastIfNotAllowed()
                it.handleNavigateIfAllowed()
            }
        }

        is Model.SpecialExam -> {
            validateNavigable("exam", id) {
                it.toastIfNotAllowed()
                it.handleNavigateIfAllowed()
            }
        }

        is Model.SpecialExercise -> {
            validateNavigable("exercise", id) {
                it.toastIfNotAllowed()
                it.handleNavigateIfAllowed()
            }
        }

        is Model.Community -> {
            validateNavigable("communityPost", id) {
                it.toastIfNotAllowed()
                // The toast runs first, so a denied post still gets feedback before this return
                // skips the route.
                if (!it.allowed) return@validateNavigable
                ARouter.getInstance()
                    .build("/home/community/detail")
                    .withString("detailId", id)
                    .navigation()
            }
        }

        is Model.Task -> {
            // A task is validated against its parent, not itself: parentType "plan" checks the
            // plan, and any other value is checked as a lesson.
            validateNavigable(if (parentType == "plan") "plan" else "lesson", parentId) {
                it.toastIfNotAllowed()
                if (!it.allowed) return@validateNavigable
                // Task type picks the route; an unrecognized type hits the empty else, so nothing
                // opens even when access is allowed.
                when (type) {
                    "article" -> {
                        // These routes take Int extras, so ids go through toIntOrNull: id "12"
                        // passes 12, but a non-numeric id passes 0.
                        ARouter.getInstance()
                            .build("/home/chapter/web")
                            .withString("reportType", parentType)
                            .withInt("chapterId", id.toIntOrNull() ?: 0)
                            .withInt("planId", parentId.toIntOrNull() ?: 0)
                            .withString("reportName", title)
                            .navigation()
                    }

                    "exam" -> {
                        // Unlike the chapter routes, the exam detail route receives id and
                        // parentId as unconverted strings.
                        ARouter
                            .getInstance().build("/user/me/exam/detail").withString("type", "task")
                            .withString("id", id)
                            .withString("planId", parentId)
                            .navigation()
                    }

                    "audio" -> {
                        ARouter.getInstance()
                            .build("/home/chapter/audio")
                            .withString("reportType", parentType)
                            .withInt("chapterId", id.toIntOrNull() ?: 0)
                            .withInt("planId", parentId.toIntOrNull() ?: 0)
                            .withString("reportName", title)
                            .navigation()
                    }

                    "video" -> {
                        ARouter.getInstance()
                            .build("/home/chapter/detail")
                            .withString("reportType", parentType)
                            .withInt("chapterId", id.toIntOrNull() ?: 0)
                            .withInt("planId", parentId.toIntOrNull() ?: 0)
                            .withString("reportName", title)
                            .navigation()
                    }

                    "exercise" -> {
                        // The exercise URL is filled from Constants.beginExcirseUrl with id,
                        // parentType and parentId in that order.
                        ARouter
                            .getInstance()
                            .build("/home/web")
                            .withString(
                                "url", Constants.beginExcirseUrl.format(id, parentType, parentId)
                            )
                            .withString("title", "练习")
                            .withString("needRefresh", "need")
                            .navigation()
                    }

                    else -> {}
                }
            }
        }
    }

}
