/*
 * Holds one user's progress record for a plan; every property, counts and durations included, is a
 * nullable String, so any of them may be absent.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleRankPlanProgressResource(
		val id:String?,
		val user_id:String?, /*用户id*/
		val plan_id:String?, /*计划id*/
		val progress:String?,/*已完成进度*/
		val status:String?,/*状态*/
		val last_learn_plan_task_id:String?,/*最新需要开始学习的计划任务id*/
		val completeTaskNum:String?,/*计划任务完成数量*/
		val planLearnDuration:String?,/*计划学习时长*/
		val lessonLearnDuration:String?,/*已学习时长*/
		val latestLearnTime:String?/*最新学习时间*/
)
