/*
 * Picks the ranking a page shows; RankingPageBuildMeta holds one.
 */
package com.pribenex.me.rank.support

// 排名类型：分别为学习时长排名，职级积分排名，综合积分排名
enum class RankingType {
    LEARN_TIME,
    CREDIT,
    INTEGRAL
}
