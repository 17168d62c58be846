/*
 * Shows a vertical list of live sessions for one home dynamic module, backed by a PendingItem
 * whose data may still be loading. setData starts the item's load task if needed and updates the
 * pending flag. It then returns early if the loaded resource equals the cached one. Otherwise it
 * resizes the view, sets the title and the "more" button, which opens ModuleAllActivity with the
 * item's meta, and rebuilds the recycler with one row per LiveContent. wrapItem fills each row
 * from the content's status string.
 */
package com.pribenex.home.dynamic.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.updateLayoutParams

import com.pribenex.base.destination.LiveDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.LivingGroup
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicLiveGroupVerticalBinding
import com.pribenex.home.databinding.HomeDynamicLiveGroupVerticalItemBinding
import com.pribenex.home.dynamic.ModuleAllActivity
import com.pribenex.home.dynamic.models.LiveContent
import com.pribenex.home.dynamic.models.LiveGroupResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import com.pribenex.home.livemeeting.support.ceilToMinute

class EpoxyLiveGroupVertical : PendingFrameLayout {
    /**
     * Last resource that was rendered, compared by equality in setData to skip rebuilds. While it
     * is null the shortcut never applies, so every call rebuilds.
     */
    private var cached: LiveGroupResource? = null

    private val binding: HomeDynamicLiveGroupVerticalBinding =
        HomeDynamicLiveGroupVerticalBinding.inflate(LayoutInflater.from(context), this, true)
    private val prefixDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.mipmap.icon_replay
        )
    }
    private val colorHighLight: Int by lazy { ContextCompat.getColor(context, R.color.color_2254f4) }
    private val colorDefault: Int by lazy { ContextCompat.getColor(context, R.color.color_595959) }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // All three constructors go through this one, so the pending drawable is set whichever
        // constructor is used; the non-null assertion throws if the resource cannot be loaded.
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_live_vertical)!!
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    fun setData(data: PendingItem<LivingGroup, LiveGroupResource>) {
        // Runs before the equality shortcut, so the load is started and the pending flag refreshed
        // even when nothing is rebuilt.
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        if (cached != null && cached == data.dataOrNull()) {
            return
        }
        cached = data.dataOrNull()
        // Collapse the view once loaded without any content
        updateLayoutParams<ViewGroup.LayoutParams> {
            // Height is zero only once loading has finished and content is null or empty. A
            // pending item keeps WRAP_CONTENT, so the view keeps its space while loading.
            height = if (!data.isPending() && data.dataOrNull()?.content.isNullOrEmpty()) {
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding.apply {
            title.text = data.meta.config.title ?: ""
            more.setOnClickListener {
                context.startActivity(Intent(context, ModuleAllActivity::class.java).apply {
                    putExtra("meta", data.meta)
                })
            }
            recycler.buildUIWithEmptyPlaceholder(emptyText = "暂无直播") {
                // One view-holder creator is registered per rebuild and shared by every item
                // below.
                val vhCreator = register {
                    val inflate =
                        HomeDynamicLiveGroupVerticalItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,binding.recycler,false)
                    DataBindingVH(inflate)
                }
                data.dataOrNull()?.content.orEmpty().forEachIndexed { index, content ->
                    item(vhCreator) {
                        wrapItem(it.binding, content)
                        // Hides the divider on the last row only; with three items, index 2 equals
                        // lastIndex 2 and gets GONE.
                        it.binding.divider.visibility =
                            if (index == data.dataOrNull()?.content?.lastIndex) View.GONE else View.VISIBLE
                    }
                }
                binding.more.visibility =
                    if (data.dataOrNull()?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The block's last expression tells buildUIWithEmptyPlaceholder whether content is
                // null or empty.
                data.dataOrNull()?.content.isNullOrEmpty()
            }
            more.visibility =
                if (data.dataOrNull()?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun wrapItem(
        binding: HomeDynamicLiveGroupVerticalItemBinding,
        item: LiveContent,
        ) {
        // Binds one row: cover, status icon plus name, view count, time text, replay button, and a
        // click that opens the live detail.
        GlideImageLoadManager.originImage(context, item.imageResource?.preview ?: "", binding.cover)
        binding.title.text = buildSpannedString {
            // Statuses "1" to "4" pick their own icon; any other value, including null, falls back
            // to the status "4" icon.
            val drawable = ContextCompat.getDrawable(
                context, when (item.status) {
                    "1" -> R.mipmap.icon_unliving_state
                    "2" -> R.mipmap.icon_living_will
                    "3" -> R.mipmap.icon_living_state
                    "4" -> R.mipmap.icon_living_over
                    else -> R.mipmap.icon_living_over
                }
            )
            val span = drawable?.let {
                // An ImageSpan draws within the drawable's bounds, which default to empty, so the
                // intrinsic size must be set or the icon would not appear.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                OffsetImageSpan(it, ImageSpan.ALIGN_BASELINE)
            }
            append("Status Placeholder", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")
            append(item.name)
        }
        // Not-started and upcoming lives hide the count; otherwise an unparsable viewed_count such
        // as "abc" shows as 0人次.
        if (item.status == "1" || item.status == "2") {
            binding.viewCountMask.visibility = View.GONE
            binding.viewCount.text = ""
        } else {
            binding.viewCountMask.visibility = View.VISIBLE
            binding.viewCount.text = "${(item.viewed_count?.toIntOrNull() ?: 0)}人次"
        }
        mapStatusText(item.status ?: "")
        // The first matching branch wins. Status "4" with play_back "1" and a video shows the
        // video duration rounded up to minutes. Without a video it shows expect_time. Any status
        // other than "1", "2" or "3" also shows expect_time. Statuses "1" to "3" show the
        // formatted start time.
        binding.tvTime.text = when {
            (item.status == "4" && item.play_back == "1" && !item.play_back_video.isNullOrBlank()) -> {
                "${(item.video_duration?.toLongOrNull().ceilToMinute())}分钟"
            }
            (item.status == "4" && item.play_back == "1" ) -> {
                "${(item.expect_time?.toLongOrNull() ?: 0)}分钟"
            }

            (item.status != "1" && item.status != "2"&&item.status != "3") -> {
                "${(item.expect_time?.toLongOrNull() ?: 0)}分钟"
            }
            else -> {
                "${DateUtil.getStrTime2(item.start_time?.toLongOrNull()?:0,"M月d日 H:mm开始")}"
            }
        }

        // Live sessions (status "3") hide the time, so the start-time branch above is only seen
        // for statuses "1" and "2".
        binding.tvTime.visibility=if (item.status != "3") View.VISIBLE else View.GONE
        // Replay is offered only for finished lives with a published playback video
        val isPlaybackReady = item.play_back == "1" &&
            (item.status == "4" || item.status == "5") &&
            !item.play_back_video.isNullOrBlank()
        // Shown for a live session, labelled 进入直播, or for a finished one with playback ready,
        // labelled 观看回放.
        binding.replay.visibility = if (item.status == "3"||isPlaybackReady) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.replay.text = if (item.status == "3") "进入直播" else "观看回放"
        binding.root.setOnClickListener {
            // A missing id is passed on as an empty string.
            LiveDetail(item.id ?:"").handle(context)
        }
    }

    /**
     * Only toggles the header; it does not depend on the bound data.
     */
    fun setHeaderVisible(isVisible: Boolean) {
        binding.header.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Maps the status codes to labels; any unknown code, including an empty one, maps to 已结束.
     */
    private fun mapStatusText(status: String): String {
        return when (status) {
            "1" -> "未开始"
            "2" -> "即将直播"
            "3" -> "直播中"
            else -> "已结束"
        }
    }
}
