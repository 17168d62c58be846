/*
 * Shows one community post with its comment list, and lets the user like the post or a comment,
 * reply, delete and re-sort. The activity reads the post id from the intent, asks
 * CommunityViewModel for the post and its comments, and redraws whenever the view model's LiveData
 * fields emit. Each like, delete or comment request carries a position tag: "-1" for the post, a
 * plain index for a top-level comment, or "parent##child" for a nested reply. The onLike, onDelete
 * and onComment observers parse that same format to pick the row to patch. The owner's popup dims
 * the window through toggleBright, which flips the bright flag at each animation end, so showing
 * and dismissing must alternate.
 */
package com.pribenex.home.community

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CommentResp
import com.pribenex.base.bean.ImageResource
import com.pribenex.base.bean.User
import com.pribenex.base.imageviewer.browseImage
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.AnimUtil
import com.pribenex.base.utils.AppUtils
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.GridSpacingItemDecoration
import com.pribenex.base.widget.SendMsgDialogFragment
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeCommunityDetailActivityBinding
import splitties.toast.createToast

class CommunityPicActivity : AppCompatActivity() {
    /**
     * Post id from the intent extra "detailId"; it is sent with every detail, comment and delete
     * request.
     */
    lateinit var detailId: String

    private lateinit var communityCommentListAdapter: CommunityCommentListAdapter
    val vm by viewModels<CommunityViewModel>()
    private var communityPlateId = ""
    /**
     * Anonymity option handed to the comment dialog; it starts as "2" and is replaced once the
     * post detail arrives.
     */
    private var postAnon: String = "2"
    private var sendMsgDialogFragment: SendMsgDialogFragment? = null
    /**
     * Sort key for comment requests, either "time" or "hot", toggled by tvSort and reused by
     * load-more and refresh.
     */
    private var dataType = "time"
    /**
     * When true, the comment box opens by itself as soon as the post detail has loaded.
     */
    private var softShow: Boolean = false
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeCommunityDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion throws if the activity is started without a "detailId" extra.
        detailId = intent.getStringExtra("detailId")!!
        softShow = intent.getBooleanExtra("softShow",false)

        NewStatusUtil.setLightStatusBar(this,true)
        // Top padding equals the status bar height, so the header is not drawn under the light
        // status bar.
        binding.root.setPadding(
            binding.root.paddingLeft, NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight, binding.root.paddingBottom
        )


        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("详情")



        // Both are created here, before any observer can reach showPop or toggleBright;
        // mPopupWindow is lateinit and would throw if read earlier.
        mPopupWindow = PopupWindow(this)
        animUtil = AnimUtil()

        // The cast to non-null User throws if the stored "user_info" value comes back null.
        val user = SpHelper.decodeParcelable("user_info", User::class.java) as User


