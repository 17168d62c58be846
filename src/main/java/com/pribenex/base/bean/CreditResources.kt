/*
 * Builds a display description for a credit log entry by looking up a fixed phrase by its source
 * and type. For plan tasks and lesson chapters, it appends the source name.
 */
package com.pribenex.base.bean

/**
 * 根据类型，生成描述
 */
fun CreditLogResource.generateDescribe():String{
    val map = mapOf(
        "plan" to mapOf(
            "task" to "任务完成",
            "" to "计划完成"
        ),
        "lesson" to mapOf(
            "chapter" to "任务完成",
            "" to "课程完成"
        ),
        "live" to mapOf(
            "" to "直播课完成",
            "living" to "直播课完成",
            "video" to "完成直播回放"
        ),
        "exam" to mapOf(
            "" to "考试通过"
        ),
        "exercise" to mapOf(
            "" to "练习完成"
        ),
        "admin" to mapOf(
            "" to "调整学分"
        ),
        "rules" to mapOf(
            "download" to "下载安装APP",
            "login" to "登录APP",
            "password" to "设置登录密码",
            "learn" to "完成学习时长"
        )
    )
    // Both keys must match exactly; an unknown source, or a type missing from that source's inner
    // map (for example "rules" with type ""), gives an empty main.
    val main = map[source]?.get(type)?:""
    val pre = if (source == "plan" && type == "task"){
        "（所属计划：${source_name}）"
    } else if (source == "lesson" && type == "chapter"){
        "（所属课程：${source_name}）"
    } else ""
    // The parts are always joined by a space, so source "exam" with type "" gives the phrase
    // followed by a trailing space.
    return "$main $pre"
}
