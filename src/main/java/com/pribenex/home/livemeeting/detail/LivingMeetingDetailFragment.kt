/*
 * Shows one live session's detail: a status icon before the title, the start and end time, the
 * expected length, a reward line, the hosts, the view count and an embedded description page.
 * newInstance stores the detail object and an optional playback string in the arguments.
 * onCreateView reads them, fills the views, calls refreshSensitiveUi for the host and view-count
 * views, and attaches a WebFragment under a tag. Whether playback is non-null switches both the
 * icon and which reward fields, video or live, are shown. The nested Adapter renders the host list
 * when there is more than one host.
 */
package com.pribenex.home.livemeeting.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.Compere
import com.pribenex.base.bean.LiveMeetingDetail
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.home.R
import com.pribenex.home.databinding.LivingFragmentDetailBinding
import com.pribenex.home.dynamic.epoxy.OffsetImageSpan
import com.pribenex.home.fragment.WebFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LivingMeetingDetailFragment : Fragment() {

    /**
     * Inflated once per fragment instance and without a parent, so every call to onCreateView on
     * the same instance returns the same root view.
     */
    private val binding: LivingFragmentDetailBinding by lazy {
        LivingFragmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * Read on first use. A missing or differently typed "detail" argument throws here, and inside
     * onCreateView that exception is swallowed by runCatching.
     */
    private val detail: LiveMeetingDetail by lazy {
        requireArguments().getSerializable("detail") as LiveMeetingDetail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any exception in this block is caught and discarded, so the root view is still returned,
        // with only the fields that were set before the failure.
        runCatching {
            // Timestamps from the detail are in seconds and are multiplied by 1000 below because
            // Date expects milliseconds; for example, 60 becomes 60000.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
            val playback = requireArguments().getString("playback")
            // Any non-null playback value, even an empty string, selects the playback icon and
            // ignores detail.status.
            val istatus = if (playback != null) {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.img_living_playback
                )
            } else {
                // Status is compared as a string. Each of "1" to "4" picks its own drawable, and
                // any other value, including an empty one, falls to the same drawable as "4".
                when (detail.status) {
                    "1" -> {
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.not_start_live
                        )
                    }
                    "2" -> {
                        //没开始直播 预约
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.comming_live
                        )
                    }
                    "3" -> {
                        //开始直播期间
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.icon_living
                        )
                    }
                    "4" -> {
                        //结束直播
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.finished_live
                        )
                    }
                    else -> {
                        //结束直播
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.finished_live
                        )
                    }
                }
            }
            binding.title.text = SpannedString(SpannableStringBuilder().apply {
                // The placeholder characters are covered by the image span, so only the icon is
                // drawn, followed by two spaces and the name.
                append("Status Placeholder", istatus?.let {
                    // The span sizes itself from the drawable's bounds, so they must be set to the
                    // intrinsic size or the icon would take up no space.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    OffsetImageSpan(
                        it,
                        DynamicDrawableSpan.ALIGN_BASELINE
                    )
                }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                append("  ")
                append(detail.name)
            })
            binding.time.text = "时间：${format.format(Date(detail.start_time.toLong() * 1000))} 至 ${
                (format.format(
                    Date(detail.end_time.toLong() * 1000)
                ))
            }"
            // A non-numeric expect_time is shown as 0 minutes.
            binding.duration.text = "时长：${detail.expect_time.toLongOrNull() ?: 0} 分钟"
            // Stays empty whenever tvCert ends up hidden; it is only read when tvCert is visible.
            var str = ""
            // Reward values are compared as strings with "0", so "0.0" or an empty string counts
            // as a reward. Example: userComplete "0", playback null, live_credit "2" and
            // live_integral "0" skip the first three branches and show the credit-only live
            // sentence with 2.
            when {
                //完成了
                "1" == detail.userComplete -> {
                    // A completed user who earned nothing can still see the playback reward when
                    // viewing playback; otherwise the earned credit, integral or both are shown.
                    when {
                        "0" == detail.credit && "0" == detail.integral -> {
                            if (playback != null && ("0" != detail.video_credit || "0" != detail.video_integral)) {
                                binding.tvCert.visibility = View.VISIBLE
                                // The last case is reached only when video_credit is "0", because
                                // the enclosing condition required at least one non-zero video
                                // field.
                                str = when {
                                    "0" != detail.video_credit && "0" != detail.video_integral -> {
                                        "回放学习可得 <font color='blue'>${detail.video_credit} </font>学分<font color='blue'> ${detail.video_integral} </font>积分"
                                    }
                                    "0" != detail.video_credit -> {
                                        "回放学习可得 <font color='blue'>${detail.video_credit} </font>学分"
                                    }
                                    else -> {
                                        "回放学习可得 <font color='blue'>${detail.video_integral} </font>积分"
                                    }
                                }
                            } else {
                                binding.tvCert.visibility = View.GONE
                            }
                        }
                        else -> {
                            binding.tvCert.visibility = View.VISIBLE
                            // Reaching here means credit or integral is not "0", so the last case
                            // shows integral alone.
                            str = when {
                                "0" != detail.credit && "0" != detail.integral -> {
                                    "已得 <font color='blue'>${detail.credit} </font>学分<font color='blue'> ${detail.integral} </font>积分"
                                }
                                "0" != detail.credit -> {
                                    "已得 <font color='blue'>${detail.credit} </font>学分"
                                }
                                else -> {
                                    "已得 <font color='blue'>${detail.integral} </font>积分"
                                }
                            }
                        }
                    }
                }
                // These two branches hide the line when the mode being viewed offers no reward,
                // whatever the other mode offers.
                playback != null && "0" == detail.video_credit && "0" == detail.video_integral -> {
                    binding.tvCert.visibility = View.GONE
                }
                playback == null && "0" == detail.live_credit && "0" == detail.live_integral -> {
                    binding.tvCert.visibility = View.GONE
                }
                else -> {//展示要奖励的
                    binding.tvCert.visibility = View.VISIBLE
                    // The earlier branches guarantee that at least one field of the current mode
                    // is not "0", so each inner else shows integral alone.
                    str = if (playback != null) {
                        when {
                            "0" != detail.video_credit && "0" != detail.video_integral -> {
                                "回放学习可得 <font color='blue'>${detail.video_credit} </font>学分<font color='blue'> ${detail.video_integral} </font>积分"
                            }
                            "0" != detail.video_credit -> {
                                "回放学习可得 <font color='blue'>${detail.video_credit} </font>学分"
                            }
                            else -> {
                                "回放学习可得 <font color='blue'>${detail.video_integral} </font>积分"
                            }
                        }
                    } else {
                        when {
                            "0" != detail.live_credit && "0" != detail.live_integral -> {
                                "直播学习可得 <font color='blue'>${detail.live_credit} </font>学分<font color='blue'> ${detail.live_integral} </font>积分"
                            }
                            "0" != detail.live_credit -> {
                                "直播学习可得 <font color='blue'>${detail.live_credit} </font>学分"
                            }
                            else -> {
                                "直播学习可得 <font color='blue'>${detail.live_integral} </font>积分"
                            }
                        }
                    }
                }
            }
            // The dialog text is built from the live and video fields regardless of userComplete
            // or mode, unlike the tvCert text above. Example: live_credit "2", live_integral "0",
            // video_credit "0" and video_integral "1" give the live sentence with 2 credits, then
            // a line break and the playback sentence with 1 integral.
            if (binding.tvCert.visibility == View.VISIBLE) {
                binding.tvCert.text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
                val sb = StringBuffer()
                // With both live fields "0", the text starts directly with the line break before
                // the playback sentence.
                if ("0" != detail.live_credit || "0" != detail.live_integral) {
                    sb.append("参与本次在线直播学习可获得")
                }
                if ("0" != detail.live_credit) {
                    sb.append(" <font color='blue'> ${detail.live_credit} </font>学分 ")
                }
                if ("0" != detail.live_integral) {
                    sb.append(" <font color='blue'> ${detail.live_integral} </font>积分")
                }
                if ("0" != detail.video_credit && "0" != detail.video_integral) {
                    sb.append(" <br/>仅学习直播回放可获得<font color='blue'> ${detail.video_credit} </font>学分 <font color='blue'> ${detail.video_integral} </font>积分")
                } else if ("0" != detail.video_credit) {
                    sb.append(" <br/>仅学习直播回放可获得<font color='blue'> ${detail.video_credit} </font>学分")
                } else if ("0" != detail.video_integral) {
                    sb.append(" <br/>仅学习直播回放可获得<font color='blue'> ${detail.video_integral} </font>积分")
                }
                // Each tap builds a new dialog from the sb captured here, so its text reflects the
                // detail as it was when onCreateView ran.
                binding.tvCert.setOnClickListener {
                    SimpleCupertinoDialog.newInstance(
                        "本次直播奖励明细", sb.toString(), Gravity.CENTER, "我知道了", "",
                        false,
                        { true },
                        {
                            // Cancelling finishes the whole host activity. The cancel text is
                            // blank here, so the cancel button stays hidden.
                            requireActivity().finish()
                            true
                        })
                        .show(childFragmentManager, "playbackConfirmDialog")

                }
            }
            // Uses the same detail object as above. The method can also be called later with a
            // newer detail to redraw the host and view-count views.
            refreshSensitiveUi(detail)
            // After recreation, the child fragment manager already holds the restored page under
            // this tag, so this check stops a second WebFragment from being added into
            // R.id.describe.
            if (childFragmentManager.findFragmentByTag("LiveDetail") == null) {
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.add(
                    R.id.describe, WebFragment.newInstance(detail.detail),
                    "LiveDetail"
                )
                beginTransaction.commit()
            }
        }
        return binding.root
    }

    /**
     * Only more than one host switches to the list; a null, empty or single-entry compere falls
     * back to the speaker fields. Each call builds a fresh layout manager and adapter.
     */
    fun refreshSensitiveUi(detail: LiveMeetingDetail) {
        val compere = detail.compere
        if (compere != null && compere.size > 1) {
            binding.llAnchor.visibility = View.VISIBLE
            binding.llOne.visibility = View.GONE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            val adapter = Adapter()
            binding.recyclerView.adapter = adapter
            val arrayList = ArrayList<Compere>()
            // The speaker is left out of the list; for example, hosts with ids a, b and c and
            // speaker b give a list of a and c.
            compere.forEach {
                if (it.id == detail.speaker?.id) {
                    // Skips only this element; return@forEach moves on to the next one.
                    return@forEach
                }
                arrayList.add(it)
            }
            adapter.setNewInstance(arrayList)

        } else {
            binding.llAnchor.visibility = View.GONE
            binding.llOne.visibility = View.VISIBLE
            // A null speaker leaves the name empty.
            binding.speakerName.text = detail.speaker?.name
            GlideImageLoadManager.headImage(
                context,
                detail.speaker?.avatarResource?.preview,
                binding.speakerAvatar
            )
        }
        // The text is set even when the view is hidden below.
        binding.viewCount.text = detail.viewed_count + "次观看"
        binding.viewCount.visibility =
            when {
                // Elvis binds tighter than ==, so a non-numeric count becomes 0 and hides the
                // view, while "5" shows 5 followed by the label.
                detail.viewed_count.toIntOrNull() ?: 0 == 0 -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
    }

    companion object {
        /**
         * A null playback means live mode; any non-null value, even an empty one, means playback
         * mode in onCreateView.
         */
        fun newInstance(detail: LiveMeetingDetail, playback: String?) =
            LivingMeetingDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("detail", detail)
                    putString("playback", playback)
                }
            }
    }

    /**
     * Binds one host's name and avatar into each row built from home_item_compere.
     */
    class Adapter : BaseQuickAdapter<Compere, BaseViewHolder>(R.layout.home_item_compere) {
        override fun convert(holder: BaseViewHolder, item: Compere) {
            val name = holder.getView<TextView>(R.id.tvName)
            val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
            val img = holder.getView<RoundedImageView>(R.id.speakerAvatar)
            name.text = item.name
            GlideImageLoadManager.headImage(
                context,
                item.avatarResource?.preview,
                img
            )
            // Only the item at position 0 gets 15dp left and right margins here; others are reset.
            val layoutParams = cl_item.layoutParams as RecyclerView.LayoutParams
            // The position comes from getItemPosition on the adapter's data, not from the holder.
            if (getItemPosition(item) == 0) {
                layoutParams.setMargins(
                    DensityUtil.dip2px(context, 15f), 0,
                    DensityUtil.dip2px(context,15f) ,0
                )
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            // Margins are reset for other positions because row views are recycled, and a view
            // that last showed the first item would otherwise keep its margins. Reassigning the
            // params requests a new layout.
            cl_item.layoutParams = layoutParams
        }
    }
}
