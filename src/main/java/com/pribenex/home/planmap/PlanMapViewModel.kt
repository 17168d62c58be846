/*
 * Loads one study plan's map screen and exposes it as a StateFlow of LoadingState<UIState>.
 * loadData fires the plan-info, chapter and certificate requests concurrently, while a child
 * coroutine checks the cached map resources and downloads them if needed. The responses are then
 * mapped into UIState: display strings, progress percentages, alternating icon sides and bubble
 * icons chosen in a cycle per chapter. Error is published when plan info or chapters fail, or when
 * the certificate fails with anything other than DataEmptyException. Succeed is published only
 * after resourceLoaded completes with true, and that deferred is shared with awaitResourceLoaded.
 */
package com.pribenex.home.planmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.resource.Bubble0
import com.pribenex.base.resource.Bubble1
import com.pribenex.base.resource.Bubble10
import com.pribenex.base.resource.Bubble11
import com.pribenex.base.resource.Bubble12
import com.pribenex.base.resource.Bubble13
import com.pribenex.base.resource.Bubble14
import com.pribenex.base.resource.Bubble15
import com.pribenex.base.resource.Bubble16
import com.pribenex.base.resource.Bubble17
import com.pribenex.base.resource.Bubble18
import com.pribenex.base.resource.Bubble19
import com.pribenex.base.resource.Bubble2
import com.pribenex.base.resource.Bubble3
import com.pribenex.base.resource.Bubble4
import com.pribenex.base.resource.Bubble5
import com.pribenex.base.resource.Bubble6
import com.pribenex.base.resource.Bubble7
import com.pribenex.base.resource.Bubble8
import com.pribenex.base.resource.Bubble9
import com.pribenex.base.resource.PlanMapSeaImageResource
import com.pribenex.base.resource.PlanMapSeaResource
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.KLog

import kotlin.time.TimeSource

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * planId is passed to every service call, and state holds Initial with UIState.default until
 * loadData publishes a result.
 */
