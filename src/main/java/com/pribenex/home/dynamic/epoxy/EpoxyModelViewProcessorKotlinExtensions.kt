/*
 * Gives each home-screen Epoxy model a Kotlin builder-block entry point on ModelCollector. Every
 * function creates a fresh model instance, runs the caller's block on it through the matching
 * builder interface, and passes the configured model to add. Because the block runs inside apply
 * before add, every prop and id the block sets is already on the model when the collector receives
 * it. Models join the collector in call order, so the order of these calls inside a build block
 * sets the order of rows.
 */
package com.pribenex.home.dynamic.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the block is inlined at the call site rather than kept as a lambda object. The
 * receiver type limits the block to the builder's setters, while the object added is the concrete
 * model.
 */
inline fun ModelCollector.epoxyBanner(modelInitializer: EpoxyBannerModelBuilder.() -> Unit) {
    add(EpoxyBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCommonFooter(modelInitializer: EpoxyCommonFooterModelBuilder.() -> Unit) {
    add(EpoxyCommonFooterModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCourseGroupHorizontal(modelInitializer: EpoxyCourseGroupHorizontalModelBuilder.() -> Unit) {
    add(EpoxyCourseGroupHorizontalModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCourseGroupVertical(modelInitializer: EpoxyCourseGroupVerticalModelBuilder.() -> Unit) {
    add(EpoxyCourseGroupVerticalModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCourseSingleGrid(modelInitializer: EpoxyCourseSingleGridModelBuilder.() -> Unit) {
    add(EpoxyCourseSingleGridModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCourseSingleHorizontal(modelInitializer: EpoxyCourseSingleHorizontalModelBuilder.() -> Unit) {
    add(EpoxyCourseSingleHorizontalModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyCourseSingleVertical(modelInitializer: EpoxyCourseSingleVerticalModelBuilder.() -> Unit) {
    add(EpoxyCourseSingleVerticalModel_().apply(modelInitializer))
}

/**
 * Follows the same pattern as the others: one new model per call, so calling it twice adds two
 * separate models.
 */
inline fun ModelCollector.epoxyEmpty(modelInitializer: EpoxyEmptyModelBuilder.() -> Unit) {
    add(EpoxyEmptyModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyEnterpriseEvaluation(modelInitializer: EpoxyEnterpriseEvaluationModelBuilder.() -> Unit) {
    add(EpoxyEnterpriseEvaluationModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyLiveGroupHorizontal(modelInitializer: EpoxyLiveGroupHorizontalModelBuilder.() -> Unit) {
    add(EpoxyLiveGroupHorizontalModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyLiveGroupVertical(modelInitializer: EpoxyLiveGroupVerticalModelBuilder.() -> Unit) {
    add(EpoxyLiveGroupVerticalModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyNotice(modelInitializer: EpoxyNoticeModelBuilder.() -> Unit) {
    add(EpoxyNoticeModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyPlanHeader(modelInitializer: EpoxyPlanHeaderModelBuilder.() -> Unit) {
    add(EpoxyPlanHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyPlanSingle(modelInitializer: EpoxyPlanSingleModelBuilder.() -> Unit) {
    add(EpoxyPlanSingleModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyPoster(modelInitializer: EpoxyPosterModelBuilder.() -> Unit) {
    add(EpoxyPosterModel_().apply(modelInitializer))
}

inline fun ModelCollector.epoxyRank(modelInitializer: EpoxyRankModelBuilder.() -> Unit) {
    add(EpoxyRankModel_().apply(modelInitializer))
}

/**
 * Nothing is returned, so a caller that needs the model afterwards cannot reach it through this
 * function.
 */
inline fun ModelCollector.epoxyToolbox(modelInitializer: EpoxyToolboxModelBuilder.() -> Unit) {
    add(EpoxyToolboxModel_().apply(modelInitializer))
}
