/*
 * Binds each community post into one list row: author block, plate label, like and comment counts,
 * body text with badges, an overflow line, a media area chosen by the post's source type, a
 * relative time and an attachment strip. The adapter supports load-more with its own footer view.
 * Taps on several child views go to whatever child click listener the host registers. Rows are
 * recycled, so convert resets each conditional view before setting it, and it rebuilds click
 * handlers and nested adapters on every bind. A top-level helper formats Unix-second timestamps
 * into short notice times.
 */
package com.pribenex.home.community

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.AppConfig
import com.pribenex.base.bean.CommunityListResp
import com.pribenex.base.bean.ImageResource
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.base.widget.GridSpacingItemDecoration
import com.pribenex.home.R
import com.pribenex.home.community.widgets.Attachment
import com.pribenex.home.community.widgets.AttachmentType
import com.pribenex.home.community.widgets.AttachmentsView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * mVisible is fixed at construction and only gates the plate label; it cannot change per row.
 */
class CommunityListAdapter(
    val mVisible: Boolean
) : BaseQuickAdapter<CommunityListResp, BaseViewHolder>(R.layout.home_item_community_list, null),
    LoadMoreModule {

    private val highlightColor: Int by lazy { ContextCompat.getColor(context, R.color.theme_color) }

    init {
        // Replaces the load-more footer view with a CommonLineFooter built from three colour
        // arguments, all set to the same value here.
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")
        )

        // Registers these ids so clicks on them reach the adapter's child click listener instead
        // of being handled per row here; the host tells them apart by view id.
        addChildClickViewIds(R.id.tvlike,R.id.rl_root,R.id.rvView,R.id.tvComment)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityListResp) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvContent2 = holder.getView<TextView>(R.id.tvContent2)
        val tvAll = holder.getView<TextView>(R.id.tvAll)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tvM = holder.getView<TextView>(R.id.tvM)
        val tvlike = holder.getView<TextView>(R.id.tvlike)
        val tvComment = holder.getView<TextView>(R.id.tvComment)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val ivOneImg = holder.getView<ImageView>(R.id.ivOneImg)
        val ivVideo = holder.getView<ImageView>(R.id.ivVideo)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val flVideo = holder.getView<FrameLayout>(R.id.flVideo)
        // The click lambda captures this bind's item, so it is set again on every convert;
        // otherwise a recycled holder would open the previous post's detailId.
        holder.getView<AttachmentsView>(R.id.attachments).apply {
            itemAnimator = null
            onItemClick {
                val context = this@CommunityListAdapter.context
                val intent = Intent(context, CommunityVideoActivity::class.java)
                intent.putExtra("detailId", item.id)
                context.startActivity(intent)
            }
        }

        // The plate label needs both a non-null communityPlate and mVisible; a null plate also
        // leaves its text null.
        tvM.visibility = if (item.communityPlate != null && mVisible) View.VISIBLE else View.GONE
        tvM.text = item.communityPlate?.name
        // Counts arrive as strings, so only the exact string "0" falls back to the word label; a
        // row is marked liked only when communityZan is "1".
        tvlike.text = if (item.zan_num != "0") item.zan_num else "赞"
        tvlike.isSelected = item.communityZan == "1"
        tvComment.text = if (item.comment_num != "0") item.comment_num else "评论"
        // tvContent gets badges plus the full text, and tvContent2 gets only the part past a
        // two-line estimate, or empty text when everything fits.
        tvContent.buildCommunityContent(context,item.top, item.recommend, item.content)
        tvContent2.buildCommunityElizeContent(context,item.content, item.top, item.recommend,2)

        // This must run after tvContent2 is filled, because it reads tvContent2's text; an empty
        // overflow hides tvAll.
        tvAll.isShowMore(tvContent2.text.toString())

        // Only when anon is "2" are the real name, avatar and first department shown; a null or
        // empty department list hides tvCoupon. Any other value shows a fixed placeholder name and
        // an empty avatar URL.
        if (item.anon == "2") {
            tvName.text = item.user?.name
            tvCoupon.visibility = View.VISIBLE
            val department = item.user?.department
            if (department != null && department.size > 0) {
                tvCoupon.text = department[0].name
            } else {
                tvCoupon.visibility = View.GONE
            }
            GlideImageLoadManager.headImage(context, item.user?.avatarResource?.preview, ivHead)
        } else {
            tvName.text = "匿名用户"
            tvCoupon.visibility = View.GONE
            GlideImageLoadManager.headImage(context, "", ivHead)
        }
        // All three media containers are hidden first, so a recycled row never keeps a previous
        // post's media. The when then shows at most one of them, and any unmatched source type
        // leaves all three hidden.
        ivOneImg.visibility = View.GONE
        rv.visibility = View.GONE
        flVideo.visibility = View.GONE

        when (item.sourceVideo()) {
            "imgS" -> {
                rv.visibility = View.VISIBLE
                // A fresh layout manager and adapter are attached on every bind. The spacing
                // decoration is added only when none exists, so recycled rows do not stack extra
                // spacing.
                rv.layoutManager = (GridLayoutManager(context, 3))
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(GridSpacingItemDecoration(3, 3, true))
                }
                // Inside this anonymous adapter, item and context refer to the inner adapter's
                // ImageResource and context, not to the outer post.
                rv.adapter = object : BaseQuickAdapter<ImageResource, BaseViewHolder>(
                    R.layout.home_item_image,
                    item.imageResource.toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, item: ImageResource) {
                        val iv = holder.getView<RoundedImageView>(R.id.iv)
                        GlideImageLoadManager.originImage(context, item.preview, iv)
                    }
                }
            }
            "image" -> {
                // Single-image posts read imageResource[0] and pass the holder's current adapter
                // position to wrapImage.
                ivOneImg.visibility = View.VISIBLE
                GlideImageLoadManager.wrapImage(
                    context,
                    item.imageResource[0].preview,
                    ivOneImg,
                    holder.bindingAdapterPosition
                )
            }
            "video" -> {
                // Video posts show the second resource's preview as the cover when there is more
                // than one resource; for example, with two resources index 1 is used, and with one
                // resource index 0 is used.
                flVideo.visibility = View.VISIBLE
                GlideImageLoadManager.originImage(
                    context,
                    if (item.imageResource.size > 1) item.imageResource[1].preview else item.imageResource[0].preview,
                    ivVideo
                )
            }
        }
        tvTime.text = StringUtils.formatSomeAgo(item.created_at)
        // A null attachment list becomes an empty list. A missing id gets a random UUID as
        // uniqueId, while uploadedId stays null. The type comes from the text after the last dot
        // ("report.pdf" gives "pdf", "README" gives ""), and a missing name gets a placeholder
        // label.
        holder.getView<AttachmentsView>(R.id.attachments).setData(
            item.attachmentResource?.map {
                Attachment(
                    uniqueId = it.id ?: UUID.randomUUID().toString(),
                    type = AttachmentType.resolve(it.name?.substringAfterLast('.', "") ?: ""),
                    label = it.name ?: "未命名文件",
                    uploadedId = it.id,
                    uploadedUrl = AppConfig.serverUrl("https://cdn-files.example/${it.path}")
                )
            }.orEmpty()
        )
    }

    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val specification = SpannableStringBuilder()

        var startPos = 0

        while (true) {
            val index = title.indexOf(keyword, startPos)
            if (index == -1) {
                specification.append(title.substring(startPos))
                break
            }

            specification.append(title.substring(startPos, index + keyword.length))
            specification.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startPos = index + keyword.length
        }

        return SpannedString(specification)
    }
}


