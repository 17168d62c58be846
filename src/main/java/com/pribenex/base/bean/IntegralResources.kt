/*
 * Builds a readable description for a points log record by looking up its source and then its type
 * in a fixed text table, and appends the owning plan or course name for plan tasks and course
 * chapters.
 */
package com.pribenex.base.bean

// 获取积分描述
fun IntegralLogResource.generateDescribe(): String {
    val map = mutableMapOf<String, Map<String, String>>()
    map["plan"] = mutableMapOf<String, String>().apply {
        put("task", "任务完成")
        put("", "计划完成")
    }
    map["lesson"] = mutableMapOf<String, String>().apply {
        put("chapter", "任务完成")
        put("", "课程完成")
    }
    map["live"] = mutableMapOf<String, String>().apply {
        put("", "直播课完成")
        put("living", "直播课完成")
        put("video", "完成直播回放")
    }
    map["exam"] = mutableMapOf<String, String>().apply {
        put("", "考试通过")
    }
    map["exercise"] = mutableMapOf<String, String>().apply {
        put("", "练习完成")
    }
    map["admin"] = mutableMapOf<String, String>().apply {
        put("", "调整积分")
    }
    map["rules"] = mutableMapOf<String, String>().apply {
        put("download", "下载安装APP")
        put("login", "登录APP")
        put("password", "设置登录密码")
        put("learn", "完成学习时长")
    }
    // An unknown source, or a type with no entry under that source, gives an empty text instead of
    // failing.
    val data = map[this.source]?.get(this.type) ?: ""
    val extra = if (this.source == "plan" && this.type == "task") {
        "（所属计划：${this.source_name}）"
    } else if (this.source == "lesson" && this.type == "chapter") {
        "（所属课程：${this.source_name}）"
    } else {
        ""
    }
    // For example, source "plan", type "task" and source_name "Math" give "任务完成 （所属计划：Math）". The
    // space is kept even when extra is empty.
    return "$data $extra"
}
