package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

/**
 * 成绩排名详情
 */
@JsonClass(generateAdapter = true)
data class SingleRankDetailResource(
  val corp_id: String?,//集团企业ID
  val user_id: String?,
  val plan_id: String?,
  val plan: SingleRankPlanResource?,//实训计划
  val lesson: SingleRankPlanResource?,//课程
  val planChapter: List<PlanChapterResource>?,//实训计划章节
  val lessonChapter: List<PlanChapterResource>?,//课程章节
  val planProgress: SingleRankPlanProgressResource?,//实训计划学习进度
  val lessonProgress: SingleRankPlanProgressResource?,//课程学习进度
  val userInfo:SingleRankOtherUserResource?//他人信息
)
