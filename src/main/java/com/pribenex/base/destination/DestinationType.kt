/*
 * Defines the fixed wire names that identify each kind of navigation target.
 */
package com.pribenex.base.destination

/**
 * Each object holds the string matched against the JSON "type" field by
 * addDestinationAdapterFactory, so renaming one changes which payloads decode to that subtype and
 * which fall back to Unknown.
 */
sealed class DestinationType(val name: String) {
    // 轻应用 (H5)
    object H5: DestinationType("h5")

    // 公告 (NoticeDetail)
    object NoticeDetail: DestinationType("notice-detail")

    // 公告列表 (NoticeList)
    object NoticeList: DestinationType("notice-list")

    // 专项训练课程 (PlanDetail)
    object PlanDetail: DestinationType("plan-detail")

    // 专项训练列表页 (PlanList)
    object PlanList: DestinationType("plan-list")

    // 课程详情
    object CourseDetail: DestinationType("course-detail")

    // 我的课程列表页
    object CourseList: DestinationType("course-list")

    // 单个任务详情
    object TaskDetail: DestinationType("task-detail")

    // 直播详情
    object LiveDetail: DestinationType("live-detail")

    // 在线学习列表页
    object LiveList: DestinationType("live-list")

    // 我的练习列表页
    object ExerciseList: DestinationType("exercise-list")

    // 考试列表页
    object ExamList: DestinationType("exam-list")

    // 排行榜列表页
    object RankList: DestinationType("rank-list")

    // 社区学习页
    object Community: DestinationType("community")

}
