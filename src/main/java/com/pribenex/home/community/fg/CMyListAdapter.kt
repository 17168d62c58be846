/*
 * Binds each CommunityListResp to one row of a paged community feed, with a load-more footer and
 * child-click ids registered once at construction. convert() shows a post card only when the item
 * is both deleted "2" and status "1". Any other combination gets a short removal notice with a
 * timestamp. On the card path, the author header, the like and comment counters and the text
 * blocks are filled in, then at most one media container (video cover, single image or nested
 * 3-column image grid), then the attachment strip. Because holders are recycled, every visibility
 * and text that varies between items is reset or rewritten on each bind.
 */
package com.pribenex.home.community.fg

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.pribenex.home.community.CommunityVideoActivity
import com.pribenex.home.community.buildCommunityContent
import com.pribenex.home.community.buildCommunityElizeContent
import com.pribenex.home.community.isShowMore
import com.pribenex.home.community.widgets.Attachment
import com.pribenex.home.community.widgets.AttachmentType
import com.pribenex.home.community.widgets.AttachmentsView

import java.util.UUID

/**
 * type decides the like button's selected state (anything other than "post" is always selected).
 * mVisible gates the plate label. The adapter starts with no data, so rows arrive through the base
 * adapter's data-setting calls.
 */
class CMyListAdapter(val type: String, val mVisible: Boolean) :
    BaseQuickAdapter<CommunityListResp, BaseViewHolder>(R.layout.home_item_community_list, null),
    LoadMoreModule {
    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#9297A6"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#9297A6")
        )
        // Registering these ids routes taps on the whole card, the like button, the delete control
        // and rvView to the adapter's child-click listener instead of the row click.
        addChildClickViewIds(R.id.rl_root, R.id.tvlike, R.id.tvDelete, R.id.rvView)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityListResp) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvTime2 = holder.getView<TextView>(R.id.tvTime2)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val contentTv = holder.getView<TextView>(R.id.tvContent2)
        val tvAll = holder.getView<TextView>(R.id.tvAll)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tvM = holder.getView<TextView>(R.id.tvM)
        val tvLike = holder.getView<TextView>(R.id.tvlike)
        val tvRlike = holder.getView<TextView>(R.id.tvComment)
        val dTv = holder.getView<TextView>(R.id.tvD)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val ivOneImg = holder.getView<ImageView>(R.id.ivOneImg)
        val ivVideo = holder.getView<ImageView>(R.id.ivVideo)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val flVideo = holder.getView<FrameLayout>(R.id.flVideo)
        val view2 = holder.getView<View>(R.id.view2)
        val view1 = holder.getView<View>(R.id.view1)
        val rlRoot = holder.getView<ConstraintLayout>(R.id.rl_root)
        val llDelet = holder.getView<ConstraintLayout>(R.id.llDelet)
        val attachmentsView = holder.getView<AttachmentsView>(R.id.attachments)
        // The listener is set again on every bind so that it captures the current item's id rather
        // than the id of whichever item the recycled holder showed before.
        attachmentsView.onItemClick {
            val intent = Intent(context, CommunityVideoActivity::class.java)
            intent.putExtra("detailId", item.id)
            context.startActivity(intent)
        }
        if (item.deleted == "2"&&item.status=="1") {
            view2.visibility = View.VISIBLE
            view1.visibility = View.GONE
            rlRoot.visibility = View.VISIBLE
            llDelet.visibility = View.GONE
            tvM.visibility =
                if (item.communityPlate != null && mVisible) View.VISIBLE else View.GONE
            tvM.text = item.communityPlate?.name

            // A count of exactly "0" shows the placeholder word instead of a number, so "0"
            // becomes the label while "12" is shown as is.
            tvLike.text = if (item.zan_num != "0") item.zan_num else "赞"
            tvLike.isSelected = if (item.communityZan == "1" || type != "post") true else false
            tvRlike.text = if (item.comment_num != "0") item.comment_num else "评论"

            tvContent.buildCommunityContent(context, item.top, item.recommend, item.content)
            contentTv.buildCommunityElizeContent(
                context,
                item.content,
                item.top,
                item.recommend,
                2
            )
            // Visibility of the "all" control is decided from the text just produced by the
            // shortened content view, so this must run after buildCommunityElizeContent.
            tvAll.isShowMore(contentTv.text.toString())

            if (item.anon == "2") {
                tvName.text = item.user?.name
                tvCoupon.visibility = View.VISIBLE
                // The text is cleared first because a recycled holder would otherwise keep the
                // previous author's department when this user's department list is null or empty.
                // Only the first department is shown.
                tvCoupon.text = ""
                item.user?.department?.let {
                    if (it.size > 0) {
                        tvCoupon.text = it[0].name
                    }
                }
                GlideImageLoadManager.headImage(context, item.user?.avatarResource?.preview, ivHead)
            } else {
                tvName.text = "匿名用户"
                tvCoupon.visibility = View.GONE
                // An empty URL is passed so the avatar is rebound and does not keep the previous
                // row's image.
                GlideImageLoadManager.headImage(context, "", ivHead)
            }
            // All three media containers are hidden first and the when turns on at most one. A
            // sourceVideo() value other than the three listed leaves the row with no media.
            ivOneImg.visibility = View.GONE
            rv.visibility = View.GONE
            flVideo.visibility = View.GONE
            when (item.sourceVideo()) {
                "video" -> {
                    flVideo.visibility = View.VISIBLE
                    GlideImageLoadManager.originImage(
                        context,
                        if (item.imageResource!!.size > 1) item.imageResource!![1].preview else item.imageResource!![0].preview,
                        ivVideo
                    )
                }

                "image" -> {
                    ivOneImg.visibility = View.VISIBLE
                    GlideImageLoadManager.wrapImage(
                        context,
                        item.imageResource?.get(0)?.preview,
                        ivOneImg,
                        holder.bindingAdapterPosition
                    )
                }

                "imgS"-> {
                    rv.visibility = View.VISIBLE
                    rv.layoutManager = GridLayoutManager(context, 3)
                    // The decoration is added only once per RecyclerView instance, because
                    // recycled rows keep their decorations and repeated adds would stack the
                    // spacing.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(GridSpacingItemDecoration(3, 3, true))
                    }
                    // A fresh inner adapter is built on each bind over a copy of the image list.
                    // Inside it, item refers to the ImageResource, not the outer post.
                    rv.adapter = object :
                        BaseQuickAdapter<ImageResource, BaseViewHolder>(
                            R.layout.home_item_image,
                            item.imageResource?.toMutableList()
                        ) {
                        override fun convert(holder: BaseViewHolder, item: ImageResource) {
                            GlideImageLoadManager.originImage(
                                context,
                                item.preview,
                                holder.getView<RoundedImageView>(R.id.iv)
                            )
                        }
                    }
                }
            }
            tvTime.text = StringUtils.formatSomeAgo(item.created_at)
            // Each attachment needs an id, so a random UUID stands in when the server id is null.
            // The type comes from the text after the last dot, e.g. "plan.pdf" gives "pdf", while
            // a name without a dot gives "". A null list binds an empty list, which clears
            // attachments left from a recycled row.
            attachmentsView.setData(item.attachmentResource?.map {
                Attachment(
                    it.id ?: UUID.randomUUID().toString(),
                    AttachmentType.resolve(
                        it.name?.substringAfterLast('.', "") ?: ""
                    ),it.name?:"未命名文件",false,false,uploadedId = it.id,uploadedUrl = AppConfig.serverUrl("https://cdn-library.example/"+it.path),
                )
            }?: emptyList())
        } else {
            // An item with deleted "2" but any other status gets the hidden message, and every
            // other case gets the deleted message.
            dTv.text = if(item.deleted == "2") "抱歉，该帖子已被隐藏。" else "抱歉，该帖子已被删除。"
            rlRoot.visibility = View.GONE
            llDelet.visibility = View.VISIBLE
            tvTime2.text = StringUtils.formatSomeAgo(item.created_at)
        }
    }
}
