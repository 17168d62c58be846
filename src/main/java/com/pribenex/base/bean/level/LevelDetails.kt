/*
 * Turns a LevelDetailTask into an ordered list of groups, each with a type key and title, one
 * group for each task list that is not null.
 */
package com.pribenex.base.bean.level

/**
 * 将LevelDetailTask 拆分为页面所需要的数据
 * @return List<LevelDetailTaskGroup>
 */
fun LevelDetailTask.toTaskGroup(): List<LevelDetailTaskGroup> = buildList {
    // A null list adds no group, but an empty list still adds one. The order of these blocks, not
    // the field order, sets the list order, so offline comes last.
    plan?.let {
        add(LevelDetailTaskGroup("plan", "完成培养计划", it))
    }
    lesson?.let {
        add(LevelDetailTaskGroup("lesson", "完成课程", it))
    }
    exam?.let {
        add(LevelDetailTaskGroup("exam", "完成考试", it))
    }
    exercise?.let {
        add(LevelDetailTaskGroup("exercise", "完成练习", it))
    }
    live?.let {
        add(LevelDetailTaskGroup("live", "直播", it))
    }
    offline?.let {
        add(LevelDetailTaskGroup("offline", "线下考核", it))
    }
}
