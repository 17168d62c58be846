/*
 * Maps each content kind to its ARouter route and extras. validateNavigable builds one of these
 * from a type string, and navigate later receives the NavigateResultScope that carries the
 * validation result. Four variants ignore the scope and only forward targetId. Live chooses its
 * route from hasPlaybackUrl, and Plan chooses its screen from planMode.
 */
package com.pribenex.base

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper

sealed class NavigationDescriptor(
    open val targetId: String
) {
    /** 课程 */
    data class Lesson(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            // A non-numeric targetId becomes planId 0. For example, "12" gives 12 and "abc" gives
            // 0.
            ARouter.getInstance().build("/lesson/detail")
                .withInt("planId", targetId.toIntOrNull() ?: 0)
                .navigation()
        }
    }

    /** 社区 */
    data class Community(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            ARouter.getInstance().build("/home/community/detail")
                .withString("detailId", targetId)
                .navigation()
        }
    }

    /** 直播 */
    data class Live(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            // Without a playback URL, the live page opens with the stored token as "hash".
            // Otherwise the playback page opens, keyed by "detailId".
            if (!resultScope.hasPlaybackUrl) {
                ARouter.getInstance().build("/home/live_detail")
                    .withString("id", targetId)
                    .withString("hash", SpHelper.decodeString(Constants.Token))
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/live_detail/playback")
                    .withString("detailId", targetId)
                    .navigation()
            }
        }
    }

    /** 计划 */
    data class Plan(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            // Shares routing with toActivityByShowModel. A null planMode falls back to the plain
            // list route.
            toActivityByShowModel(resultScope.planMode, targetId)
        }
    }

    /** 专项测 */
    data class Exam(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            ARouter.getInstance().build("/user/me/exam/detail")
                .withString("type", "special")
                .withString("id", targetId)
                .withString("planId","")
                .navigation()
        }
    }

    /** 专项练习 */
    data class Exercise(override val targetId: String) : NavigationDescriptor(targetId) {
        override fun navigate(resultScope: NavigateResultScope) {
            ARouter.getInstance().build("/home/web")
                .withString("url", String.format(Constants.beginExcirseUrl, targetId, "plan", "0"))
                .withString("title", "专项练习")
                .withString("needRefresh", "need")
                .navigation()
        }
    }

    /**
     * Internal, so code outside this module must go through
     * NavigateResultScope.handleNavigateIfAllowed.
     */
    internal abstract fun navigate(resultScope: NavigateResultScope)
}
