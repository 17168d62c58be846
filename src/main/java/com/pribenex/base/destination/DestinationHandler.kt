/*
 * Routes a parsed Destination to a screen. Rapid repeat taps are filtered and a coroutine scope is
 * picked before branching on the subtype. Most branches build an ARouter path with extras, while
 * course, live and plan details first run a validateNavigable check in that scope. Task details go
 * to a private overload that picks a chapter, exam or exercise route.
 */
package com.pribenex.base.destination

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.ApplicationScope
import com.pribenex.base.bus.RxBus
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.validateNavigable
import kotlinx.coroutines.launch

fun Destination.handle(context: Context) {
    // Bails out when FastClickUtil reports a fast click, so no route is built and no check is
    // launched for this call.
    if (FastClickUtil.isFastClick()) return

    // Uses the screen's lifecycleScope when the context is a LifecycleOwner, so launched
    // validation checks are cancelled with that lifecycle; any other context falls back to
    // ApplicationScope.
    val scope = (context as? LifecycleOwner)?.lifecycleScope ?: ApplicationScope

    when (this) {
        is CourseDetail -> scope.launch { validateNavigable("lesson", id) { handleNavigateIfAllowed();toastIfNotAllowed() } }
        is CourseList -> {
            // Opens the main route before posting GotoCourseTab on RxBus; no extras are passed, so
            // the tab choice travels only through the bus event.
            ARouter.getInstance().build("/splash/Main").navigation()
            RxBus.getDefault().post(GotoCourseTab)
        }
        is ExamList -> ARouter.getInstance().build("/user/me/exam").navigation()
        is ExerciseList -> ARouter.getInstance().build("/home/web")
                .withString("url", Constants.ExcirseUrl + SpHelper.decodeString(Constants.Token))
                .withString("title", "我的练习")
                .navigation()
        is H5 -> {
            ARouter.getInstance().build("/home/web")
                    .withString("url", url)
                    .withString("title", title)
                    .navigation()
        }
        is LiveDetail -> scope.launch { validateNavigable("live", id) { toastIfNotAllowed();handleNavigateIfAllowed() } }
        is LiveList -> ARouter.getInstance().build("/home/live_meeting")
                .withString("hash", SpHelper.decodeString(Constants.Token))
                .navigation(context)
        is NoticeDetail -> {
            ARouter.getInstance().build("/user/me/notice/detail")
                    .withString("id", id)
                    .navigation()
        }
        is NoticeList -> {
            ARouter.getInstance().build("/user/me/notice")
                    .navigation()
        }
        is PlanDetail -> scope.launch { validateNavigable("plan", id) { handleNavigateIfAllowed();toastIfNotAllowed() } }
        is PlanList -> ARouter.getInstance().build("/home/planlist").navigation()
        is RankList -> ARouter.getInstance().build("/user/me/rank").navigation()
        is Community -> ARouter.getInstance().build("/home/community").navigation()
        is TaskDetail -> handle(this)
        // Unknown is matched by equality, not type; it is the default the adapter factory returns
        // for an unregistered type string, so only a toast is shown.
        Unknown -> {
            ToastUtils.showShort("无法跳转，您的App版本过低，请升级后重试")
        }
    }
}

/**
 * Picked by handle(this) once the receiver is smart-cast to TaskDetail; it runs synchronously and
 * ignores the coroutine scope.
 */
private fun handle(taskDetail: TaskDetail) {
    when (taskDetail) {
        is TaskDetail.Article -> {
            // Article, audio and video share the same extras; chapterId and planId arrive as
            // strings parsed with toIntOrNull, so "42" becomes 42 while an empty or non-numeric
            // value such as "abc" becomes 0.
            ARouter.getInstance().build("/home/chapter/web")
                    .withString("reportType", taskDetail.reportType)
                    .withInt("chapterId", taskDetail.chapterId.toIntOrNull() ?: 0)
                    .withInt("planId", taskDetail.planId.toIntOrNull() ?: 0)
                    .withString("reportName", taskDetail.reportName)
                    .navigation()
        }
        is TaskDetail.Audio -> {
            ARouter.getInstance().build("/home/chapter/audio")
                    .withString("reportType", taskDetail.reportType)
                    .withInt("chapterId", taskDetail.chapterId.toIntOrNull() ?: 0)
                    .withInt("planId", taskDetail.planId.toIntOrNull() ?: 0)
                    .withString("reportName", taskDetail.reportName)
                    .navigation()
        }
        is TaskDetail.Video -> {
            ARouter.getInstance().build("/home/chapter/detail")
                    .withString("reportType", taskDetail.reportType)
                    .withInt("chapterId", taskDetail.chapterId.toIntOrNull() ?: 0)
                    .withInt("planId", taskDetail.planId.toIntOrNull() ?: 0)
                    .withString("reportName", taskDetail.reportName)
                    .navigation()
        }
        is TaskDetail.Exam -> {
            // Unlike the chapter routes, planId is passed as an unparsed string, next to a fixed
            // type of "task".
            ARouter.getInstance().build("/user/me/exam/detail")
                    .withString("type", "task")
                    .withString("id", taskDetail.id)
                    .withString("planId", taskDetail.planId)
                    .navigation()
        }
        is TaskDetail.Exercise -> {
            // beginExcirseUrl is filled positionally with taskId, reportType and planId, so its
            // placeholders must follow that order.
            ARouter.getInstance().build("/home/web")
                    .withString("url", String.format(Constants.beginExcirseUrl, taskDetail.taskId, taskDetail.reportType, taskDetail.planId))
                    .withString("title", "练习")
                    .withString("needRefresh", "need")
                    .navigation()
        }
    }
}
