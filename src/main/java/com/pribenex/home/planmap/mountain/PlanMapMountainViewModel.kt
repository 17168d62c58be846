/*
 * Loads one plan's info, chapter list and certificate config in parallel with a check and download
 * of the mountain map image resources, and turns the results into display-ready state for the plan
 * map screen. loadData starts the resource work and the three service calls together, then waits
 * for the calls. Any failure publishes an Error state. Otherwise the results are mapped into
 * UIState and ChapterUIState, and Succeed is published only after the shared resourceLoaded
 * deferred yields true. The deferred is completed once, so later loads reuse the first resource
 * result.
 */
package com.pribenex.home.planmap.mountain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.resource.PlanMapMountainImageResource
import com.pribenex.base.resource.PlanMapMountainResource
import com.pribenex.base.resource.img_chapter_bear
import com.pribenex.base.resource.img_chapter_bear_unlock
import com.pribenex.base.resource.img_chapter_c
import com.pribenex.base.resource.img_chapter_cabin
import com.pribenex.base.resource.img_chapter_cabin_unlock
import com.pribenex.base.resource.img_chapter_iceberg_unlock
import com.pribenex.base.resource.img_chapter_igloo
import com.pribenex.base.resource.img_chapter_igloo_unlock
import com.pribenex.base.resource.img_chapter_shrub
import com.pribenex.base.resource.img_chapter_shrub2
import com.pribenex.base.resource.img_chapter_shrub2_unlock
import com.pribenex.base.resource.img_chapter_shrub_unlock
import com.pribenex.base.resource.img_chapter_snowman
import com.pribenex.base.resource.img_chapter_snowman_unlock
import com.pribenex.base.resource.img_chapter_woods
import com.pribenex.base.resource.img_chapter_woods_unlock
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.KLog
import com.pribenex.home.planmap.CertConfigResource
import com.pribenex.home.planmap.PlanMapService

