/*
 * Turns a list of pending home-page sections into Epoxy models, choosing one model class per
 * section type and, for some types, per configured layout string. Each item's meta picks the
 * model, and it.typed() hands that model the item cast to its concrete meta and detail types.
 * Every id starts with the stored login token, so a build that finds no token adds nothing. A plan
 * group expands into a header, one row per plan, an optional empty placeholder and a footer.
 * hideHeader is fixed at construction and only affects course-group and live-group sections.
 */
package com.pribenex.home.dynamic

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.home.Banner
import com.pribenex.base.ui.home.Course
import com.pribenex.base.ui.home.CourseGroup
import com.pribenex.base.ui.home.EnterpriseEvaluation
import com.pribenex.base.ui.home.HomeMetaResource
import com.pribenex.base.ui.home.LivingGroup
import com.pribenex.base.ui.home.Notice
import com.pribenex.base.ui.home.Plan
import com.pribenex.base.ui.home.PlanGroup
import com.pribenex.base.ui.home.Poster
import com.pribenex.base.ui.home.Rank
import com.pribenex.base.ui.home.Toolbox
import com.pribenex.base.ui.home.Unknown
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.dynamic.epoxy.EpoxyBannerModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCommonFooterModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCourseGroupHorizontalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCourseGroupVerticalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCourseSingleGridModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCourseSingleHorizontalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyCourseSingleVerticalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyEmptyModel_
import com.pribenex.home.dynamic.epoxy.EpoxyEnterpriseEvaluationModel_
import com.pribenex.home.dynamic.epoxy.EpoxyLiveGroupHorizontalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyLiveGroupVerticalModel_
import com.pribenex.home.dynamic.epoxy.EpoxyNoticeModel_
import com.pribenex.home.dynamic.epoxy.EpoxyPlanHeaderModel_
import com.pribenex.home.dynamic.epoxy.EpoxyPlanSingleModel_
import com.pribenex.home.dynamic.epoxy.EpoxyPosterModel_
import com.pribenex.home.dynamic.epoxy.EpoxyRankModel_
import com.pribenex.home.dynamic.epoxy.EpoxyToolboxModel_
import com.pribenex.home.dynamic.epoxy.item.EpoxyPlanGroupItemModel_
import com.pribenex.home.dynamic.models.HomeDetailResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.PlanGroupResource
import com.pribenex.home.dynamic.models.SinglePlanContent
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import com.pribenex.home.dynamic.models.typed

