/*
 * Turns a home-screen metadata item into its detail resource by choosing the matching HomeService
 * request from the item's concrete type. Most types pass their id and a type string. Rank starts
 * three requests at once and merges them into one container. EnterpriseEvaluation calls without
 * arguments, and Unknown returns None without a request.
 */
package com.pribenex.home.dynamic

import com.pribenex.base.network.Api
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
import com.pribenex.home.dynamic.models.HomeDetailResource
import com.pribenex.home.dynamic.models.None
import com.pribenex.home.dynamic.models.RankResource
import com.pribenex.home.dynamic.models.RankResourceContainer

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The type value, "formal" by default, goes to every id-based request, but the Rank branch uses
 * its own ranking names instead.
 */
suspend fun HomeMetaResource.loadDetail(
    type: String = "formal"
): Result<HomeDetailResource> {
    val service = Api.get(HomeService::class.java)
    // This when is an expression with no else branch, so it compiles only while it covers every
    // subtype, and each new HomeMetaResource subtype needs a branch here.
    return when (this) {
        is Banner -> service.loadBanner(id, type)
        is Course -> service.loadLesson(id, type)
        is CourseGroup -> service.loadLessonGroup(id, type)
        is EnterpriseEvaluation -> service.getEvaluationUrl()
        is LivingGroup -> service.loadLivingGroup(id, type)
        is Notice -> service.loadNotice(id, type)
        is Plan -> service.loadPlan(id, type)
        is PlanGroup -> service.loadPlanGroup(id, type)
        is Poster -> service.loadPoster(id, type)
        is Rank -> {
            // The three rankings are fetched in parallel; any failure fails the whole result.
            val results: List<Result<RankResource>> = coroutineScope {
                // The coroutineScope returns only after all three requests finish, and awaitAll
                // keeps them in list order.
                listOf(
                    async { service.loadRank(id, "learn") },
                    async { service.loadRank(id, "credit") },
                    async { service.loadRank(id, "integral") },
                ).awaitAll()
            }
            if (results.all { it.isSuccess }) {
                // The indexes follow the async order: 0 is learn, 1 is credit and 2 is integral.
                Result.success(
                    RankResourceContainer(
                        results[0].getOrNull(),
                        results[1].getOrNull(),
                        results[2].getOrNull()
                    )
                )
            } else {
                // Only the first failure in list order is reported; for example, if credit and
                // integral both fail, the credit exception is returned.
                Result.failure(results.first { it.isFailure }.exceptionOrNull()!!)
            }
        }
        is Toolbox -> service.loadToolbox(id, type)
        is Unknown -> Result.success(None)
    }
}
