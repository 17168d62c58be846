/*
 * A frame layout that shows a horizontally scrolling group of live-stream entries taken from a
 * PendingItem, with a placeholder drawable while the item is still pending. setData starts the
 * item's task, updates the pending flag and returns early when the resolved data equals the last
 * bound value. Otherwise it sets the height, title and "more" link, then rebuilds the recycler
 * with one row per LiveContent. wrapItem fills each row, deriving the status label, colour, replay
 * icon and the view count or start time from string status fields.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.pribenex.base.destination.LiveDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.LivingGroup
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicLiveGroupHorizontalBinding
import com.pribenex.home.databinding.HomeDynamicLiveGroupHorizontalItemBinding
import com.pribenex.home.dynamic.ModuleAllActivity
import com.pribenex.home.dynamic.models.LiveContent
import com.pribenex.home.dynamic.models.LiveGroupResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import java.io.Serializable

class EpoxyLiveGroupHorizontal : PendingFrameLayout {

    val binding =
        HomeDynamicLiveGroupHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last resolved resource that was bound, compared with equals. While the item is pending this
     * stays null, so the early return in setData never applies and every pending bind rebuilds the
     * view.
     */
    private var cached: LiveGroupResource? = null

    /**
     * Loaded once, on the first row that needs the replay prefix; the getter below only exposes
     * the lazy value.
     */
    private val prefixDrawableLazy by lazy {
        ContextCompat.getDrawable(context, R.mipmap.icon_replay)
    }

    private val prefixDrawable: Drawable?
        get() = prefixDrawableLazy

    private val colorHighLightLazy by lazy {
        ContextCompat.getColor(context, R.color.color_2254f4)
    }
    private val colorHighLight: Int
        get() = colorHighLightLazy

    private val colorDefaultLazy by lazy {
        ContextCompat.getColor(context, R.color.color_595959)
    }
    private val colorDefault: Int
        get() = colorDefaultLazy


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        // Assigned here so the pending placeholder is in place before the first setData call.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_live_horizontal)!!
        this.pendingDrawable = drawable
    }

    fun setData(data: PendingItem<LivingGroup, LiveGroupResource>) {
        // Runs on every bind, ahead of the equality shortcut, so it is reached even when the rest
        // of setData returns early.
        data.triggerTaskIfNeeded()

        pending = data.isPending()

        // Example: binding the same loaded resource twice updates pending on the second call and
        // then stops here, leaving rows and listeners unchanged.
        if (cached != null && cached == data.dataOrNull()) {
            return
        }
        cached = data.dataOrNull()
        // A pending item wraps its content so the placeholder can show. A loaded item with null or
        // empty content gets height 0, which collapses the view. Any other loaded item wraps its
        // content.
        this.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = if (data.isPending()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                data.dataOrNull()?.content
                    .run { if (isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }



        binding.title.text = data.meta.config.title ?: ""
        binding.more.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ModuleAllActivity::class.java
                ).apply {
                    // The cast throws ClassCastException if meta is not Serializable.
                    putExtra("meta", data.meta as Serializable)
                })
        }

        val lm = LinearLayoutManager(context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        // The builder returns true when content is null or empty; that result, with the "暂无直播"
        // text, is handed to buildUIWithEmptyPlaceholder.
        binding.recycler
            .buildUIWithEmptyPlaceholder(lm, "暂无直播") {
                // A single creator is registered and shared by every row added below.
                val creator = register { _ ->
                    DataBindingVH(
                        HomeDynamicLiveGroupHorizontalItemBinding.inflate(
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                            binding.recycler,
                            false
                        )
                    )
                }

                data.dataOrNull()?.content?.forEach { liveContent ->
                    item(creator) {
                        wrapItem(it.binding, liveContent)
                    }
                }

                // The "more" link is hidden whenever there is nothing to list.
                binding.more.visibility = if (data.dataOrNull()?.content.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE

                return@buildUIWithEmptyPlaceholder data.dataOrNull()?.content.isNullOrEmpty()
            }


        binding.more.visibility = if (data.dataOrNull()?.content.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
    }

    private fun wrapItem(
        binding: HomeDynamicLiveGroupHorizontalItemBinding,
        item: LiveContent
    ) {
        val context = binding.root.context

        GlideImageLoadManager.originImage(
            context,
            item.imageResource?.preview ?: "",
            binding.cover
        )

        binding.title.text = SpannedString(SpannableStringBuilder().apply {
            // The replay icon needs play_back "1" and status "4" or "5", but unlike the button
            // further down it does not require a non-blank play_back_video.
            val hasReplay = item.play_back == "1" && (item.status == "4" || item.status == "5")
            if (hasReplay) {
                append(
                    "Status Placeholder",
                    prefixDrawable?.run {
                        // ImageSpan draws nothing useful without bounds, so they are set to the
                        // drawable's intrinsic size before the span replaces the placeholder text.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        OffsetImageSpan(this, ImageSpan.ALIGN_BASELINE)
                    },
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(" ")
            append(item.name)
        })

        binding.dancing.setImageDrawable(
            APNGDrawable.fromAsset(context, "icon_living.png")
        )

        // A null or unknown status maps to "已结束" and uses the grey default colour; every other
        // label uses the highlight colour.
        val status = mapStatusText(item.status ?: "")
        binding.tvState.setTextColor(if (status == "已结束") colorDefault else colorHighLight)
        binding.tvState.text = status


        //直播中成显示 进入直播和动态直播按钮
        val isLiving = item.status == "3"
        // Status "3" swaps the text label for the animated living indicator.
        binding.tvState.visibility = if (isLiving) View.GONE else View.VISIBLE
        binding.dancingContainer.visibility = if (isLiving) View.VISIBLE else View.GONE

        //回放视频有谁我展示观看回放
        val hasReplay = item.play_back == "1" && (item.status == "4" || item.status == "5") &&
                !item.play_back_video.isNullOrBlank()
        binding.enterLive.apply {
            // Shown while living, or for a replay with a non-blank video. The text reads "进入直播"
            // when living and "观看回放" otherwise.
            visibility = if (isLiving || hasReplay) View.VISIBLE else View.GONE
            text = if (isLiving) "进入直播" else "观看回放"
        }
        // Statuses 3, 4 and 5 show a view count, and a non-numeric count such as "abc" becomes
        // "0人次". Other statuses show the start time, with an unparsable value falling back to 0L.
        binding.viewCount.text = if (isLiving || item.status == "4" || item.status == "5") {
            val viewCount = item.viewed_count?.toIntOrNull() ?: 0
            "${viewCount}人次"
        } else {
            val startTime = item.start_time?.toLongOrNull() ?: 0L
            val time =
                DateUtil.getStrTime2(startTime, "M月d日 H:mm开始")
            time
        }
        binding.root.setOnClickListener {
            // A null id is passed on as an empty string.
            LiveDetail(item.id ?: "").handle(context)
        }
    }

    fun setHeaderVisible(isVisible: Boolean) {
        binding.header.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only "1", "2" and "3" have their own labels.
     */
    private fun mapStatusText(status: String) = when (status) {
        "1" -> "未开始"
        "2" -> "即将直播"
        "3" -> "直播中"
        else -> "已结束"
    }

}
