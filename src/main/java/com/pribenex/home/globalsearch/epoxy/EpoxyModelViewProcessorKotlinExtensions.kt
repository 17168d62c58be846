/*
 * Small builder DSL for the search list. Each function creates a new model instance, runs the
 * caller's lambda on it to set fields such as the id and data, and then adds it to the collector.
 * Because the lambda runs before add, the id has to be set inside it.
 */
package com.pribenex.home.globalsearch.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemCourse(modelInitializer: ItemCourseModelBuilder.() -> Unit) {
  add(ItemCourseModel_().apply(modelInitializer))
}

fun ModelCollector.itemLive(modelInitializer: ItemLiveModelBuilder.() -> Unit) {
  add(ItemLiveModel_().apply(modelInitializer))
}

fun ModelCollector.itemPlan(modelInitializer: ItemPlanModelBuilder.() -> Unit) {
  add(ItemPlanModel_().apply(modelInitializer))
}

fun ModelCollector.itemSpecialExam(modelInitializer: ItemSpecialExamModelBuilder.() -> Unit) {
  add(ItemSpecialExamModel_().apply(modelInitializer))
}

fun ModelCollector.itemSpecialExercise(modelInitializer: ItemSpecialExerciseModelBuilder.() ->
    Unit) {
  add(ItemSpecialExerciseModel_().apply(modelInitializer))
}

fun ModelCollector.itemTask(modelInitializer: ItemTaskModelBuilder.() -> Unit) {
  add(ItemTaskModel_().apply(modelInitializer))
}

fun ModelCollector.itemCommunity(modelInitializer: ItemCommunityModelBuilder.() -> Unit) {
  add(ItemCommunityModel_().apply(modelInitializer))
}

fun ModelCollector.itemLoad(modelInitializer: ItemLoadModelBuilder.() -> Unit) {
  add(ItemLoadModel_().apply(modelInitializer))
}
