/*
 * Moshi generates the JSON adapter for this immutable task record in a study plan. Its task_type
 * values of exam and video decide how getProjectList sorts tasks.
 */
package com.pribenex.emba.newproject

import com.squareup.moshi.JsonClass
import com.pribenex.base.bean.IconResource

@JsonClass(generateAdapter = true)
data class Task(
    val id: String,
    //规划ID
    val plan_id: String,
    //覆盖进度id plan其进度节点
    val plan_chapter_id: String?,
    //学习项目名称 （如：在线习题、章节视频）
    val name: String,
    //项目描述
    val describe: String?,
    val task_name: String,//任务名称
    val task_image: String,
    val task_type: String,//任务类型 exam考试 video视频
    val task_id: String,
    val task_imageResource: IconResource?,
    val completeStatus: String?,
)
