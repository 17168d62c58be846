/*
 * Search tabs, each pairing a displayed title with the tag sent to the server as the search type.
 */
package com.pribenex.home.globalsearch

enum class GlobalSearchCategory(val title:String,val tag:String) {
    ALL("全部","all"),
    PLAN("培养计划","plan"),//检索时，如果是任务而非计划，需要返回"任务";
    COURSE("课程","lesson"),
    LIVE("直播","live"),
    EXAM("专项考试","specialExam"),
    EXERCISE("专项练习","specialExercise"),
    KNOWLEDGE("知识社区","communityPost");
}
