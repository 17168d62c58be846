/*
 * Loads a user's level overview and the level list together, builds one header card per level,
 * then fetches detail for a single card to fill in its progress, tip texts and task list. prepare
 * zips the two repository calls and stores the config type, current level, permission flag, footer
 * tip and period text in atomic fields. It then builds a PageData header that reuses progress and
 * the active card from the previous Success state. After that it hands the header to the private
 * fetchDetail, which is the only place that posts Success. Each new request disposes the previous
 * request of the same kind, so only the newest one delivers a result.
 */
package com.pribenex.me.level

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.bean.User
import com.pribenex.base.bean.level.toTaskGroup
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.PageState
import com.pribenex.base.ui.PowerfulTextSpan
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class LevelViewModel : ViewModel() {
    /**
     * Scoring type of the level config, compared in fetchDetail against "credit", "learn" and
     * "integral". It is stored as an empty string when the overview has none, so those when
     * branches simply append nothing.
     */
    private val _configType = AtomicReference<String?>(null)
    val configType: String? get() = _configType.get()

    /**
     * Starts true and is overwritten on every prepare by the overview's allowedLevel flag. A
     * missing flag counts as false, which switches fetchDetail's tips to the qualification text.
     */
    private val _userAllowed = AtomicBoolean(true)
    val userAllowed: Boolean get() = _userAllowed.get()

    /**
     * Only written when both the start and end dates exist, so a value from an earlier prepare
     * stays if a later response lacks them.
     */
    private val _footerTip = AtomicReference<String>()
    val footerTip: String? get() = _footerTip.get()

    /**
     * Written on every prepare. It is an empty string when the overview has no level config.
     */
    private val _evaluationPeriodDisplay = AtomicReference<String?>(null)
    val evaluationPeriodDisplay: String? get() = _evaluationPeriodDisplay.get()

    /**
     * Numeric current level. It is also used as an index into the level list, so level n is
     * expected at index n.
     */
    private val _userLevel = AtomicInteger(0)
    /**
     * True when the latest prepare saw a different level than the one before. The first prepare
     * counts as changed unless the level is 0.
     */
    private val _userLevelChanged = AtomicBoolean(false)
    /**
     * True when the current level equals the last index of the level list. Progress is then forced
     * to 0 and the top-level texts are used.
     */
    private val achievedLastLevel = AtomicBoolean(false)
    /**
     * Read from SpHelper on every access, so each request uses the token stored at that moment.
     */
    private val hash get() = SpHelper.decodeString(Constants.Token)
    private val repository = LevelRepository()
    private val _pageState = MutableLiveData<PageState<PageData, String>>()
    val pageState: LiveData<PageState<PageData, String>>
        get() = _pageState
    /**
     * Kept so that a new call can dispose the previous one and onCleared can dispose both.
     */
    private var prepareDisposable: Disposable? = null
    private var detailDisposable: Disposable? = null
    /**
     * Experience parsed from the overview, 0 when missing or not numeric. fetchDetail reads it for
     * the remaining amount and the progress percentage.
     */
    private val experience = AtomicInteger(0)

    fun prepare() {
        // A new prepare cancels an unfinished one, so stale responses never build a header.
        prepareDisposable?.dispose()
        val source: Observable<PageData> =
            Observable.zip(repository.getUserLevel(hash),
                repository.getUserLevelList(hash),
                BiFunction { overview, leveList ->
                    if (!overview.isOk()) throw RuntimeException("get user leve failed.")
                    if (!leveList.isOk()) throw RuntimeException("get user leve list failed.")
                    // A null type is stored as an empty string rather than null.
                    overview.data?.levelConfig?.type.let { _configType.set(it ?: "") }
                    return@BiFunction overview to leveList
                })
                .map { (overview, levelList) ->
                    val configLevel = overview.data
                    // A level string that is missing or not numeric becomes level 0.
                    val level = overview.data?.level?.toIntOrNull() ?: 0
                    // Compared before overwriting, so this flag reflects a change since the
                    // previous prepare.
                    _userLevelChanged.set(_userLevel.get() != level)
                    _userLevel.set(level)
                    _userAllowed.set(overview.data?.allowedLevel == true)
                    // The run block gives false only when both dates are non-blank. A null config
                    // yields null, which is not false, so the tip is skipped.
                    if (configLevel?.levelConfig?.run { start_date.isNullOrBlank() || end_date.isNullOrBlank() } == false) {
                        val headTip1 = "从"
                        val headTip2 = "开始统计，"
                        val headTip3 = configLevel.levelConfig?.start_date ?: ""
                        val headTip4 = "于"
                        val headTip5 = configLevel.levelConfig?.end_date ?: ""
                        val headTip6 = "将会重新计算等级。"
                        // Joined as prefix, start date, middle text, connector, end date, suffix.
                        // The variable numbering does not follow this order.
                        val headTip = headTip1 + headTip3 + headTip2 + headTip4 + headTip5 + headTip6
                        _footerTip.set(headTip)
                    }
                    var timeType = ""
                    configLevel?.levelConfig?.run {
                        // "year" gives the yearly text; any other cycle type uses cycle_value as a
                        // month count, e.g. 3 gives the every-3-months text.
                        timeType += if (cycle_type == "year") "每年年末"
                        else "每${cycle_value}个月末"
                    }
                    _evaluationPeriodDisplay.set(timeType)
                    return@map overview to levelList
                }.map { (overview, levelList) ->
                    val user = SpHelper.decodeParcelable("user_info", User::class.java)
                    val userLevel = _userLevel.get()
                    // With levels at indices 0..4, level 4 sets this true. An empty list gives
                    // null from lastOrNull, so it stays false.
                    achievedLastLevel.set(userLevel == levelList.data?.levelList?.indices?.lastOrNull())
                    // The card for the user's level, when not at the top, requests detail for the
                    // next level's id, so its tips describe the next upgrade. Other cards request
                    // their own id. Progress is copied from the same index of the previous Success
                    // page, or set to 0 at the top level, so bars keep their value until detail
                    // arrives.
                    val levels = levelList.data?.levelList?.mapIndexed { index, resource ->
                        val parentLevel =
                            LevelHeadCard(
                                id = resource.id.toString(),
                                achievedLastLevel = achievedLastLevel.get(),
                                detailRequestId = if (_userLevel.get() == resource.level && !achievedLastLevel.get()) levelList.data?.levelList?.getOrNull(
                                    index + 1)?.id.toString() else resource.id.toString(),
                                isCurrent = resource.level.toString() == overview.data?.level,
                                name = resource.name,
                                progress = if (achievedLastLevel.get()) 0 else {
                                    ((pageState.value as? PageState.Success)?.data?.header?.levels?.getOrNull(
                                        index)?.progress
                                        ?: 0)
                                },
                                durationTips = SpannableString.valueOf(""),
                                taskTips = SpannableString.valueOf(""),
                                backgroundUrl = resource.levelStyle?.image ?: "",
                                textColor = resource.levelStyle?.font_color ?: "#000",
                                privilegeTitle = if (resource.levelPrivilege.isNullOrEmpty()) SpannableString.valueOf("")
                                else {
                                    val sp = SpannableStringBuilder()
                                    sp.append("${resource.name}共")
                                    // Only the count part gets the colour span, so the highlight
                                    // covers just the number and its unit.
                                    sp.append("${resource.levelPrivilege?.size ?: 0}项", ForegroundColorSpan(
                                        android.graphics.Color.parseColor("#FFE9D2A5")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    sp.append("权益")
                                    // Frozen into an immutable SpannedString before it is stored
                                    // in the card.
                                    SpannedString.valueOf(sp)
                                },
                                privileges = resource.levelPrivilege?.map { privileges -> privileges.title }
                                    ?: listOf()
                            )
                        return@mapIndexed parentLevel
                    } ?: listOf()
                    // The previously active card is kept across refreshes so the user's selection
                    // survives a reload.
                    val currentActiveCard = (pageState.value as? PageState.Success)?.data?.header?.currentActiveCard
                    var nCurrentActiveCard: LevelHeadCard? = currentActiveCard
                    // If the level changed or nothing was active yet, the card at the index equal
                    // to the new level becomes active.
                    if (_userLevelChanged.get() || currentActiveCard == null)
                        nCurrentActiveCard = levels.getOrNull(_userLevel.get())
                    // Gives -1 when there is no active card or its id is no longer in the list.
                    val activeIndex = levels.indexOfFirst { card -> card.id == nCurrentActiveCard?.id }
                    // Level 0 shows the initial-level label; any other level shows "Lv." plus the
                    // number.
                    val head = PageData(LevelHeader(if (userLevel == 0) "初始等级" else "Lv.$userLevel",
                        user?.avatarResource?.preview ?: "",
                        (overview.data?.experience ?: ""),
                        levels,
                        nCurrentActiveCard
                    ), null, null)
                    // Set before fetchDetail is called below, because fetchDetail reads it.
                    experience.set(overview.data?.experience?.toIntOrNull() ?: 0)
                    // reset is true, and head is passed so the detail updates this new header
                    // rather than the older page state. If there is no active card, no detail is
                    // fetched and this prepare posts no Success. When activeIndex is -1, the
                    // user's level is used as the index.
                    nCurrentActiveCard?.detailRequestId?.let { id ->
                        fetchDetail(id, if (activeIndex >= 0) activeIndex else _userLevel.get(), true, _userLevelChanged.get(), head)
                    }
                    head
                }
        // The success callback is empty because fetchDetail publishes the page.
        prepareDisposable = source.applySchedulers()
            .subscribe({ }, {
                it.printStackTrace()
                // Any failure in either request or in mapping replaces the page with an Error
                // state that has an empty message.
                _pageState.value = PageState.Error("")
                ExceptionHandle.handleException(it)
            })
    }

    /**
     * UI entry point with no reset and no scroll. It works on the current page state, and the
     * response is dropped if no Success page exists.
     */
    fun fetchDetail(id: String, replaceIndex: Int) {
        fetchDetail(id, replaceIndex, false, false, null)
    }

    /**
     * Disposing both requests stops late responses from writing LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        prepareDisposable?.dispose()
        detailDisposable?.dispose()
        super.onCleared()
    }

    /**
     * reset is passed to the repository; needScroll is copied into the header as needScrollTo.
     * originPageData, when given, is used instead of the current page state.
     */
    private fun fetchDetail(
        id: String, replaceIndex: Int, reset: Boolean, needScroll: Boolean, originPageData: PageData? = null,
    ) {
        // Only the latest detail request survives, so rapid taps apply just the last card.
        detailDisposable?.dispose()
        detailDisposable =
            repository.getUserLevelDetailLazy(hash, id, reset)
                .applySchedulers()
                .subscribe({
                    val task = it.data?.task?.toTaskGroup() ?: listOf()
                    var currentPageData =
                        (originPageData ?: pageState.value?.getOrNull()) ?: return@subscribe
                    // Mutable copy so that a single card can be replaced without touching the
                    // published list.
                    val levels = currentPageData.header.levels.toMutableList()
                    // replaceIndex must be a valid index into the header's levels.
                    val currentReplaceItem = levels.get(replaceIndex)
                    val maxLevel = _userLevel.get()
                    // There are four cases by level versus index. With level 2 and indices 0..4,
                    // index 2 gives the remaining amount and tasks, and index 3 gives the full
                    // requirement. Index 1 gives the already-above text. Level 4 at index 4 gives
                    // the top-level text.
                    val (rewardsText, conditionText) = if (maxLevel == replaceIndex && _userLevel.get() != levels.indices.last) Pair(
                        SpannableStringBuilder().apply {
                            // A user who does not qualify sees only the qualification text in
                            // place of the remaining amount.
                            if (userAllowed) {
                                if (configType == "learn") append("距升级还需学习") else append("距升级还需")
                                // With upgrade_number 500 and experience 320 this shows " 180 ".
                                // The value is clamped at 0 once experience exceeds the
                                // requirement.
                                append(
                                    " ${Math.max(0, (it.data?.upgrade_number ?: 0) - experience.get())} ",
                                    PowerfulTextSpan(1.2f, 1, try {
                                        Color.parseColor(currentReplaceItem.textColor)
                                    } catch (e: Throwable) {
                                        Color.BLACK
                                    }),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The unit matches the config type; an unknown type appends no
                                // unit.
                                when (configType) {
                                    "credit" -> append("学分")
                                    "learn" -> append("分钟")
                                    "integral" -> append("积分")
                                }
                            } else {
                                append("达到参与资格即享")
                            }
                        }.run { SpannedString.valueOf(this) },
                        SpannableStringBuilder().apply {
                            if (userAllowed) {
                                // With 8 tasks and 5 complete the count is 3. It is clamped to 0
                                // if completed exceeds total.
                                val count =
                                    Math.max(0, (it.data?.levelTaskCount ?: 0) - (it.data?.completeLevelTaskCount
                                        ?: 0))
                                // The zero-task case is checked first so that a level without
                                // tasks does not show the all-complete text.
                                when {
                                    ((it.data?.levelTaskCount ?: 0) <= 0) -> {
                                        // no tasks to complete for this level
                                        append("")
                                    }
                                    (count == 0) -> {
                                        append("任务全部完成")
                                    }
                                    else -> {
                                        append("还需完成")
                                        append(
                                            " $count ",
                                            PowerfulTextSpan(1.2f, 1, try {
                                                Color.parseColor(currentReplaceItem.textColor)
                                            } catch (e: Throwable) {
                                                Color.BLACK
                                            }),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        append("个任务")
                                    }
                                }
                            } else {
                                //设置不参与资格
                                append("")
                            }
                        }.run { SpannedString.valueOf(this) }
                    ) else if (maxLevel == replaceIndex && maxLevel == levels.indices.last) Pair(
                        SpannedString.valueOf("已达到最高等级"),
                        SpannedString.valueOf("")) else if (maxLevel < replaceIndex) Pair(
                        SpannableStringBuilder().apply {
                            // Higher levels show the full requirement rather than a remainder,
                            // with a prefix chosen by config type.
                            when (configType) {
                                "credit" -> append("学分达到")
                                "learn" -> append("学习时长达到")
                                "integral" -> append("积分达到")
                            }
                            // Shown without subtracting experience, unlike the current-level case.
                            append(
                                " ${it.data?.upgrade_number ?: 0} ",
                                PowerfulTextSpan(1.2f, 1, try {
                                    Color.parseColor(currentReplaceItem.textColor)
                                } catch (e: Throwable) {
                                    Color.BLACK
                                }),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            when (configType) {
                                "credit" -> append("学分")
                                "learn" -> append("分钟")
                                "integral" -> append("积分")
                            }
                        }.run { SpannedString.valueOf(this) },
                        SpannableStringBuilder().apply {
                            // Total task count for that level, not the remaining count.
                            append("任务数")
                            append(" ${it.data?.levelTaskCount ?: 0} ",
                                PowerfulTextSpan(1.2f, 1, try {
                                    Color.parseColor(currentReplaceItem.textColor)
                                } catch (e: Throwable) {
                                    Color.BLACK
                                }),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }.run { SpannedString.valueOf(this) }
                    ) else if (_userLevel.get() > replaceIndex) Pair(
                        SpannableString.valueOf(
                            if (userAllowed) {
                                "当前高于该等级"
                            } else {
                                "达到参与资格即享"
                            }
                        ),
                        SpannableString.valueOf("")) else Pair(
                        SpannableString.valueOf(""),
                        SpannableString.valueOf(""))
                    // The replaced card gets integer progress experience*100/upgrade_number, e.g.
                    // 320*100/500 = 64. It is 0 when the requirement is 0, which avoids division
                    // by zero, or when the user is at the top. The header's active card becomes
                    // this updated card.
                    currentPageData =
                        currentPageData.copy(header = currentPageData.header.copy(levels = levels.apply {
                            set(replaceIndex,
                                currentReplaceItem.copy(progress = if ((it.data?.upgrade_number
                                        ?: 0) == 0 || achievedLastLevel.get()
                                ) {
                                    0
                                } else {
                                    (experience.get() * 100) / (it.data?.upgrade_number!!)
                                }, durationTips = rewardsText, taskTips = conditionText))
                        }, currentActiveCard = levels.getOrNull(replaceIndex), needScrollTo = needScroll),
                            title = if (task.isEmpty()) {
                                // With no tasks the title carries no completion count.
                                LevelDetailTitle("升级任务", "")
                            } else {
                                // The completed/total count appears only on the current level's
                                // card, and only when it is not the top level.
                                LevelDetailTitle("升级任务",
                                    if (_userLevel.get() == replaceIndex && !achievedLastLevel.get()) "已完成 ${it.data?.completeLevelTaskCount ?: 0} / ${it.data?.levelTaskCount ?: 0} " else "")
                            },
                            if (_userLevel.get() > replaceIndex) emptyList() else task.mapIndexed { vk, value ->
                                LevelSubgroup(
                                    LevelSubtitle(value.typeTitle),
                                    value.task.mapIndexed { ik, item ->
                                        LevelList(item.name,
                                            value.type,
                                            if (levels.get(replaceIndex)
                                                    .isCurrent
                                            ) item.completeStatus else null,
                                            if (value.type != "live") false else item.play_back_video.isNullOrBlank()
                                                .not(),
                                            achievedLastLevel.get(),
                                            item.id,
                                            ik == value.task.lastIndex && vk != task.lastIndex)
                                    })
                            })
                    _pageState.value = PageState.Success(currentPageData)
                }, {
                    // The stack trace is printed before the page state and error handling are
                    // updated.
                    it.printStackTrace()
                    // Only a failed detail request from prepare replaces the page with an Error
                    // state. UI-triggered failures leave the page as it is and are only passed to
                    // ExceptionHandle.
                    if (originPageData != null) _pageState.value = PageState.Error("")
                    ExceptionHandle.handleException(it)
                })
    }
}