class HomeController(private val hideHeader: Boolean = false) :
    TypedEpoxyController<List<PendingItem<HomeMetaResource, HomeDetailResource>>>() {

    /**
     * Epoxy calls this whenever setData supplies a new list; each section appends its models in
     * list order, so the order on screen follows the order of the data.
     */
    override fun buildModels(data: List<PendingItem<HomeMetaResource, HomeDetailResource>>) {
        // The token is read on every build rather than cached, so a login change between builds
        // shows up in the ids.
        val token = SpHelper.decodeString(Constants.Token)
        if (token.isNullOrBlank()) {
            ToastUtils.showShort("获取数据失败，请刷新重试")
            // Returning before any add() leaves this build with no models, so the list stays empty
            // until a later build finds a token.
            return
        }

        data.forEach {
            when (val m = it.meta) {
                is Banner -> add(EpoxyBannerModel_().apply {
                    // Prefixing the id with the token makes ids differ after the token changes, so
                    // Epoxy's diff treats the models as new instead of rebinding the old ones.
                    id("$token:${it.meta.provideUniqueId()}")
                    data(it.typed())
                })
                is Unknown -> {
                    // Unknown sections add no model; the null is only the branch value and is
                    // discarded.
                    null
                }
                is CourseGroup -> {
                    // config may be null here; a null config or layout, like any value other than
                    // "1", falls through to the horizontal model.
                    when (m.config?.layout) {
                        "1" -> add(EpoxyCourseGroupVerticalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            headerVisible(!this@HomeController.hideHeader)
                            data(it.typed())
                        })
                        else -> add(EpoxyCourseGroupHorizontalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            headerVisible(!this@HomeController.hideHeader)
                            data(it.typed())
                        })
                    }
                }
                is Rank -> add(EpoxyRankModel_().apply {
                    id("$token:${it.meta.provideUniqueId()}")
                    data(it.typed())
                })
                is Poster -> add(EpoxyPosterModel_().apply {
                    id("$token:${it.meta.provideUniqueId()}")
                    data(it.typed())
                })
                is Course -> {
                    // Layout "2" picks the horizontal model and "3" the vertical one; any other
                    // value, for example "1", picks the grid model.
                    when (m.config.layout) {
                        "2" -> add(EpoxyCourseSingleHorizontalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            data(it.typed())
                        })
                        "3" -> add(EpoxyCourseSingleVerticalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            data(it.typed())
                        })
                        else -> add(EpoxyCourseSingleGridModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            data(it.typed())
                        })
                    }
                }
                is Notice -> {
                    add(EpoxyNoticeModel_().apply {
                        id("$token:${it.meta.provideUniqueId()}")
                        data(it.typed())
                    })
                }
                is Toolbox -> {
                    add(EpoxyToolboxModel_().apply {
                        id("$token:${it.meta.provideUniqueId()}")
                        data(it.typed())
                    })
                }
                is LivingGroup -> {
                    // "2" picks horizontal and every other value, including "1", picks vertical,
                    // which is the reverse of the CourseGroup default.
                    when (m.config.layout) {
                        "2" -> add(EpoxyLiveGroupHorizontalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            headerVisible(!this@HomeController.hideHeader)
                            data(it.typed())
                        })
                        else -> add(EpoxyLiveGroupVerticalModel_().apply {
                            id("$token:${it.meta.provideUniqueId()}")
                            headerVisible(!this@HomeController.hideHeader)
                            data(it.typed())
                        })
                    }
                }
                is Plan -> {
                    add(EpoxyPlanSingleModel_().apply {
                        id("$token:${it.meta.provideUniqueId()}")
                        data(it.typed())
                    })
                }
                is PlanGroup -> {
                    // The item is typed once and reused, because the header, the rows and the
                    // empty check all read the same resource.
                    val i = it.typed<PlanGroup, PlanGroupResource>()
                    // The header takes this plain id; the rows, the placeholder and the footer add
                    // suffixes to it, so the ids within one group stay distinct.
                    val epoxyId = "$token:${it.meta.provideUniqueId()}"

                    // 按需触发加载任务
                    i.triggerTaskIfNeeded()

                    //规划小组头标题
                    add(EpoxyPlanHeaderModel_().apply {
                        id(epoxyId)
                        data(i)
                    })
                    //规划小组子项
                    val singlePlans = i.dataOrNull()?.content?.data
                            ?: listOf<SinglePlanContent>()
                    singlePlans.forEachIndexed { index, plan ->
                        add(EpoxyPlanGroupItemModel_().apply {
                            // Row ids stay unique only while plan ids are unique within the group.
                            id("${epoxyId}:plan-group-item:${plan.id}")
                            // With three plans, indices 0 and 1 show a divider and index 2, which
                            // is lastIndex, does not.
                            dividerVisible(index != singlePlans.lastIndex)
                            data(plan)
                        })
                    }
                    // 如果数据为空并且已加载完毕,显示空页面占位
                    if (singlePlans.isEmpty() && !i.isPending())
                        add(EpoxyEmptyModel_().apply {
                            id("$epoxyId:::empty")
                            emptyText("暂无培养计划")
                            preferredHeight(100)
                        })
                    //尾部占位图
                    add(EpoxyCommonFooterModel_().apply {
                        // The footer is added in every state, after the rows or the placeholder,
                        // so each group ends with it.
                        id("$epoxyId:FOOTER")
                        data(it.typed())
                    })
                }
                is EnterpriseEvaluation -> {
                    add(EpoxyEnterpriseEvaluationModel_().apply {
                        id("$token:${it.meta.provideUniqueId()}")
                        data(it.typed())
                    })
                }
                else -> {
                    // Any meta type not matched above adds nothing.
                    null
                }
            }
        }
    }
}
