/*
 * Binds reply rows under a community comment. Each row shows deleted or live content, a reply
 * prefix in HTML, the like count, a relative time, and either the author's name, first department
 * and avatar or an anonymous placeholder. userId decides whether the action reads delete or reply.
 * Like, delete and vPlace are registered as child-click ids, so the host handles them through the
 * adapter's child-click listener.
 */
package com.pribenex.base.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.R
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.bean.User
import com.pribenex.base.player.util.GlideApp
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.StringUtils

class CommentSubListAdapter(
        val userId: String
) : BaseQuickAdapter<CommunityComment, BaseViewHolder>(R.layout.home_item_community_comment_sub, null) {

    init {
        addChildClickViewIds(R.id.tvlike, R.id.tvDelete, R.id.vPlace)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityComment) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        val vPlace = holder.getView<View>(R.id.vPlace)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tvlike = holder.getView<TextView>(R.id.tvlike)
        val tvEmpty = holder.getView<TextView>(R.id.tvEmpty)
        val ivHead = holder.getView<RoundedImageView>(R.id.ivHead)
        // A deleted row hides its content and actions and shows tvEmpty; the like, time and author
        // fields below are still bound.
        if (item.deleted == "1") {
            tvEmpty.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
            tvDelete.visibility = View.GONE
            vPlace.visibility = View.GONE
        } else {
            tvEmpty.visibility = View.GONE
            tvContent.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
            vPlace.visibility = View.VISIBLE
            if (item.replyUser != null) {
                // The reply name and the content are both HTML-escaped before they are embedded,
                // so any markup in them shows as literal text. For example, "A<b>" becomes
                // "A&lt;b&gt;".
                tvContent.text = HtmlCompat.fromHtml("回复<font color='#9297A6'>" + htmlText(item.replyUser?.name) + ":</font>" + htmlText(item.content), HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                tvContent.text = item.content
            }

            // Shows "删除" (delete) when the viewer wrote the comment and "回复" (reply) otherwise,
            // comparing the two ids as strings.
            tvDelete.text = if (userId == item.user.id.toString()) "删除" else "回复"
        }
        // Shows the count unless it is "0", in which case the label "赞" (like) is shown; the
        // selected state follows communityZan == "1".
        tvlike.text = if (item.zan_num != "0") item.zan_num else "赞"
        tvlike.isSelected = item.communityZan == "1"
        tvTime.text = StringUtils.formatSomeAgo(item.created_at)
        // Only anon "2" shows the real identity. Any other value shows "匿名用户" (anonymous user),
        // hides the department tag and uses the default avatar.
        if (item.anon == "2") {
            tvName.text = item.user?.name
            tvCoupon.visibility = View.VISIBLE
            item.user?.department?.let {
                if (it.isNotEmpty()) {
                    // Only the first department entry is shown, and it is cast to
                    // User.DepartmentBean.
                    tvCoupon.text = (it[0] as User.DepartmentBean).name
                }
            }
            context?.let {
                // The default avatar is used both while loading and on failure, and dontAnimate
                // turns off the load transition.
                GlideApp.with(it).load(item.user?.avatarResource?.preview).apply(RequestOptions.placeholderOf(R.drawable.touxiang).error(R.drawable.touxiang)).dontAnimate().into(ivHead)
            }
        } else {
            tvName.text = "匿名用户"
            tvCoupon.visibility = View.GONE
            ivHead.setImageResource(R.drawable.touxiang)
        }
    }

    /**
     * Any value, null included, is turned into a string with toString and then HTML-encoded, so a
     * null name shows as "null".
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