/**
 * Converts seconds to milliseconds and compares calendar fields with now in the default time zone:
 * the same day gives "HH:mm", the same year gives "MM-dd HH:mm", and anything else gives
 * "yyyy-MM-dd HH:mm". The same month and day in another year falls through to the full form
 * because YEAR differs.
 */
@SuppressLint("SimpleDateFormat")
fun formatToNoticeTimeText(timeInSecond: Long): String {
    val timeCalender = Calendar.getInstance().apply {
        time = Date(timeInSecond * 1000)
    }
    val todayCalender = Calendar.getInstance().apply {
        time = Date()
    }
    val formatStr = when {
        timeCalender.get(Calendar.YEAR) == todayCalender.get(Calendar.YEAR) &&
                timeCalender.get(Calendar.MONTH) == todayCalender.get(Calendar.MONTH) &&
                timeCalender.get(Calendar.DAY_OF_MONTH) == todayCalender.get(Calendar.DAY_OF_MONTH) -> "HH:mm"
        timeCalender.get(Calendar.YEAR) == todayCalender.get(Calendar.YEAR) -> "MM-dd HH:mm"
        else -> "yyyy-MM-dd HH:mm"
    }
    // The Date is rebuilt from the same seconds value, so the formatted instant is the one the
    // pattern was chosen for.
    return SimpleDateFormat(formatStr, Locale.CHINESE).format(Date(timeInSecond * 1000))
}
