/*
 * Binds each top-level community comment row and manages the replies nested under it. convert
 * shows either an empty placeholder or the comment's author, text, deleted state, image and like
 * count. It also attaches a CommentSubListAdapter that is cached on the item, so loaded replies
 * survive view recycling. The footer fetches replies from getCommentList in pages of 10; results
 * go both into the sub adapter and into item.childCommunityPost. updataChildUi changes that cache
 * and the parent row after an outside action, and uses item.childPosition to tell the next convert
 * which reply row to refresh.
 */
package com.pribenex.home.community

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.AppConfig
import com.pribenex.base.api.ApiService
import com.pribenex.base.api.service.RetrofitClient
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.bean.ReplyUser
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.mediaselect.interfaces.OnItemPositionClickListener
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.CommentSubListAdapter
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.home.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Clicks on replies are forwarded to clickListener along with the parent row position and the
 * reply's position.
 */
class CommunityCommentListAdapter(val userId: String, val clickListener: OnItemPositionClickListener) :
    BaseQuickAdapter<CommunityComment, BaseViewHolder>(R.layout.home_item_community_comment_list), LoadMoreModule {
    /**
     * The load-more footer is drawn in three white colors. Registering these ids lets
     * BaseQuickAdapter report taps on them through its item child click listener.
     */
    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")
        )
        addChildClickViewIds(
            R.id.tvlike,
            R.id.ivOneImg,
            R.id.tvDelete,
            R.id.vPlace
        )
    }

    override fun convert(holder: BaseViewHolder, item: CommunityComment) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        val vPlace = holder.getView<View>(R.id.vPlace)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tvCommentS = holder.getView<TextView>(R.id.tvCommentS)
        val tvlike = holder.getView<TextView>(R.id.tvlike)
        val tvEmpty = holder.getView<TextView>(R.id.tvEmpty)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val ivOneImg = holder.getView<ImageView>(R.id.ivOneImg)
        val ivLoading = holder.getView<ImageView>(R.id.ivLoading)
        val recycler = holder.getView<RecyclerView>(R.id.recycler)
        val ivEmpty = holder.getView<View>(R.id.ivEmpty)
        val clS = holder.getView<ConstraintLayout>(R.id.clS)
        val clI = holder.getView<ConstraintLayout>(R.id.clI)

        // A comment with an empty id is a placeholder row: only ivEmpty is shown, and binding
        // stops before any other field is read.
        ivEmpty.visibility = if (item.id.length == 0) View.VISIBLE else View.GONE
        clI.visibility = if (item.id.length > 0) View.VISIBLE else View.GONE
        if (item.id.length == 0) {
            return
        }
        //头像
        if (item.anon == "2") {
            tvName.text = item.user?.name
            tvCoupon.visibility = View.VISIBLE
            item.user?.department?.apply {
                if (size > 0) tvCoupon.text = get(0).name
            }
            GlideImageLoadManager.headImage(
                context,
                item.user?.avatarResource?.preview,
                ivHead
            )
        } else {
            tvName.text = "匿名用户"
            tvCoupon.visibility = View.GONE
            GlideImageLoadManager.headImage(
                context,
                "",
                ivHead
            )
        }
        // The image is hidden first because views are recycled. It reappears only for a
        // non-deleted comment that has at least one image.
        ivOneImg.visibility = View.GONE
        // A deleted comment ("1") shows tvEmpty in place of its content and hides the delete/reply
        // action.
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
            tvContent.text = item.content

            // The comment's author sees "删除", and everyone else sees "回复". Both labels sit on the
            // same tvDelete view.
            if (userId == item.user.id.toString()) {
                tvDelete.text = "删除"
            } else {
                tvDelete.text = "回复"
            }
            item.imageResource?.takeIf { it.isNotEmpty() }?.apply {
                ivOneImg.visibility = View.VISIBLE
                GlideImageLoadManager.wrapImage(context, get(0).preview, ivOneImg,holder.bindingAdapterPosition)
            }
        }
        recycler.layoutManager = LinearLayoutManager(context)
        tvCommentS.text = "展开${item.comment_num}条回复"
        // Example: comment_num "3" with no replies loaded shows the footer as "展开3条回复". Once the
        // cached sub adapter holds replies, a rebind hides the footer.
        if (item.adapter is CommentSubListAdapter) {
            clS.visibility = if (item.comment_num != "0" && (item.adapter as CommentSubListAdapter).data.size == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }else{
            // This is the first bind of the item, so a new sub adapter is created and stored on it
            // for later binds.
            item.adapter = CommentSubListAdapter(userId)
            clS.visibility = if (item.comment_num != "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        val subAdapter = item.adapter as CommentSubListAdapter?
        recycler.adapter = subAdapter
        // The listener is reset on every bind. bindingAdapterPosition is read at click time, so it
        // reflects the row's current position.
        subAdapter?.setOnItemChildClickListener { _, v, p ->
            val data = subAdapter.data[p]
            when (v.id) {
                R.id.tvlike -> {
                    clickListener?.onItemClick(
                        holder.bindingAdapterPosition, p,
                        data.id,
                        data.communityZan, data.replyUser
                    )
                }

                // For the user's own reply, the reply id is sent with "-2". For anyone else's
                // reply, community_comment_id is sent with "-1" and the reply's author as
                // ReplyUser.
                R.id.tvDelete, R.id.vPlace -> {
                    clickListener?.onItemClick(
                        holder.bindingAdapterPosition, p,
                        if (userId == data.user_id) data.id else data.community_comment_id,
                        if (userId == data.user_id) "-2" else "-1",
                        ReplyUser(data.user_id, data.user.name)
                    )
                }
            }
        }
        // A zero count shows the word "赞" instead of the number. The button is selected only when
        // communityZan is "1".
        tvlike.text = if (item.zan_num != "0") item.zan_num else "赞"
        tvlike.isSelected = item.communityZan == "1"
        // childPosition 100000 is the marker updataChildUi sets for type "-2". It resets paging to
        // page 1, drops the cached replies and reloads the first 10 from the server. The marker is
        // cleared here, so later binds of the row do not reload again.
        if (item.childPosition == 100000) {
            item.childPosition = 0
            item.pageSize = 1
            item.childCommunityPost?.clear()
            tvCommentS.text = "查看更多"
            ivLoading.visibility = View.GONE
            tvCommentS.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_gray_narrow_down,
                0
            )
            RetrofitClient.getInstance("https://api.example/")
                .create(ApiService::class.java).getCommentList(
                    AppConfig.getAuth(1),
                    SpHelper.decodeString(Constants.Token),
                    item.community_post_id,
                    item.id,
                    "time",
                    1,
                    10
                ).subscribeOn(Schedulers.io())                                //在新的线程启动子线程，完成查询功能
                .observeOn(AndroidSchedulers.mainThread())            //回到主线程
                .subscribe({
                    // The fresh first page replaces both the sub adapter list and the cache. The
                    // footer stays visible only if a full page of 10 came back, since that means
                    // more may exist.
                    if (it != null && it.data != null) {
                        val list = it.data as List<CommunityComment>
                        subAdapter?.data?.clear()
                        clS.visibility =
                            if (list.size == 10) View.VISIBLE else View.GONE
                        subAdapter?.setNewInstance(list.toMutableList())
                        item.childCommunityPost = ArrayList(list)
                    }
                }, {
                    // A failed reload keeps the replies shown, and the cache follows them again.
                    item.childCommunityPost = ArrayList(subAdapter?.data.orEmpty())
                })
        }

        // childPosition is the reply index that updataChildUi changed. Example: childPosition 2
        // with 5 cached replies refreshes sub row 2. Right after a marker reset the cache is
        // empty, so this step is skipped.
        if (item.childCommunityPost != null && item.childCommunityPost!!.size > item.childPosition) {
            subAdapter?.notifyItemChanged(item.childPosition)
        }
        // The handler acts only while the label contains "展开" or "更多". While it reads "加载中", taps
        // are ignored, so only one page request runs at a time.
        clS.setOnClickListener {
            if (tvCommentS.text.toString().contains("展开")
                || tvCommentS.text.toString().contains("更多")
            ) {
                tvCommentS.text = "加载中"
                tvCommentS.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                ivLoading.visibility = View.VISIBLE
                // The page number is advanced before the request. After a marker reload has set it
                // to 1, the next tap asks for page 2.
                item.pageSize += 1
                RetrofitClient.getInstance("https://api.example/")
                    .create(ApiService::class.java).getCommentList(
                        AppConfig.getAuth(1),
                        SpHelper.decodeString(Constants.Token),
                        item.community_post_id,
                        item.id,
                        "time",
                        item.pageSize,
                        10
                    ).subscribeOn(Schedulers.io())                                //在新的线程启动子线程，完成查询功能
                    .observeOn(AndroidSchedulers.mainThread())            //回到主线程
                    .subscribe(
                        { it ->
                            ivLoading.visibility = View.GONE
                            tvCommentS.text = "查看更多"
                            tvCommentS.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_gray_narrow_down,
                                0
                            )
                            // Fewer than 10 results means the last page, so the footer is hidden.
                            // Example: 7 replies returned leaves no footer.
                            val pageData = it?.data as List<CommunityComment>?
                            clS.visibility =
                                if (pageData != null && pageData.isNotEmpty() && pageData.size == 10) View.VISIBLE else View.GONE

                            if (it != null && it.data != null) {
                                val list = it.data as List<CommunityComment>
                                // Page 1 replaces the list. Later pages are appended to both the
                                // sub adapter and childCommunityPost, so the two stay in the same
                                // order.
                                if (item.pageSize == 1) {
                                    subAdapter?.setNewInstance(list.toMutableList())
                                    item.childCommunityPost = ArrayList(list)
                                } else {
                                    subAdapter?.addData(list)
                                    item.childCommunityPost!!.addAll(ArrayList(list))
                                }
                            }

                        }, {
                            // The "展开N条回复" label and its arrow are restored only when the failed
                            // request was for page 1.
                            if (item.pageSize == 1) {
                                tvCommentS.text = "展开${item.comment_num}条回复"
                                ivLoading.visibility = View.GONE
                                tvCommentS.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.icon_gray_narrow_down,
                                    0
                                )
                            }
                        }
                    )
            }
        }
        // created_at is shown as a relative "ago" time through StringUtils.formatSomeAgo.
        tvTime.text = (StringUtils.formatSomeAgo(item.created_at))

    }

    /**
     * position1 indexes this adapter's data, and position2 indexes the parent's
     * childCommunityPost; both arrive as strings. The replies are shallow copies, so the cache
     * holds the same objects the sub adapter displays, and a change made here shows up once the
     * row is rebound.
     */
    fun updataChildUi(position1: String, position2: String, type: String) {
        data[position1.toInt()].apply parent@{
            // "-2" only sets the reload marker. The actual reload happens in convert when the row
            // is rebound.
            if (type == "-2") {
                childPosition = 100000
                notifyItemChanged(position1.toInt())
            } else {
                childCommunityPost!![position2.toInt()].apply {
                    if (type == "-1") {
                        deleted = "1"
                        // Recording the reply index lets convert refresh just that reply row in
                        // the sub adapter.
                        this@parent.childPosition = position2.toInt()
                        notifyItemChanged(position1.toInt())
                    } else {
                        // This toggles the like. Example: zan_num "4" with communityZan "1"
                        // becomes "3" with "2". Any value other than "2" becomes "2", and "2"
                        // becomes "1".
                        zan_num =
                            if (communityZan == "1") {
                                (zan_num.toInt() - 1).toString()
                            } else {
                                (zan_num.toInt() + 1).toString()
                            }
                        communityZan = if (communityZan != "2") "2" else "1"
                        this@parent.childPosition = position2.toInt()
                        notifyItemChanged(position1.toInt())
                    }
                }
            }
        }
    }
}