class PlanMapViewModel(
    internal val planId: String
) : ViewModel() {

    /**
     * One stop on the map, built in loadData from a PlanChapterResource; it is open so the exam
     * subclass can copy every field and add a score flag and the plan name.
     */
    open class ChapterUIState(
        val id : String,
        val iconGravity: IconGravity,
        val icon : PlanMapSeaImageResource,
        val titleDisplay : String,
        val title : String,
        val progress : Int,
        val progressDisplay : String,
        val isRecent : Boolean,
        val unlocked : Boolean,
    ) {
        /** Only an effect-exam chapter has a score: true once its exam's best score is the full 20. */
        open val fullScore20: Boolean
            get() = false

        /** A chapter that is the plan's effect exam (chapter type "2"), listed under the map as well. */
        class StepEffectExamChapterUIState(chapter: ChapterUIState, override val fullScore20: Boolean, val planName: String) : ChapterUIState(
            chapter.id, chapter.iconGravity, chapter.icon, chapter.titleDisplay, chapter.title,
            chapter.progress, chapter.progressDisplay, chapter.isRecent, chapter.unlocked
        )
    }

    /**
     * The side of the path where a chapter's icon sits; loadData gives LEFT to even list indices
     * and RIGHT to odd ones.
     */
    enum class IconGravity {
        LEFT, RIGHT
    }

    data class UIState(
        val planName : String,
        val planDetail : String,
        val planProgressDisplay : String,
        val planProgress : Int,
        val planCreditDisplay : String,
        val planDescribe : String,
        val planTerm : String,
        val certConfigResource: CertConfigResource?,
        val chapters : List<ChapterUIState>,
        // List positions (the title is 0): the last recent chapter (-1: none) and the last completed one
        val currentChapterPosition : Int,
        val completedChapterPosition : Int
    ) {
        companion object {
            /**
             * Used before loading and as the data inside Error; -1 means no recent chapter and 0
             * means no completed chapter.
             */
            val default = UIState(
                planName = "",
                planDetail = "",
                planProgressDisplay = "",
                planProgress = 0,
                planCreditDisplay = "",
                planDescribe = "",
                planTerm = "",
                certConfigResource = null,
                chapters = listOf(),
                currentChapterPosition = -1,
                completedChapterPosition = 0
            )
        }
    }

    /**
     * Only loadData writes this; readers get the read-only view through state.
     */
    private val _state = MutableStateFlow<LoadingState<UIState>>(LoadingState.Initial(UIState.default))
    val state : StateFlow<LoadingState<UIState>>
        get() = _state.asStateFlow()

    /*分别对应 Bubble0 ~ Bubble9 的图标*/
    private val activeIcons: List<PlanMapSeaImageResource> = listOf(
        Bubble0, Bubble1, Bubble2, Bubble3, Bubble4,
        Bubble5, Bubble6, Bubble7, Bubble8, Bubble9
    )

    /*分别对应 Bubble10 ~ Bubble19 的图标*/
    private val inActiveIcons: List<PlanMapSeaImageResource> = listOf(
        Bubble10, Bubble11, Bubble12, Bubble13, Bubble14,
        Bubble15, Bubble16, Bubble17, Bubble18, Bubble19
    )

    /*标志，只有在资源已经成功下载到本地后才设置为 true*/
    internal val resourceLoaded = CompletableDeferred<Boolean>()

    /**
     * Starts one coroutine in viewModelScope; the resource check runs as its child alongside the
     * requests, and the fixed order of awaits below makes the outcome independent of which request
     * returns first.
     */
    fun loadData() {
        viewModelScope.launch {
            launch { triggerResourceLoad() }

            // All three requests start before any await, so they run concurrently; each one yields
            // a Result rather than throwing.
            val planInfoJob = async { Api.get(PlanMapService::class.java).getPlanInfo(planId) }
            val planChapterJob = async { Api.get(PlanMapService::class.java).getPlanChapter(planId) }
            val planCertConfigJob = async { Api.get(PlanMapService::class.java).getCertificateConfig(planId) }

            val planInfo = planInfoJob.await()
            val chapters = planChapterJob.await()
            val cert = planCertConfigJob.await()

            // A failed certificate request counts as an error only when its exception is not
            // DataEmptyException, so a plan with no certificate config still loads with
            // certConfigResource null.
            val error =
                if (planInfo.isFailure) {
                    true
                } else {
                    if (chapters.isFailure) {
                        true
                    } else {
                        if (cert.isFailure) {
                            if (cert.exceptionOrNull() !is DataEmptyException) {
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                }

            if (error) {
                _state.value = LoadingState.Error(
                    message = "加载数据失败",
                    data = UIState.default
                )
                // Returns before awaiting resourceLoaded, so Error is published whether or not the
                // resource check has finished.
                return@launch
            }

            // Both results are known to be successful here, so getOrThrow and getOrDefault only
            // unwrap them.
            val planInfoResource = planInfo.getOrThrow()
            val chapterResources = chapters.getOrDefault(emptyList<PlanChapterResource>())


            // Missing or non-numeric progress, credit and integral values all become 0.
            val progress = (planInfoResource.planProgress?.progress?.toIntOrNull() ?: 0)
            val credit = planInfoResource.plan?.credit?.toIntOrNull() ?: 0
            val integral = planInfoResource.plan?.integral?.toIntOrNull() ?: 0
            val planProgressDisplay = "已完成：$progress%"
            // Trace: credit 2 and integral 5 give "2学分 / 5积分"; credit 2 and integral 0 give "2学分"
            // followed by two spaces; when both are 0 the let below yields an empty string.
            val planCreditDisplay = ("${
                if (credit != 0) {
                    "${credit}学分"
                } else {
                    ""
                }
            } " +
                    "${if (credit != 0 && integral != 0) "/" else ""}" +
                    " ${
                        if (integral != 0) {
                            "${integral}积分"
                        } else {
                            ""
                        }
                    }").let {
                        if (credit != 0 || integral != 0) {
                            it
                        } else {
                            ""
                        }
                    }

            val planName = planInfoResource.plan?.name ?: ""
            val planDetail = planInfoResource.plan?.detail ?: ""
            val planDescribe = planInfoResource.plan?.describe ?: ""
            val planTerm = "期限：${planInfoResource.plan?.learnPeriod ?: ""}"
            val certConfigResource = cert.getOrNull()


            val chapterUIStates = chapterResources.mapIndexed { index, chapter ->
                val used = (chapter.taskCompleteNum?.toIntOrNull() ?: 0)
                val total = (chapter.taskNum?.toIntOrNull() ?: 0)
                // 已解锁的章节使用激活图标，否则使用未激活图标，按序号循环取用
                val icons = if (chapter.unlockStatus == "1") activeIcons else inActiveIcons
                // Icons cycle modulo 10, so index 12 takes the third icon of its set. titleDisplay
                // pads to two digits: index 0 gives "01  name" and index 9 gives "10  name".
                // Progress is truncated, so 3 of 7 tasks gives 300/7 = 42.
                ChapterUIState(
                    id = chapter.id ?: "0",
                    iconGravity = if (index % 2 == 0) IconGravity.LEFT else IconGravity.RIGHT,
                    icon = icons[index % icons.size],
                    titleDisplay = "${if (index < 9) "0" else ""}${index + 1}  ${chapter.name ?: ""}",
                    title = chapter.name ?: "",
                    progress = if (total == 0) {
                        // A chapter with no tasks, or a non-numeric task count, shows 0 instead of
                        // dividing by zero.
                        0
                    } else {
                        ((used.toFloat() * 100) / total).toInt()
                    },
                    progressDisplay = "${chapter.taskCompleteNum ?: 0} / ${chapter.taskNum ?: 0}",
                    isRecent = chapter.lastLearn == "1",
                    unlocked = chapter.unlockStatus == "1"
                ).let {
                    // A chapter of type "2" is wrapped in the exam subclass; a score of 20 or more
                    // sets fullScore20, and a missing or non-numeric score counts as 0.
                    if (chapter.type == "2") ChapterUIState.StepEffectExamChapterUIState(it, (chapter.score?.toIntOrNull() ?: 0) >= 20, planName) else it
                }
            }

            // Both positions are shifted by one for the title row. The last recent chapter at
            // index 2 gives 3. With no completed chapter, indexOfLast returns -1, so
            // completedChapterPosition becomes 0.
            val uiState = UIState(
                planName = planName,
                planDetail = planDetail,
                planProgressDisplay = planProgressDisplay,
                planProgress = progress,
                planCreditDisplay = planCreditDisplay,
                planDescribe = planDescribe,
                planTerm = planTerm,
                certConfigResource = certConfigResource,
                chapters = chapterUIStates,
                currentChapterPosition = chapterUIStates.indexOfLast { it.isRecent }.let { if (it == -1) -1 else it + 1 },
                completedChapterPosition = chapterResources.indexOfLast { it.completeStatus == "1" } + 1
            )

            // Suspends until triggerResourceLoad completes the deferred; Succeed is set only if it
            // completed with true, and otherwise state is left unchanged.
            val resourcesLoaded = resourceLoaded.await()
            if (resourcesLoaded) {
                _state.value = LoadingState.Succeed(uiState)
            }
        }
    }

    /**
     * Checks whether all map sea resources are cached and downloads them if not, logging the
     * elapsed time; runCatching turns any exception thrown during the check or download into a
     * false completion of resourceLoaded.
     */
    private suspend fun triggerResourceLoad() {
        runCatching {
            val mark = TimeSource.Monotonic.markNow()
            if (!PlanMapSeaResource.allCached()) {
                KLog.i("CACHE NOT AS SUPPOSED, BEGIN DOWNLOAD")
                // A new MutableStateFlow is passed in and never read here, so download progress is
                // not observed by this class.
                PlanMapSeaResource.preDownloadResources(MutableStateFlow(0))
            }
            KLog.i("RESOURCE CACHE CHECK AND DOWNLOAD :: ${mark.elapsedNow()}")
            // CompletableDeferred.complete takes effect only the first time, so calling loadData
            // again keeps the first result.
            resourceLoaded.complete(true)
        }.onFailure {
            resourceLoaded.complete(false)
        }
    }

    /**
     * Lets callers suspend until the resource check has finished and returns its outcome, false
     * when the check or download threw.
     */
    suspend fun awaitResourceLoaded(): Boolean = resourceLoaded.await()
}
