/*
 * A card that shows a single plan: it flags itself as pending while the plan is loading, and
 * collapses to zero height when the loaded plan has no content. Otherwise it fills a header and a
 * horizontal row of the plan's tasks. setData is the only entry point. It calls
 * triggerTaskIfNeeded, updates pending, skips repeated data through cached, and then rebuilds the
 * row. Each task cell shows a name, an image, a lock overlay and a type label, and a tap opens
 * that task's detail screen only when the task is unlocked.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.destination.Destination
import com.pribenex.base.destination.PlanDetail
import com.pribenex.base.destination.TaskDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.Plan
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicPlanSingleBinding
import com.pribenex.home.databinding.HomeDynamicPlanSingleItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.SinglePlanResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyPlanSingle(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PendingFrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    internal val binding = HomeDynamicPlanSingleBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last loaded data and is compared by equals. The early return needs it to be
     * non-null, so while dataOrNull gives null every call goes on to the layout step.
     */
    private var cached: SinglePlanResource? = null

    init {
        // The !! makes construction fail at once if this drawable cannot be loaded.
        pendingDrawable = (
            ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_plan)!!
        )
    }

    fun setData(data: PendingItem<Plan, SinglePlanResource>) {
        data.triggerTaskIfNeeded()

        // Runs before the equality check, so the pending flag still updates when the same data
        // arrives again.
        pending = data.isPending()
        if (cached != null && cached == data.dataOrNull()) return
        cached = data.dataOrNull()
        // Collapse the card once loaded without content
        updateLayoutParams<ViewGroup.LayoutParams> {
            // Pending gives WRAP_CONTENT, loaded with null content gives 0, which hides the card,
            // and loaded with content gives WRAP_CONTENT.
            height = if (data.isPending() || data.dataOrNull()?.content != null) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else 0
        }
        // With null content, the header and list keep whatever an earlier call bound.
        val content = data.dataOrNull()?.content ?: return

        binding.headerBox.visibility = View.GONE
        binding.header.setOnClickListener {
            // A null id becomes an empty string rather than skipping navigation.
            val destination: Destination = PlanDetail(content.id ?: "")
            destination.handle(context)
        }

        binding.title2.text = content.name
        val itemManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recycler.buildUIWithEmptyPlaceholder(itemManager, "暂无学习任务") {
            // One holder factory, inflating the item binding without attaching it to the recycler,
            // is shared by every task item below.
            val typedPlaceholderFactory = register { _: Context ->
                DataBindingVH(
                    HomeDynamicPlanSingleItemBinding.inflate(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        binding.recycler,
                        false
                    )
                )
            }

            // Null chapters and null task lists are skipped, and all chapters' tasks are flattened
            // in order into one row.
            content.planChapter?.forEach { chapter ->
                chapter?.task?.orEmpty()?.forEach { task ->
                    KLog.e("name: ${task.name} img: ${task.task_imageResource?.preview} type: ${task.task_type}")
                    item(typedPlaceholderFactory) { db: DataBindingVH<HomeDynamicPlanSingleItemBinding> ->
                        db.binding.apply {
                            name.text = task.name
                            GlideImageLoadManager.originImage(context, task.task_imageResource?.preview ?: "", icon)
                            // The overlay hides only when unlockStatus is exactly "1". Any other
                            // value, null included, shows it.
                            lockOverlay.isGone = task.unlockStatus == "1"
                            type.isVisible = true
                            type.text = when (task.task_type) {
                                "exercise" -> "练习"
                                "video" -> "视频"
                                "audio" -> "音频"
                                "article" -> "图文"
                                "exam" -> "考试"
                                else -> {
                                    // Unknown types hide the label, and the branch still yields ""
                                    // for its text.
                                    type.isVisible = false
                                    ""
                                }
                            }
                            root.setOnClickListener {
                                // Uses the same "1" rule as the overlay, so locked cells show a
                                // toast instead of navigating.
                                if (task.unlockStatus != "1") {
                                    ToastUtils.showShort("暂未解锁，请学习其他课程")
                                    return@setOnClickListener
                                }
                                // Maps the five labelled types to their detail destinations. Any
                                // other type gives null, so the tap does nothing.
                                val action = when (task.task_type) {
                                    "exercise" -> TaskDetail.Exercise("plan", task.task_id ?: "", task.plan_id ?: "")
                                    "video" -> TaskDetail.Video("plan", task.task_id ?: "", task.plan_id ?: "", task.name ?: "")
                                    "audio" -> TaskDetail.Audio("plan", task.task_id ?: "", task.plan_id ?: "", task.name ?: "")
                                    "article" -> TaskDetail.Article("plan", task.task_id ?: "", task.plan_id ?: "", task.name ?: "")
                                    "exam" -> TaskDetail.Exam("plan", task.task_id ?: "", task.plan_id ?: "")
                                    else -> null
                                }
                                action?.handle(context)
                            }
                        }
                    }
                }
            }
            false
        }
    }

}
