/*
 * Binds each CommunityComment to a list row that shows a comment or reply directed at the current
 * user, the parent comment it answered, a preview of the related post, and the author's name,
 * department, avatar and relative time. The constructor's userId is compared with each item's
 * user_id to decide whether the reply action is offered. The init block sets up the load-more
 * footer and the clickable child ids, and convert fills one recycled row per call. convert runs in
 * a fixed order: comment text, then the post block (which can reset tvResp), then the author block
 * and time. Every branch sets the visibility of the views it touches, because holders are reused
 * across items.
 */
package com.pribenex.home.community

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.home.R

/**
 * userId identifies the viewing user; any item whose user_id equals it never shows tvResp, so
 * users are not offered a reply to their own entries.
 */
class CCommentListAdapter(val userId: String) :
    BaseQuickAdapter<CommunityComment, BaseViewHolder>(R.layout.home_item_community_about_me_list),
    LoadMoreModule {
    init {
        // Footer colours are given in the order the CommonLineFooter constructor expects; a grey,
        // white, grey triple.
        loadMoreModule.loadMoreView =
            CommonLineFooter(
                Color.parseColor("#9297A6"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#9297A6")
            )
        // Clicks on these ids reach the adapter's child click listener rather than the ordinary
        // item click, so the screen must handle both ids there.
        addChildClickViewIds(R.id.tvResp, R.id.rl_root)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityComment) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val userName = holder.getView<TextView>(R.id.userName)
        val userContent = holder.getView<TextView>(R.id.userContent)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvResp = holder.getView<TextView>(R.id.tvResp)
        val ivHead = holder.getView<RoundedImageView>(R.id.ivHead)
        val ivPic = holder.getView<RoundedImageView>(R.id.ivPic)
        val clBg = holder.getView<ConstraintLayout>(R.id.clBg)
        val ivVideoB = holder.getView<ImageView>(R.id.ivVideoB)
        val tvD = holder.getView<TextView>(R.id.tvD)
        val clPost = holder.getView<ConstraintLayout>(R.id.clPost)
        // A null communityComment marks a direct comment on the user's content; a non-null one
        // marks a reply to a comment, whose text is then quoted in tvTitle.
        if (item.communityComment == null) {
            // Status "2" is tested before deleted, so an item that is both deleted and hidden
            // shows the hidden label; in either case the reply action is removed.
            if (item.deleted == "1" || item.status == "2") {
                tvResp.visibility = View.GONE
                if (item.status == "2")
                    tvContent.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>评论了我: </font><font color='#C3C8CC'>该评论已被隐藏</font>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                else
                    tvContent.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>评论了我: </font><font color='#C3C8CC'>该评论已被删除</font>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            } else {
                tvResp.visibility = if (userId == item.user_id) View.GONE else View.VISIBLE
                tvContent.text = HtmlCompat.fromHtml(
                    "<font color='#9297A6'>评论了我: </font>${item.content}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            // Clears any rounded background left on a recycled holder by a reply row.
            clBg.background = null
            tvTitle.visibility = View.GONE
        } else {
            if (item.deleted == "1" || item.status == "2") {
                tvResp.visibility = View.GONE
                if (item.status == "2")
                    tvContent.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>回复了我: </font><font color='#C3C8CC'>该评论已被隐藏</font>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                else
                    tvContent.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>回复了我: </font><font color='#C3C8CC'>该评论已被删除</font>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            } else {
                tvResp.visibility = if (userId == item.user_id) View.GONE else View.VISIBLE
                tvContent.text = HtmlCompat.fromHtml(
                    "<font color='#9297A6'>回复了我: </font>${item.content}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            // The white rounded background frames the quoted parent comment shown in tvTitle.
            clBg.background = context.getDrawable(R.drawable.white_bg_6dp)
            tvTitle.visibility = View.VISIBLE
            // For an anonymous parent (anon "1") the fixed anonymous label replaces the author
            // name; with a replyUser the title reads "A 回复 B: text", otherwise "A: text".
            item.communityComment?.let {
                var replyName = it.user.name
                if (it.anon == "1") replyName = "匿名用户"
                if (it.replyUser == null) {
                    tvTitle.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>${replyName}: </font>${it.content}",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    tvTitle.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>${replyName} 回复 ${it.replyUser.name}: </font>${it.content}",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }

        // The full post preview appears only when deleted is "2" and status is "1"; otherwise tvD
        // shows a notice. For example deleted "1" gives the deleted notice, while deleted "2" with
        // status "3" gives the hidden notice.
        item.communityPost?.let {
            clPost.visibility =
                if (it.deleted == "2" && it.status == "1") View.VISIBLE else View.GONE
            tvD.text =
                if (it.deleted != "2") "抱歉，该帖子已被删除" else "抱歉，该帖子已被隐藏"
            tvD.visibility = if (clPost.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // When a post is present this replaces the tvResp value set above: the reply action is
            // hidden if the post notice is showing or the item is the user's own, and shown
            // otherwise.
            tvResp.visibility =
                if (tvD.visibility == View.VISIBLE || userId == item.user_id) View.GONE else View.VISIBLE
            if (it.deleted == "2") {
                // The first department is appended in parentheses, e.g. "Ann (Sales)"; an
                // anonymous post shows only the anonymous label.
                if (it.user.department.size > 0) {
                    userName.text = if (it.anon == "1") "匿名用户" else "${it.user?.name} (${it.user.department[0].name})"
                } else {
                    userName.text = if (it.anon == "1") "匿名用户" else it.user?.name
                }
                userContent.text = it.content
                if (!it.imageResource.isNullOrEmpty()) {
                    ivPic.visibility = View.VISIBLE
                    ivVideoB.visibility =
                        if (it.imageResource[0].type == "video") View.VISIBLE else View.GONE
                    // Only a visible post loads a real image; a hidden one keeps the gray
                    // placeholder.
                    if (it.deleted == "2" && it.status == "1") {
                        // When the first resource is a video and more follow, the second
                        // resource's preview is used, e.g. [video, image] loads the image; a lone
                        // video uses its own preview.
                        if (it.imageResource[0].type == "video") {
                            if (it.imageResource.size > 1) {
                                GlideImageLoadManager.originImage(
                                    context,
                                    it.imageResource[1]?.preview,
                                    ivPic
                                )
                            } else {
                                GlideImageLoadManager.originImage(
                                    context,
                                    it.imageResource[0]?.preview,
                                    ivPic
                                )
                            }
                        } else {
                            GlideImageLoadManager.originImage(
                                context,
                                it.imageResource[0]?.preview,
                                ivPic
                            )
                        }
                    } else {
                        ivPic.setImageResource(R.drawable.gray_bg)
                    }
                } else {
                    ivPic.visibility = View.GONE
                }
            } else {
                // For a post not marked "2" the media slot keeps its size and video badge but only
                // shows the gray placeholder.
                if (!it.imageResource.isNullOrEmpty()) {
                    ivPic.visibility = View.VISIBLE
                    ivVideoB.visibility =
                        if (it.imageResource[0].type == "video") View.VISIBLE else View.GONE
                    ivPic.setImageResource(R.drawable.gray_bg)
                } else {
                    ivPic.visibility = View.GONE
                    ivVideoB.visibility = View.GONE
                }
            }
        }
        // Only anon "2" shows the author's real name, department badge and avatar; any other value
        // falls back to the anonymous label.
        if (item.anon == "2") {
            tvName.text = item.user?.name
            tvCoupon.visibility =
                if (item.user?.department?.isNotEmpty() == true) View.VISIBLE else View.GONE
            item.user?.let {
                if (it.department?.isNotEmpty() == true) {
                    tvCoupon.text = it.department[0].name
                }
            }


            GlideImageLoadManager.headImage(context, item.user?.avatarResource?.preview, ivHead)
        } else {
            tvName.text = "匿名用户"
            tvCoupon.visibility = View.GONE
            // An empty URL is passed so the loader replaces whatever avatar the recycled holder
            // was showing.
            GlideImageLoadManager.headImage(context, "", ivHead)
        }
        // created_at is rendered as elapsed time by StringUtils.formatSomeAgo.
        tvTime.text = StringUtils.formatSomeAgo(item.created_at)
    }
}
