package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

/**
 * ```
 * 公开课资源
 *
 *
 * ```
 */

@JsonClass(generateAdapter = true)
data class PublicCourseResource(

    val id: String?,// 公开课ID

    val name: String?,// 直播间名称

    val describe: String?,// 描述

    val image: String?,// 直播间封面

    val live_url: String?,// 直播连接

    val platform: String?,// 平台

    val share_image: String?,// 转发图片

    val recommend_image: String?,// 直播首页推荐直播图片

    val ranking_prize: String?,// 排行榜奖励

    val wxapp_path: String?,// 小程序默认页

    val wxapp_image: String?,// 小程序二维码

    val wxapp: String?,

    val recommend_id: String?,

    val interval: String?,

    val learn_num: String?,// 累计学习人数

    val learn_num_multiple: String?,// 虚拟累计学习人数倍数

    val start_time: String?,// 开始时间

    val end_time: String?,// 结束时间

    val lecturer_id: String?,//讲师id

    val article_id: String?,// 直播声明内容id

    val admin_id: String?,// 管理员id

    val chat: String?,// 连接讲话

    val ranking: String?,// 直播排行榜

    val type: String?,// 类型

    val sort: String?,// 排序

    val status: String?,// 状态

    val create_time: String?,// 创建时间

    val update_time: String?,// 更新时间

    val liveStatus: String?,// 直播状态

    val userStatus: String?,// 用户是否可以观看

    val countdown: String?,// 直播倒计时

    val subscribersNum: String?,// 直播预约人数

    val lecturer: LecturerResource?// 讲师

)
