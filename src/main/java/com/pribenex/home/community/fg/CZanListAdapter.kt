/*
 * Binds each row of a paged "liked by others" list, where every CommunityMyListResp is either a
 * like on my post (no communityComment) or a like on my comment (communityComment set, with its
 * parent post inside). convert first looks up every child view, then picks one of the two
 * branches. Each branch sets label, background, title visibility, post card versus notice, author
 * line, body text and thumbnail. It then fills the shared header (liker name, first department,
 * time, avatar) from item.user. A post counts as live only when deleted is "2" and status is "1";
 * any other pair swaps the post card for a notice line.
 */
package com.pribenex.home.community.fg

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CommunityMyListResp
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.home.R

/**
 * Rows use one layout and the load-more module, so the list can append pages through
 * loadMoreModule.
 */
class CZanListAdapter : BaseQuickAdapter<CommunityMyListResp, BaseViewHolder>(R.layout.home_item_community_about_me_list), LoadMoreModule {

    /**
     * Runs once per adapter, so every page of the list shares the same footer view with its three
     * fixed colours.
     */
    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#9297A6"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#9297A6")
        )
    }


    /**
     * Rows are recycled, so each branch below resets visibility and text on the views it touches
     * rather than relying on layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityMyListResp) {


        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val userName = holder.getView<TextView>(R.id.userName)
        val userContent = holder.getView<TextView>(R.id.userContent)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvResp = holder.getView<TextView>(R.id.tvResp)
        val tvD = holder.getView<TextView>(R.id.tvD)
        val clPost = holder.getView<ConstraintLayout>(R.id.clPost)
        val ivHead = holder.getView<RoundedImageView>(R.id.ivHead)
        val ivPic = holder.getView<RoundedImageView>(R.id.ivPic)
        val clBg = holder.getView<ConstraintLayout>(R.id.clBg)
        // No branch shows tvResp, so it is hidden on every bind.
        tvResp.visibility = View.GONE



            // A null communityComment means the like targets the post itself; any non-null comment
            // takes the comment-like branch.
            when (item.communityComment) {
                null -> {
                    tvContent.text = "赞了我的帖子"
                    clBg.background = null

                    tvTitle.visibility = View.GONE
                    val post = item.communityPost
                    if (post != null) {
                        // Example: deleted "2" and status "1" shows clPost and hides tvD; deleted
                        // "1" or status "0" hides clPost and shows tvD, so exactly one of the two
                        // is visible.
                        clPost.visibility = if(post.deleted=="2" && post.status=="1") View.VISIBLE else View.GONE
                        tvD.visibility = if(clPost.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        if(post.deleted != "2" || post.status != "1") {
                            // Status is tested first: deleted "2" with status "0" gets the hidden
                            // message, while deleted "1" with status "1" gets the deleted message.
                            tvD.text = if(post.status != "1") "抱歉，该帖子已被隐藏" else "抱歉，该帖子已被删除"
                        }
                        // Only anon "2" reveals the author; the name gets the first department in
                        // parentheses when the user has at least one.
                        if(post.anon == "2") {
                            if(post.user.department.size>0)
                                userName.text = "${post.user?.name} (${post.user.department[0].name})"
                            else
                                userName.text = post.user?.name
                        } else
                            userName.text = "匿名用户"
                         if(post.deleted == "2" && post.status=="1") {
                            userContent.text = post.content
                             if(post.imageResource!=null && !post.imageResource.isEmpty()) {
                                 ivPic.visibility = View.VISIBLE
                                 // The preview URL gets an image-processing query that asks for a
                                 // fixed 300 by 300 resize with auto-orient.
                                 GlideImageLoadManager.originImage(context, "${post.imageResource[0]?.preview}?x-oss-process=image/resize,m_fixed,h_300,w_300/auto-orient,1", ivPic)
                             }else{
                                 ivPic.visibility = View.GONE
                             }
                        }else if (post.deleted != "2"){
                            // For a post that is not live, the body becomes coloured HTML: the
                            // author, or the anonymous label when anon is "1", followed by a
                            // removal notice.
                            userContent.text = HtmlCompat.fromHtml(
                                "<font color='#9297A6'>${if(post.anon != "1") post.user.name else "匿名用户"}: </font><font color='#C3C8CC'>该评论已被删除</font>",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        }else{
                            userContent.text = HtmlCompat.fromHtml(
                                "<font color='#9297A6'>${if(post.anon != "1") post.user.name else "匿名用户"}: </font><font color='#C3C8CC'>该评论已被隐藏</font>",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        }
                        // This runs for every non-null post whatever its state, so the thumbnail
                        // follows imageResource alone, and an empty or null list hides it.
                        if(post.imageResource!=null && !post.imageResource.isEmpty()) {
                            ivPic.visibility = View.VISIBLE
                            GlideImageLoadManager.originImage(context, "${post.imageResource[0]?.preview}?x-oss-process=image/resize,m_fixed,h_300,w_300/auto-orient,1", ivPic)
                        }else{
                            ivPic.visibility = View.GONE
                        }






                    } else {
                        // With no post at all, every post-related view is cleared or hidden so a
                        // recycled row keeps nothing from its previous item.
                        clPost.visibility = View.GONE
                        tvD.visibility = View.GONE
                        userName.text = ""
                        userContent.text = ""
                        ivPic.visibility = View.GONE
                    }
                }else -> {
                tvContent.text = "赞了我的评论"
                // Comment likes get a rounded white background and a visible tvTitle that quotes
                // the liked comment.
                clBg.background = context.getDrawable(R.drawable.white_bg_6dp)

                tvTitle.visibility = View.VISIBLE

                // Same live rule as the post branch, but read from the comment's parent post
                // through safe calls, so a missing post hides clPost and shows tvD.
                clPost.visibility = if(item.communityComment?.communityPost?.deleted == "2" && item.communityComment?.communityPost?.status=="1") View.VISIBLE else View.GONE
                tvD.visibility = if(clPost.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Example: deleted "2" with status "0" shows the hidden message; deleted "1" with
                // status "1" shows the deleted message.
                if(item.communityComment?.communityPost?.deleted == "2")
                {
                    if (item.communityComment?.communityPost?.status != "1")
                        tvD.text = if(item.communityComment?.communityPost?.status != "1") "抱歉，该帖子已被隐藏" else "抱歉，该帖子已被删除"
                }else{
                    tvD.text = if(item.communityComment?.communityPost?.status != "1") "抱歉，该帖子已被隐藏" else "抱歉，该帖子已被删除"
                }
                // Inside apply, the bare names anon, imageResource, user and content resolve to
                // the parent post; nothing in the block runs when the post is null.
                item.communityComment.communityPost?.apply {

                        // Here only anon "1" hides the author; any other value shows the name plus
                        // the first department when one exists.
                        if(anon == "1"){
                            userName.text = "匿名用户"
                            if(imageResource!=null && !imageResource.isEmpty()) {
                                ivPic.visibility = View.VISIBLE
                                GlideImageLoadManager.originImage(
                                    context,
                                    "${imageResource[0]?.preview}?x-oss-process=image/resize,m_fixed,h_300,w_300/auto-orient,1",
                                    ivPic
                                )
                            }else{
                                ivPic.visibility = View.GONE
                            }
                        }else{
                            if(user.department.size>0)
                                userName.text = "${user?.name} (${user.department[0].name})"
                            else
                                userName.text = user?.name
                            if(imageResource!=null && !imageResource.isEmpty()) {
                                ivPic.visibility = View.VISIBLE
                                GlideImageLoadManager.originImage(
                                    context,
                                    "${imageResource[0]?.preview}?x-oss-process=image/resize,m_fixed,h_300,w_300/auto-orient,1",
                                    ivPic
                                )
                            }else{
                                ivPic.visibility = View.GONE
                            }
                        }
                    // The post content is written whatever the post's state, so tvD alone signals
                    // a removed post.
                    userContent.text = content
                }

                // The commenter's real name is taken first and replaced by the anonymous label
                // when the comment's anon is "1".
                var name = item.communityComment.user.name
                if(item.communityComment.anon == "1")
                    name = "匿名用户"
                // Example: deleted "2" with status "1" quotes the comment text; deleted "1" gives
                // the deleted notice; any other pair, such as deleted "2" with status "0", gives
                // the hidden notice.
                if(item.communityComment.deleted == "2" && item.communityComment.status == "1")
                    tvTitle.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>$name: </font>${item.communityComment.content}",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                else if(item.communityComment.deleted == "1")
                    tvTitle.text = HtmlCompat.fromHtml(
                        "<font color='#9297A6'>$name: </font><font color='#C3C8CC'>该评论已被删除</font>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                else
                    tvTitle.text = HtmlCompat.fromHtml(
                    "<font color='#9297A6'>${name}: </font><font color='#C3C8CC'>该评论已被隐藏</font>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            }

        // The header always describes item.user, the liker, not the author of the post or comment.
        tvName.text = item.user?.name
        // Only the first department is shown; a null or empty list blanks tvCoupon so a reused row
        // drops the old value.
        if(item.user?.department!=null && item.user?.department!!.size>0) {
            tvCoupon.text = item.user?.department!![0].name
        } else {
            tvCoupon.text = ""
        }
        // created_at is passed to StringUtils.formatSomeAgo, and its result is shown as the row's
        // time.
        tvTime.text = StringUtils.formatSomeAgo(item.created_at)
        GlideImageLoadManager.headImage(context, item.user?.avatarResource?.preview, ivHead)
    }

}