        // Callback for nested replies. State "-1" opens a reply, "-2" asks to confirm a delete,
        // and any other state is the reply's current like flag, passed on to thumbLikeOrCancel.
        // Each request is tagged "position##childposition", for example "3##1".
        communityCommentListAdapter = CommunityCommentListAdapter(user.id.toString()) { position, childposition, id, state, replyUser ->
            if (state == "-1") {
                sendComment(id, replyUser.id, "$position##$childposition", replyUser.name)
            } else if (state == "-2") {
                SimpleCupertinoDialog.newInstance(
                    "",
                    "确认要删除吗？",
                    17,
                    "确定",
                    "取消",
                    false,
                    {
                        vm.deleteCommunityComment(id, "$position##$childposition")
                        true
                    },
                    { true }
                ).show(supportFragmentManager, "deleteConfirmDialog")
            } else {
                vm.thumbLikeOrCancel(id, "comment", state, "$position##$childposition")
            }

        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = communityCommentListAdapter
        // Empty-state view shown when there are no comments, fixed at 450dp high with a
        // transparent background so the post header stays visible.
        val emptyView = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recycler, false)
        val layoutParams: ViewGroup.LayoutParams = emptyView.layoutParams
        layoutParams.height = DensityUtil.dip2px(this, 450f)
        emptyView.layoutParams = layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.empty_image)
        emptyImage.setImageResource(R.mipmap.img_no_message)
        emptyImage.visibility = View.VISIBLE

        val emptyText = emptyView.findViewById<TextView>(R.id.empty_text)
        emptyText.visibility = View.VISIBLE
        emptyText.setTextColor(Color.parseColor("#aaaaaa"))
        emptyText.text = "暂无评论"
        communityCommentListAdapter.setEmptyView(emptyView)

        val footView = layoutInflater.inflate(R.layout.empty_view, null) as RelativeLayout
        communityCommentListAdapter.setFooterView(footView)



        // Clicks on parts of a top-level comment; position is the adapter data index, and it is
        // sent as a plain-number tag.
        communityCommentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val comment = communityCommentListAdapter.data[position]
            when (view.id) {
                R.id.tvlike -> {
                    vm.thumbLikeOrCancel(comment.id, "comment", comment.communityZan, position.toString())
                }

                // Both views share one action: the author of the comment gets a delete
                // confirmation, and anyone else opens a reply tagged "position##0".
                R.id.tvDelete, R.id.vPlace -> {
                    if (comment.user.id == user.id) {
                        SimpleCupertinoDialog.newInstance(
                            "",
                            "确认要删除吗？",
                            17,
                            "确定",
                            "取消",
                            false,
                            {
                                vm.deleteCommunityComment(comment.id, position.toString())
                                true
                            },
                            { true }
                        ).show(supportFragmentManager, "deleteConfirmDialog")
                    } else {
                        sendComment(
                            comment.id,
                            comment.user?.id?.toString(),
                            "$position##0",
                            comment.user?.name
                        )
                    }
                }
                R.id.ivOneImg->{
                    // Opens only the first image of the comment; the !! throws if the comment has
                    // no imageResource.
                    browseImage(this, arrayListOf(comment.imageResource!![0].preview), 0, null)
                }


            }
        }

        // Load-more reuses the current sort key, so paging follows whichever order tvSort last
        // chose.
        communityCommentListAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getCommentList(detailId, "0", dataType)
        }



        // Flips the sort key, shows the new order's label (switching from "time" shows 按热度), then
        // refreshes the list under that key.
        binding.tvSort.setOnClickListener {
            if (dataType == "time") {
                binding.tvSort.text = "按热度"
                dataType = "hot"
            } else {
                binding.tvSort.text = "按时间"
                dataType = "time"
            }
            vm.refreshCommentList(detailId, "0", dataType)
        }

        vm.getCommunityDetail(detailId)
        vm.detail.observe(this) {
            communityPlateId = it.community_plate_id
            // A post in a plate takes the plate's comment_anon setting; otherwise the company-wide
            // community_anon from the stored user is used.
            postAnon = if (it.communityPlate != null) it.communityPlate.comment_anon else user.corp.config.community_anon
            binding.ivLike.isSelected = it.communityZan == "1"
            // The listener is set again on each emission. It sends "1" when the heart is selected
            // and "2" when not, and tag "-1" marks the post rather than a comment.
            binding.ivLike.setOnClickListener {
                vm.thumbLikeOrCancel(detailId, "post", if (binding.ivLike.isSelected) "1" else "2", "-1")
            }

            // A count of "0" is shown as blank text, and the onLike observer treats blank as zero
            // when it increments.
            binding.tvLikeNum.text = if (it.zan_num == "0") "" else it.zan_num
            binding.tvLikeNum.isSelected = it.communityZan == "1"
            binding.tvThumbNum.text = if (it.comment_num == "0") "" else it.comment_num
            binding.tvCommentNum.text = "评论 ${it.comment_num}"
            // anon "2" shows the author's name, first department and avatar; any other value shows
            // the anonymous placeholder.
            if (it.anon == "2") {
                binding.tvName.text = it.user?.name
                it.user?.department?.let { department -> if (department.isNotEmpty()) binding.tvCoupon.text = department[0].name }
                GlideImageLoadManager.headImage(this, it.user?.avatarResource?.preview, binding.ivHead)
            } else {
                binding.tvName.text = "匿名用户"
                binding.tvCoupon.visibility = View.GONE
                GlideImageLoadManager.headImage(this, "", binding.ivHead)
            }
            binding.tvTime.text = StringUtils.formatSomeAgo(it.created_at)
            binding.tvM.visibility = if (it.communityPlate != null) View.VISIBLE else View.GONE
            binding.tvM.text = it.communityPlate?.name
            // Only the author of the post gets the more-menu, and the popup is anchored to the
            // view that the menu callback passes in.
            if (it.user_id == user.id.toString()) {
                binding.headTitle.setRightMenu(R.drawable.icon_black_more) {
                    showPop(it)
                }
            }
            binding.ivRecommend.visibility = if (it.recommend == "1") View.VISIBLE else View.GONE
            if (binding.ivRecommend.visibility == View.VISIBLE) {
                // 播放动画
                playAnimation(binding.ivRecommend)
            }
            AppUtils.getTextTag(this, it.top, it.recommend, it.content, binding.tvContent)


            val listString: ArrayList<String> = arrayListOf()
            it.imageResource?.forEach { m ->
                listString.add(m.preview)
            }


            // "image" shows one large picture; "imgS" shows a three-column thumbnail grid. Both
            // open the full listString in the viewer.
            if (it.sourceVideo() == "image") {
                binding.ivOneImg.visibility=View.VISIBLE
                GlideImageLoadManager.originImage(this, it.imageResource!![0].preview, binding.ivOneImg)
                binding.ivOneImg.setOnClickListener {
                    browseImage(this, listString, 0, null)
                }
            } else if (it.sourceVideo() == "imgS") {
                binding.rv.visibility=View.VISIBLE
                binding.rv.layoutManager=GridLayoutManager(this, 3)
                binding.rv.addItemDecoration(
                    GridSpacingItemDecoration(3, 3, true)
                )
                val imageAdapter = object : BaseQuickAdapter<ImageResource, BaseViewHolder>(
                    R.layout.home_item_image,
                    it.imageResource!!.toMutableList()

                ) {
                    override fun convert(holder: BaseViewHolder, item: ImageResource) {





                        // The appended query asks the image service for a fixed 300×300 resize
                        // with auto-orientation, so grid cells load thumbnails, not originals.
                        GlideImageLoadManager.originImage(
                            context,
                            item.preview + "?x-oss-process=image/resize,m_fixed,h_300,w_300/auto-orient,1",
                            holder.getView(R.id.iv)
                        )
                    }
                }
                binding.rv.adapter=imageAdapter

                // Tapping a thumbnail opens the viewer at the same index within the full list of
                // previews.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    browseImage(this, listString, position, null)

                }
            }




            // This runs inside the detail observer because the bg click handler refuses to open
            // while communityPlateId is still empty, and that field is set at the top of this
            // block.
            if (softShow) {
                binding.bg.performClick()
            }

        }

        vm.getCommentList(detailId, "0", dataType)
        // Each emission replaces the whole list. noMoreData chooses between ending load-more and
        // marking it ready for the next page.
        vm.commentList.observe(this) {
            if (it != null) {
                communityCommentListAdapter.setNewInstance(it.toMutableList())
                if (vm.noMoreData) {
                    communityCommentListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    communityCommentListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // Dispatch on the returned tag: "error" shows a toast, "a##b" updates a nested reply, "-1"
        // updates the post, and anything else is a top-level index.
        vm.onLike.observe(this) {
            if (it == "error") {
                createToast("执行失败").show()
            } else {
                if (it.contains("##")) {
                    val arr = it.split("##")
                    communityCommentListAdapter.updataChildUi(arr[0], arr[1], "0")
                } else if (it == "-1") {
                    binding.ivLike.isSelected = !binding.ivLike.isSelected


                    // Steps the post's count locally. Unliking from "1" gives "" and from "5"
                    // gives "4"; liking from "" gives "1" and from "4" gives "5".
                    binding.tvLikeNum.text =
                        if (!binding.ivLike.isSelected) (if (binding.tvLikeNum.text.toString().toInt() - 1 == 0) "" else (binding.tvLikeNum.text.toString()
                            .toInt() - 1).toString()) else (if (binding.tvLikeNum.text.isNotEmpty()) (binding.tvLikeNum.text.toString()
                            .toInt() + 1).toString() else "1")
                    binding.tvLikeNum.isSelected = binding.ivLike.isSelected


                } else {
                    // Toggles a top-level comment in place: communityZan flips between "1" and
                    // "2", and zan_num moves by one. For example, liked with "3" becomes "2" and
                    // unliked.
                    val index = it.toInt()
                    val comment = communityCommentListAdapter.data[index]
                    if (comment.communityZan == "1") {
                        comment.zan_num =
                            if (comment.zan_num.toInt() - 1 == 0) "0" else (comment.zan_num.toInt() - 1).toString()
                    } else {
                        comment.zan_num = (comment.zan_num.toInt() + 1).toString()
                    }
                    comment.communityZan = if (comment.communityZan == "1") "2" else "1"
                    communityCommentListAdapter.notifyItemChanged(index)
                }

            }

        }

        // Opens a top-level comment with tag "-1". Until the detail has set communityPlateId it
        // only shows a wait toast.
        binding.bg.setOnClickListener {

            if (communityPlateId.isEmpty()) {
                createToast("未加载到内容，请稍后").show()
                return@setOnClickListener
            }
            sendComment(position = "-1")
        }
        // "a##b" marks a nested reply deleted, "ok" means the post itself was deleted so the
        // screen closes, and a plain index flags that comment deleted in place. Flagging instead
        // of removing keeps the indices of the other rows unchanged.
        vm.onDelete.observe(this) {
            createToast("操作成功").show()
            if (it.contains("##")) {
                val arr = it.split("##")
                communityCommentListAdapter.updataChildUi(arr[0], arr[1], "-1")
            } else if (it == "ok") {
                finish()
            } else {
                val comment = communityCommentListAdapter.data[it.toInt()]
                comment.deleted = "1"
                communityCommentListAdapter.notifyItemChanged(it.toInt())
            }
        }
        // A new top-level comment reloads the list under the current sort, and a nested reply only
        // patches its row. In both cases the input dialog is then dismissed, allowing state loss.
        vm.onComment.observe(this) {
            if (it == "post") {
                vm.refreshCommentList(detailId, "0", dataType)
            } else {
                if (it.contains("##")) {
                    val arr = it.split("##")
                    communityCommentListAdapter.updataChildUi(arr[0], arr[1], "-2")
                }
            }
            sendMsgDialogFragment?.let { it ->
                if (it.isAdded) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }


    /**
     * The content is inflated again on each call, so the delete listener is always bound to the
     * current view. toggleBright runs once on show and once on dismiss.
     */
    private fun showPop(view: View) {
        mPopupWindow.contentView = LayoutInflater.from(this).inflate(R.layout.home_pop_filter, null)
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background lets outside touches dismiss the popup.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        mPopupWindow.animationStyle = R.style.pop_add
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.showAsDropDown(view, 0, 0)
        mPopupWindow.setOnDismissListener {
            toggleBright()
        }
        toggleBright()
        mPopupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
            .setOnClickListener {
                mPopupWindow.dismiss()
                SimpleCupertinoDialog.newInstance(
                    "",
                    "确认要删除吗？",
                    17,
                    "确定",
                    "取消",
                    false,
                    {
                        vm.deleteCommunity(detailId)
                        true
                    },
                    { true }
                ).show(supportFragmentManager, "playbackConfirmDialog")
            }

    }

    //改变背景的亮度
    private var animUtil: AnimUtil? = null

    //透明度
    private var bgAlpha = 1f

    //是否变亮
    private var bright = false


    //动画时长
    private val DURATION = 300L

    //初始透明度
    private val START_ALPHA = 0.7f

    //结束透明度
    private val END_ALPHA = 1f

    private lateinit var mPopupWindow: PopupWindow

    //切换背景色
    private fun toggleBright() {
        //参数设置
        animUtil?.setValueAnimator(START_ALPHA, END_ALPHA, DURATION)
        // The animator runs t from 0.7 to 1. When not yet bright, alpha is 1.7 − t, going from 1
        // down to 0.7 (dimming); when bright, alpha is t, going back up to 1. For example, t = 0.8
        // gives 0.9 while dimming.
        animUtil?.addUpdateListener { t ->
            bgAlpha = if (bright) {
                t
            } else {
                START_ALPHA + END_ALPHA - t
            }
            backgroundAlpha(bgAlpha)
        }
        // The flag flips only when the animation ends, so the next call runs in the opposite
        // direction.
        animUtil?.addEndListner {
            bright = !bright
        }
        animUtil?.startAnimator()
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are written back because changing the returned copy alone does not update
        // the window.
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }



    @SuppressLint("FragmentLiveDataObserve")
    private fun sendComment(
        commentId: String? = "0",
        replyUserId: String? = "0",
        position: String,
        replyUser: String? = null
    ) {
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving a full-width dialog
        // docked at the bottom. setType gets the name of the user being replied to, or null for a
        // top-level comment.
        sendMsgDialogFragment = SendMsgDialogFragment.newBuilder()
            .setPostAnon(postAnon)
            .setType(replyUser)
            .setSize(
                -1,
                -2
            ).setGravity(Gravity.BOTTOM)
            .build()
        sendMsgDialogFragment?.setDialogResultListener {
            val resp = it as CommentResp
            // For a top-level comment, commentId and replyUserId stay at their "0" defaults. The
            // position tag is passed through so onComment can find the row.
            vm.sendComment(communityPlateId, resp.content, detailId, commentId!!, replyUserId!!, resp.anon, resp.id, position)
        }
        // Skips showing when the dialog is already attached, which avoids adding the same fragment
        // twice.
        if (sendMsgDialogFragment != null && !sendMsgDialogFragment!!.isAdded) {
            sendMsgDialogFragment!!.show(supportFragmentManager, "SendMsgDialogFragment")
        }
    }


    private fun playAnimation(view: ImageView) {
        val animationSet = AnimationSet(true)
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

        // Shrinks to half size while fading in, pivoting at the view's right edge and top.
        // fillAfter then keeps the badge at the final half size.
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.5f, 1.0f, 0.5f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )

        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)

        animationSet.duration = 250
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
    }


}