import kotlin.time.TimeSource

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlanMapMountainViewModel(
    private val planId: String,
) : ViewModel() {

    /**
     * Holds only display-ready values, so the screen does no parsing; default supplies empty
     * strings, zero progress and no chapters for the Initial and Error states.
     */
    data class UIState(
        val planName: String,
        val planDetail: String,
        val planProgressDisplay: String,
        val planProgress: Int,
        val planCreditDisplay: String,
        val planDescribe: String,
        val planTerm: String,
        val certConfigResource: CertConfigResource?,
        val chapters: List<ChapterUIState>,
    ) {
        companion object {
            val default = UIState(
                planName = "",
                planDetail = "",
                planProgressDisplay = "",
                planProgress = 0,
                planCreditDisplay = "",
                planDescribe = "",
                planTerm = "",
                certConfigResource = null,
                chapters = emptyList(),
            )
        }
    }

    enum class IconGravity {
        LEFT,
        RIGHT,
    }

    data class ChapterUIState(
        val id: String,
        val iconGravity: IconGravity,
        val icon: PlanMapMountainImageResource,
        val titleDisplay: String,
        val title: String,
        val progress: Int,
        val progressDisplay: String,
        val isRecent: Boolean,
        val unlocked: Boolean,
    )

    /**
     * Before the first load finishes, observers see Initial wrapping the empty default.
     */
    private val _state = MutableStateFlow<LoadingState<UIState>>(LoadingState.Initial(UIState.default))

    val state: StateFlow<LoadingState<UIState>> get() = _state.asStateFlow()

    /**
     * Chapter icons are picked by chapter index modulo list size; both lists hold 8 entries, so
     * chapter 9 reuses the first icon.
     */
    private val activeIcons = listOf<PlanMapMountainImageResource>(
        img_chapter_snowman,
        img_chapter_woods,
        img_chapter_c,
        img_chapter_cabin,
        img_chapter_igloo,
        img_chapter_shrub,
        img_chapter_bear,
        img_chapter_shrub2,
    )

    private val inActiveIcons = listOf<PlanMapMountainImageResource>(
        img_chapter_snowman_unlock,
        img_chapter_woods_unlock,
        img_chapter_iceberg_unlock,
        img_chapter_cabin_unlock,
        img_chapter_igloo_unlock,
        img_chapter_shrub_unlock,
        img_chapter_bear_unlock,
        img_chapter_shrub2_unlock,
    )

    /**
     * Calling this again starts new service calls but awaits the same resource deferred.
     */
    fun loadData() {
        viewModelScope.launch {
            // Runs as a sibling child coroutine so the cache check overlaps the network calls; its
            // outcome is read only through the deferred.
            launch {
                triggerResourceLoad()
            }

            val planInfoJob = async {
                Api.get(PlanMapService::class.java).getPlanInfo(planId)
            }
            val planChapterJob = async {
                Api.get(PlanMapService::class.java).getPlanChapter(planId)
            }
            val planCertConfigJob = async {
                Api.get(PlanMapService::class.java).getCertificateConfig(planId)
            }

            // All three requests are already running, so awaiting them one after another costs no
            // extra time.
            val planInfoResult = planInfoJob.await()
            val planChapterResult = planChapterJob.await()
            val planCertConfigResult = planCertConfigJob.await()

            // A missing certificate config is not treated as a load failure
            if (planInfoResult.isFailure ||
                planChapterResult.isFailure ||
                (planCertConfigResult.isFailure && planCertConfigResult.exceptionOrNull() !is DataEmptyException)
            ) {
                _state.value = LoadingState.Error(
                    "加载数据失败",
                    UIState.default
                )
                return@launch
            }

            // getOrThrow cannot throw here because a failed info result returned earlier; a
            // DataEmptyException on the certificate call leaves certConfigResource null through
            // getOrNull.
            val planInfo = planInfoResult.getOrThrow()
            val planChapters = planChapterResult.getOrDefault(emptyList())

            // A missing or non-numeric progress string shows as 0%.
            val planProgress = planInfo.planProgress?.progress?.toIntOrNull() ?: 0
            val plan = planInfo.plan
            val credit = plan?.credit?.toIntOrNull() ?: 0
            val integral = plan?.integral?.toIntOrNull() ?: 0

            // Credit 3 with integral 5 gives "3学分 / 5积分"; credit 3 with integral 0 gives "3学分"
            // followed by two spaces; both zero gives an empty string.
            val planCreditDisplay = if (credit == 0 && integral == 0) "" else buildString {
                append(if (credit != 0) "${credit}学分" else "")
                append(' ')
                append(if (credit != 0 && integral != 0) "/" else "")
                append(' ')
                append(if (integral != 0) "${integral}积分" else "")
            }

            val uiState = UIState(
                planName = plan?.name ?: "",
                planDetail = plan?.detail ?: "",
                planProgressDisplay = "已完成：${planProgress}%",
                planProgress = planProgress,
                planCreditDisplay = planCreditDisplay,
                planDescribe = plan?.describe ?: "",
                planTerm = "期限：${plan?.learnPeriod ?: ""}",
                certConfigResource = planCertConfigResult.getOrNull(),
                chapters = planChapters.mapIndexed { index, ch ->
                    val isRecent = ch.lastLearn == "1"
                    // Unparseable counts become 0, so a chapter with no readable total shows 0
                    // progress.
                    val num = ch.taskCompleteNum?.toIntOrNull() ?: 0
                    val total = ch.taskNum?.toIntOrNull() ?: 0
                    // The zero check avoids dividing by zero; 1 of 3 gives 33 because the float
                    // result is truncated.
                    val progress = if (total == 0) 0 else (num * 100f / total).toInt()

                    // Chapters with unlockStatus "1" use activeIcons; any other value, including
                    // null, uses inActiveIcons.
                    val icons = if (ch.unlockStatus == "1") activeIcons else inActiveIcons

                    ChapterUIState(
                        id = ch.id ?: "0",
                        iconGravity = if (index % 2 == 0) IconGravity.LEFT else IconGravity.RIGHT,
                        icon = icons[index % icons.size],
                        titleDisplay = (if (index < 9) "0" else "") + "${index + 1}  ${ch.name ?: ""}",
                        title = ch.name ?: "",
                        progress = progress,
                        progressDisplay = "${ch.taskCompleteNum ?: 0} / ${ch.taskNum ?: 0}",
                        isRecent = isRecent,
                        unlocked = ch.unlockStatus == "1",
                    )
                }
            )

            // Suspends until the resource check finishes; if it failed, Succeed is not published
            // and the state stays as it was.
            val resourceLoaded = awaitResourceLoaded()
            if (resourceLoaded) {
                _state.value = LoadingState.Succeed(
                    uiState
                )
            }
        }
    }

    // Completed with true once the map resources are cached, false if checking or downloading failed
    private val resourceLoaded = CompletableDeferred<Boolean>()

    /**
     * runCatching turns any failure in the cache check or download into a false completion.
     * Without it, the waiting load would never finish.
     */
    private suspend fun triggerResourceLoad() {
        runCatching {
            val mark = TimeSource.Monotonic.markNow()
            if (!PlanMapMountainResource.allCached()) {
                KLog.i("CACHE NOT AS SUPPOSED, BEGIN DOWNLOAD")
                // A new progress flow is passed and never read, so download progress is not shown.
                PlanMapMountainResource.preDownloadResources(MutableStateFlow(0))
            }
            // Logs how long the check and any download took, measured on the monotonic clock.
            KLog.i("RESOURCE CACHE CHECK AND DOWNLOAD :: ${mark.elapsedNow()}")
            resourceLoaded.complete(true)
        }.onFailure {
            resourceLoaded.complete(false)
        }
    }

    /**
     * Every caller gets the same first completed value once the deferred is completed.
     */
    suspend fun awaitResourceLoaded(): Boolean = resourceLoaded.await()
}
