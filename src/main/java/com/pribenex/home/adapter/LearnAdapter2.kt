/*
 * Shows a learning plan as one flat RecyclerView list of section titles, collapsible chapters,
 * their task episodes and a certificate card, built by setData from a list of LearnListInfo. Each
 * chapter sits directly before its episodes, and toggleChapter, tryOpenEpisodeParent and the
 * divider-line logic in convertEpisode all rely on that order. Expand state lives in the list
 * items (open on chapters, parentOpen on episodes) and is carried over on a refresh when the new
 * list matches the old one item by item. A last-learnt id is resolved to a list position whose
 * episode shows a mark. Tapping an unlocked episode posts its bean on RxBus and routes with
 * ARouter, while an earned certificate only routes.
 */
package com.pribenex.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bus.RxBus
import com.pribenex.base.extensions.animateHeight
import com.pribenex.base.player.Constants
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import com.pribenex.home.bean.LearnListInfo

/**
 * Starts with no rows; they arrive through setData, and lastLearntId picks which article, video or
 * audio episode gets the last-learnt mark.
 */
class LearnAdapter2 constructor(
    private var lastLearntId: Int? = -1,
    val type: String? = null
) :
    BaseMultiItemQuickAdapter<LearnAdapterEntity, BaseViewHolder>(null) {

    /**
     * Item types 1 to 4 map to the title, certificate, chapter and episode layouts; the multi-item
     * base adapter picks the layout from each entity's item type.
     */
    init {
        addItemType(1, R.layout.home_item_title)
        addItemType(2, R.layout.home_item_cert2)
        addItemType(3, R.layout.home_item_chapter)
        addItemType(4, R.layout.home_item_episode)
    }

    /**
     * 位置改变回调
     */
    private var onLastLearntPositionChangedListener: ((Int) -> Unit)? = null

    /**
     * 上次学习到的的位置
     */
    var lastLearntPosition = tryFindLastLearntPosition(data)

        /**
         * Private, so only this class moves the mark; every assignment, even of an unchanged
         * value, passes the new position to the change listener if one is set.
         */
        private set(value) {
            field = value
            onLastLearntPositionChangedListener?.invoke(field)
        }

    /**
     * Full bind: sends each entity to the binder for its kind. Any exception while binding is
     * printed and swallowed, so one bad row leaves only that row partly bound instead of crashing
     * the list.
     */
    override fun convert(holder: BaseViewHolder, item: LearnAdapterEntity) {
        try {
            when (item) {
                is LearnChapter -> convertChapter(holder, item)
                is LearnEpisode -> convertEpisode(holder, item)
                is LearnCert -> convertCert(holder, item)
                is LearnDividerTitle -> holder.setText(R.id.tv_name, item.title)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Payload bind for partial updates: when the first payload is the twinkle marker and the row
     * is an episode, the row pulses instead of being rebound; any other payload only clears a
     * running animation.
     */
    override fun convert(holder: BaseViewHolder, item: LearnAdapterEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        try {
            // Stops a pulse still running from an earlier payload so animations do not stack.
            holder.itemView.clearAnimation()
            if (payloads.isNotEmpty() && payloads.first() == twinkle && item is LearnEpisode) {
                // Scales from 100% to 110% around the view's centre; with one reverse repeat of
                // 400 ms, the pulse grows and shrinks back over 800 ms.
                val scaleAnimation = ScaleAnimation(
                    1f, 1.1f, 1f, 1.1f,
                    holder.itemView.width / 2f,
                    holder.itemView.height / 2f
                )
                scaleAnimation.duration = 400
                scaleAnimation.repeatCount = 1
                scaleAnimation.repeatMode = Animation.REVERSE
                scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
                holder.itemView.startAnimation(scaleAnimation)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * 转换章节
     */
    private fun convertChapter(holder: BaseViewHolder, item: LearnChapter) {
        holder.setText(R.id.list_item_name, item.o.name)
        // Order is zero-based within each section, so order 0 shows "01" and order 11 shows "12".
        holder.setText(R.id.orderHint, "%02d".format(item.order + 1))
        holder.itemView.setOnClickListener {
            // Reads the position at click time rather than at bind time, so it stays correct after
            // rows move.
            toggleChapter(holder.bindingAdapterPosition)
        }
        val arrow = holder.getView<ImageView>(R.id.list_item_arrow)
        // Animates only when the arrow's current rotation disagrees with the open flag, for
        // example an open chapter whose arrow is still at 0. Rebinding an unchanged chapter
        // therefore does not spin it again.
        val shouldAnimation = item.open && arrow.rotation == 0F || !item.open && arrow.rotation == 180F
        // Posted so the arrow has been measured before its width and height are used as the pivot.
        arrow.post {
            arrow.clearAnimation()
            if (shouldAnimation) {
                val target = if (item.open) 360F else 0F
                val animation = RotateAnimation(
                    180F, target,
                    arrow.measuredWidth / 2F, arrow.measuredHeight / 2F
                )
                animation.duration = 300
                // Stores the final angle on the view, so the check above sees this chapter as
                // already settled on the next bind.
                arrow.rotation = if (item.open) 180F else 0F
                arrow.startAnimation(animation)
            }
        }

    }


    private fun convertEpisode(holder: BaseViewHolder, episode: LearnEpisode) {
        // A zero height marks a collapsed episode; the row's own height is the open or closed
        // state that parentOpen is compared against.
        val isOpen = holder.itemView.layoutParams.height != 0
        if (isOpen != episode.parentOpen) {
            // Animates to 52.5 dp when the chapter opens and to 0 when it closes, only when the
            // view is out of step with the data.
            holder.itemView.animateHeight(if (episode.parentOpen) DensityUtil.dip2px(context, 52.5f) else 0)
        }
        val type = holder.getView<TextView>(R.id.list_item_type)
        val name = holder.getView<TextView>(R.id.list_item_child_name)
        val completionStatus = holder.getView<TextView>(R.id.list_item_text_completion)
        val state = holder.getView<TextView>(R.id.list_item_state)
        val time = holder.getView<TextView>(R.id.list_item_time)
        val lockIcon = holder.getView<ImageView>(R.id.list_item_lock)
        val tvMark = holder.getView<TextView>(R.id.tv_mark)

        // An expired task is always locked; otherwise only unlockStatus 1 unlocks it.
        val unlocked = if (episode.o.expireStatus == 1) false else episode.o.unlockStatus == 1
        // Unknown task types get an empty label.
        type.text =
            when (episode.o.task_type) {
                "question" -> "问卷"
                "article" -> "图文"
                "cret" -> "证书"
                "exam" -> "考试"
                "audio" -> "音频"
                "video" -> "视频"
                "exercise" -> "练习"
                else -> ""
            }

        type.isSelected = unlocked

        name.text = episode.o.name
        name.setTextColor(
            Color.parseColor(
                when (unlocked) {
                    true -> "#333333"
                    else -> "#c3c8cc"
                }
            )
        )

        //是否是考试
        val isExam = unlocked && episode.o.task_type == "exam" && episode.o.userPlanTask != null

        //考试的批阅状态
        val isCompleted =
            if (isExam && episode.o.userPlanTask?.completionStatus != null && episode.o.userPlanTask?.reviewStatus != 2) {
                0
            } else {
                -1
            }
        // Only 0 shows the pass or fail text: an unlocked exam with a completion status whose
        // reviewStatus is not 2.
        when (isCompleted) {
            0 -> {
                completionStatus.visibility = View.VISIBLE
            }
            else -> {
                completionStatus.visibility = View.GONE
            }
        }

        // Status "1" reads as passed in green; any other non-null status reads as failed in grey.
        if (isExam) {
            completionStatus.text =
                if (episode.o.userPlanTask?.completionStatus == null) "" else if (episode.o.userPlanTask?.completionStatus == "1") "已通过" else "未通过"
            completionStatus.setTextColor(if (episode.o.userPlanTask?.completionStatus != "1") Color.parseColor("#9297A6") else Color.parseColor("#52C41A"))
        }
        // 练习
        val isExcirse = unlocked && episode.o.task_type == "exercise" && episode.o.userPlanTask != null
        //不显示状态
        val notShowState = episode.o.userPlanTask?.status == 1
                && episode.o.task_type != "exam"
                && episode.o.task_type != "exercise"

        // State is hidden for rows without a user task, and for finished (status 1) tasks that are
        // not exams or exercises, which show a check icon instead.
        state.visibility = if (episode.o.userPlanTask == null || notShowState) View.GONE else View.VISIBLE

        // Scores end in 分 and other progress in %. For example, an exam with progress 85 reads
        // "85分" when reviewStatus is 1 and "待批阅" when it is 2, and a video with progress 40 reads
        // "40%". The !! calls rely on isExam and isExcirse already requiring a non-null
        // userPlanTask.
        state.text = if (unlocked && !notShowState) {
            if (isExam) {
                if (episode.o.userPlanTask?.reviewStatus == null || episode.o.userPlanTask?.reviewStatus != 2) "${episode.o.userPlanTask!!.progress}分" else "待批阅"
            } else {
                if (isExcirse) {
                    if (episode.o.userPlanTask!!.commentStatus != "2") "${episode.o.userPlanTask!!.progress}分" else "待批阅"
                } else if(episode.o.userPlanTask!=null) "${episode.o.userPlanTask!!.progress}%" else ""
            }

        } else {
            ""
        }

        // The time view is shown only for locked rows with a non-zero unlockTime, and its text is
        // always cleared.
        time.visibility = if (unlocked) {
            View.GONE
        } else {
            if (episode.o.unlockTime == 0) View.GONE else View.VISIBLE
        }
        time.text = ""

        lockIcon.visibility = if (unlocked && !notShowState) View.GONE else View.VISIBLE

        // A row that is both locked and finished gets the lock image, because that case is checked
        // first.
        if (!unlocked) {
            lockIcon.setImageResource(R.mipmap.icon_lock)
        } else if (notShowState) {
            lockIcon.setImageResource(R.drawable.ic_completion_ok)
        }

        // Only the row at lastLearntPosition shows the mark, so setLastLearntId rebinds both the
        // old and the new row.
        tvMark.visibility =
            if (lastLearntPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE

        // An episode followed by a non-episode or by the end of the list closes its chapter: its
        // line runs full width with 20 dp below it. Inner episodes get a 32 dp indented line and
        // no gap.
        val isLastEpisode = data.getOrNull(holder.bindingAdapterPosition + 1) !is LearnEpisode
        val line = holder.getView<View>(R.id.line)
        line.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.leftMargin = if (isLastEpisode) 0 else DensityUtil.dip2px(context, 32f)
            this.bottomMargin = if (isLastEpisode) DensityUtil.dip2px(context, 20f) else 0
        }

        // Uses the bean captured at bind time. Unlocked question and cret tasks have no branch, so
        // tapping them does nothing.
        holder.itemView.setOnClickListener {
            val bean = episode.o
            if (unlocked) {
                // Each handled type posts the task bean on RxBus before navigating.
                when (bean.task_type) {
                    "article" -> {
                        RxBus.getDefault().post(bean)
                        ARouter.getInstance().build("/home/chapter/web")
                            .withString("reportType", "plan")
                            .withInt("chapterId", bean.task_id!!)
                            .withInt("planId", bean.plan_id!!)
                            .withString("type", bean.task_type)
                            .withString("reportName", episode.reportName)
                            .navigation()
                    }
                    "exam" -> {
                        // Task and plan ids go as strings on this route, unlike the others, and
                        // needReview is true only when reviewStatus is 2.
                        RxBus.getDefault().post(bean)
                        //跳转到我的考试详情
                        ARouter.getInstance().build("/user/me/exam/detail")
                            .withString("type", "task")
                            .withString("id", "" + bean.task_id!!)
                            .withString("planId", "" + bean.plan_id!!)
                            .withBoolean(
                                "needReview",
                                bean.userPlanTask?.reviewStatus == 2
                            ).navigation()
                    }
                    "audio" -> {
                        RxBus.getDefault().post(bean)
                        ARouter.getInstance().build("/home/chapter/audio")
                            .withString("reportType", "plan")
                            .withInt("chapterId", bean.task_id!!)
                            .withInt("planId", bean.plan_id!!)
                            .withString("reportName", episode.reportName)
                            .navigation()
                    }
                    "video" -> {
                        RxBus.getDefault().post(bean)
                        ARouter.getInstance().build("/home/chapter/detail")
                            .withString("reportType", "plan")
                            .withInt("chapterId", bean.task_id!!)
                            .withInt("planId", bean.plan_id!!)
                            .withString("reportName", episode.reportName)
                            .navigation()
                    }
                    "exercise" -> {
                        RxBus.getDefault().post(bean)
                        // The URL fills Constants.beginExcirseUrl with the task id, the literal
                        // "plan" and the plan id, in that order.
                        ARouter.getInstance().build("/home/web")
                            .withString(
                                "url", String.format(
                                    Constants.beginExcirseUrl,
                                    bean.task_id,
                                    "plan",
                                    bean.plan_id
                                )
                            ).withString("title", "练习")
                            .withString("needRefresh", "need")
                            .navigation()
                    }
                }
            } else {
                ToastUtils.showShort("暂未解锁，请学习其他课程")
            }
        }

    }

    private fun convertCert(holder: BaseViewHolder, item: LearnCert) {
        val tvName = holder.getView<TextView>(R.id.item_child_name)
        val lockIcon = holder.getView<ImageView>(R.id.item_lock)
        val iconStatus = holder.getView<ImageView>(R.id.item_icon)
        val background = holder.getView<ImageView>(R.id.backdrop)
        val shadowPlaceHolder = holder.getView<ImageView>(R.id.certShadowPlaceholder)
        val rootLayout = holder.getView<ConstraintLayout>(R.id.item_root_layout)

        val bean = item.o
        // gainStatus 1 means the certificate is earned: white text, pass background, a
        // white-tinted arrow and a shadow. Any other value gets the grey locked style.
        if (bean.gainStatus == 1) {
            tvName.setTextColor(Color.WHITE)
            iconStatus.setImageResource(R.mipmap.icon_certificate)
            background.setImageResource(R.drawable.bg_cert_pass)
            lockIcon.setImageResource(R.drawable.zm_ic_v2_arrow_right)
            lockIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
            shadowPlaceHolder.visibility = View.VISIBLE
            rootLayout.isSelected = true
        } else {
            tvName.setTextColor(Color.parseColor("#9297A6"))
            iconStatus.setImageResource(R.mipmap.icon_certificate_disabled)
            background.setImageDrawable(ColorDrawable(Color.parseColor("#F6F7F9")))
            lockIcon.setImageResource(R.mipmap.icon_lock)
            shadowPlaceHolder.visibility = View.GONE
            rootLayout.isSelected = false
        }

        // Without info, the name text is left as it was.
        if (bean.info != null) {
            tvName.text = bean.info.name
        }
        // Only an earned certificate navigates, passing the plan id from its info.
        rootLayout.setOnClickListener {
            if (bean.gainStatus != 1) {
                // 未获得证书
                ToastUtils.showShort("您的证书暂未解锁")
            } else {
                ARouter.getInstance().build("/user/me/cert")
                    .withInt("planId", bean.info!!.plan_id!!)
                    .navigation()
            }
        }
    }

    /**
     * 展开关闭章节和课程(第一、二层)
     */
    private fun toggleChapter(clickedPosition: Int) {
        //展开目录的position
        val chapter = data[clickedPosition] as? LearnChapter ?: return
        // Entities are replaced with copies rather than mutated in place.
        data[clickedPosition] = chapter.copy(open = !chapter.open)


        // Relies on the chapter's childrenCount episodes sitting directly after it, as setData
        // lays them out. Each parentOpen is flipped, which keeps children in step with the chapter
        // only if they started equal. For example, a chapter at 3 with 2 children flips rows 4 and
        // 5 and notifies 3 rows starting at 3.
        repeat(chapter.childrenCount) {
            //courseItem的position
            val itemPosition = clickedPosition + it + 1
            val episode = data[itemPosition] as LearnEpisode
            data[itemPosition] = episode.copy(parentOpen = !episode.parentOpen)
        }

        // 当改变展开也，更新列表更新[目录item的index，一级二级课程总和]
        notifyItemRangeChanged(clickedPosition, chapter.childrenCount + 1)
    }

    /**
     * 展开课程的父目录【课程的父级（目录）】
     */
    fun tryOpenEpisodeParent(position: Int) {
        // Walks backwards from an episode to its chapter and opens the chapter if it is closed; a
        // title, a certificate or an out-of-range position ends the walk without change.
        if (position in data.indices) {
            val item = data[position]
            when (item) {
                is LearnChapter -> {
                    if (!item.open) {
                        toggleChapter(position)
                    }
                }
                is LearnEpisode -> {
                    // Recursion depth equals the number of episodes before this one in its
                    // chapter.
                    tryOpenEpisodeParent(position - 1)
                }
                else -> {}
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Keeps holders out of the recycled pool, so view-held state that the binders compare
        // against, such as the arrow rotation and the episode height, is not handed to another
        // item through the pool.
        viewHolder.setIsRecyclable(false)
    }

    fun setLastLearntId(id: Int) {
        this.lastLearntId = id

        // Kept so its mark can be cleared after the setter moves lastLearntPosition and fires the
        // listener.
        val oldPosition = lastLearntPosition
        lastLearntPosition = tryFindLastLearntPosition(data)
        notifyItemChanged(oldPosition)
        notifyItemChanged(lastLearntPosition)
    }

    fun updataLastLearntId(id: Int) {
        // Only stores the id; the position and the mark stay as they are until setLastLearntId or
        // setData recomputes them.
        this.lastLearntId = id
    }

    /**
     * Takes the list as a parameter so setData can search the new list before installing it.
     * Returns the first episode whose id matches and whose type is article, video or audio; other
     * types never match, and no match gives -1.
     */
    private fun tryFindLastLearntPosition(data: List<LearnAdapterEntity>): Int {
        data.forEachIndexed { i, entity ->
            if (entity is LearnEpisode) {
                if (entity.o.id == lastLearntId && (entity.o.task_type == "article" || entity.o.task_type == "video" || entity.o.task_type == "audio")) {
                    KLog.e("Position found:$i")
                    return i
                }
            }
        }
        KLog.e("Position not found: -1")
        return -1
    }

    fun setData(raw: List<LearnListInfo>) {
        // Flattens each section into a title, then a chapter followed by its tasks for each
        // sub-plan, then the certificate if present. For example, sub-plans of 3 and 2 tasks plus
        // a certificate yield 1 + 4 + 3 + 1 = 9 rows.
        val data = mutableListOf<LearnAdapterEntity>()
        raw.forEach { item ->
            data.add(LearnDividerTitle(item.title))
            item.planSubLists?.forEachIndexed { index, plan ->
                val size = plan.task?.size ?: 0
                // Chapters start open, and their index restarts at 0 in each section; a sub-plan
                // with no task list gets 0 children.
                data.add(LearnChapter(plan, index, size, true))
                plan.task?.forEach {
                    // A missing reportName becomes an empty string.
                    data.add(LearnEpisode(it, item.reportName ?: "", true))
                }
            }
            if (item.certBean != null) {
                data.add(LearnCert(item.certBean))
            }
        }
        // The new list counts as unchanged only if it has the same length, the same kind at every
        // index, and the same ids or titles.
        var notChange =
            this.data.size == data.size &&
                    this.data.indices.none { this.data[it]::class != data[it]::class }
        if (notChange) {
            notChange = this.data.indices.none {
                when (val oldItem = this.data[it]) {
                    is LearnCert -> (data[it] as LearnCert).o.info?.id != oldItem.o.info?.id
                    is LearnChapter -> (data[it] as LearnChapter).o.id != oldItem.o.id
                    is LearnDividerTitle -> (data[it] as LearnDividerTitle).title != oldItem.title
                    is LearnEpisode -> {
                        val newItem = data[it] as LearnEpisode
                        newItem.o.id != oldItem.o.id
                    }
                    else -> false
                }
            }
        }
        // When unchanged, each chapter's open flag and each episode's parentOpen are copied from
        // the old rows, so a refresh keeps chapters as the user left them; otherwise every chapter
        // opens again.
        if (notChange) {
            data.indices.forEach {
                val old = this.data[it]
                val new = data[it]
                if (old is LearnChapter && new is LearnChapter) {
                    data[it] = new.copy(open = old.open)
                } else if (old is LearnEpisode && new is LearnEpisode) {
                    data[it] = new.copy(parentOpen = old.parentOpen)
                    new.reportName
                }
            }
        }
        // Computed before setNewInstance so the mark position is in place before the rows are
        // rebound; the setter also fires the listener.
        lastLearntPosition = tryFindLastLearntPosition(data)
        setNewInstance(data)
    }

    companion object {
        /**
         * Payload marker that the payload convert checks to pulse an episode row.
         */
        private const val twinkle = "twinkle"
    }
}
