/*
 * Closed set of home item kinds, each holding the string label used as the "module" value when
 * resources pass through the polymorphic adapter factory.
 */
package com.pribenex.base.ui.home

sealed class HomeItemType(val name: String) {
    object Banner : HomeItemType("banner")
    object Toolbox : HomeItemType("links")
    object Poster : HomeItemType("promote")
    object PlanGroup : HomeItemType("planList")
    object Plan : HomeItemType("plan")
    object CourseGroup : HomeItemType("lessonList")
    object Course : HomeItemType("lesson")
    object LivingGroup : HomeItemType("live")
    object Notice : HomeItemType("notice")
    object Rank : HomeItemType("ranking")
    object EnterpriseEvaluation: HomeItemType("evaluation")
}
