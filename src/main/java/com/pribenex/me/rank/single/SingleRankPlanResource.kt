package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

/**
 * All fields are nullable strings, including the times and learnPeriod, so callers must parse and
 * null-check them.
 */
@JsonClass(generateAdapter = true)
data class SingleRankPlanResource(
		val id:String?,
		val name:String?, /*名称*/
		val describe:String?,/*描述*/
		val image:String?,/*图片*/
		val start_time:String?,/*开始时间*/
		val end_time:String?,/*结束时间*/
		val unlock_mode:String?,/*解锁方式*/
		val unlock_rules:String?,/*解锁规则*/
		val status:String?,/*状态*/
		val assign_type:String?,/*划定类型*/
		val learnPeriod:String?/*学习时长*/
)
