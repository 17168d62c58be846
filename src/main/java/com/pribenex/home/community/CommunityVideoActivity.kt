/*
 * Shows one community post with its comment thread, playing an embedded video when the post has
 * one and an image or image grid otherwise. onCreate wires the comment adapter and header, starts
 * the detail and comment requests, and observes the view model's LiveData. Every like, delete and
 * reply result comes back through those observers as a position string: "-1" for the post itself,
 * a plain index for a top-level comment, or "parent##child" for a nested reply. The player view is
 * obtained from a shared singleton group and placed into flVideo. updatePlayerViewMode re-applies
 * window flags and layout whenever the configuration changes or the activity resumes after the
 * first setup.
 */
package com.pribenex.home.community

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.AppConfig
import com.pribenex.base.bean.CommentResp
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.bean.ImageResource
import com.pribenex.base.bean.ReplyUser
import com.pribenex.base.bean.User
import com.pribenex.base.imageviewer.browseImage
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.playcontroller.PlayControlBar
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.PlayerNotificator
import com.pribenex.base.player.theme.Theme
import com.pribenex.base.player.util.AliyunScreenMode
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.player.view.tipsview.TipsView
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.AnimUtil
import com.pribenex.base.utils.AppUtils
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.StringUtils
import com.pribenex.base.widget.GridSpacingItemDecoration
import com.pribenex.base.widget.SendMsgDialogFragment
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.home.R
import com.pribenex.home.community.widgets.Attachment
import com.pribenex.home.community.widgets.AttachmentType
import com.pribenex.home.community.widgets.AttachmentsView
import com.pribenex.home.databinding.HomeActivityCommunityVideo2Binding
import java.lang.ref.WeakReference
import splitties.toast.toast

/**
 * Expects a "detailId" string extra and a stored "user_info" User; onCreate throws if either is
 * absent.
 */
class CommunityVideoActivity : AppCompatActivity() {
    internal val binding by lazy {
        HomeActivityCommunityVideo2Binding.inflate(layoutInflater)
    }
    lateinit var detailId: String
    private var communityPlateId: String = ""
    private var sendMsgDialogFragment: SendMsgDialogFragment? = null
    /**
     * Read from the "softShow" extra; when true, the comment input opens by itself once the detail
     * has loaded.
     */
    private var softShow: Boolean? = false
    private var postAnon: String = "2"//2 发消息的时候是否显示自己信息
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var attachments: AttachmentsView
    private var animUtil: AnimUtil? = null
    /**
     * Tracks which way the next toggleBright animation runs; it flips only when an animation
     * finishes.
     */
    private var bright = false
    private var bgAlpha = 1f
    private lateinit var tvName: TextView
    private lateinit var tvCoupon: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCommentNum: TextView
    private lateinit var ivHead: RoundedImageView
    private lateinit var tvTime: TextView
    private lateinit var tvM: TextView
    private lateinit var tvD: TextView
    private lateinit var ivOneImg: RoundedImageView
    private lateinit var rv: RecyclerView
    private lateinit var flPic: ConstraintLayout
    private lateinit var ivRecommend: ImageView
    internal val vm: CommunityViewModel by viewModels()
    private lateinit var communityCommentListAdapter: CommunityCommentListAdapter
    /**
     * Sort key sent with every comment request; the header's sort label switches it between "time"
     * and "hot".
     */
    private var dataType: String = "time"
    /**
     * Set by the detail observer. onResume and onConfigurationChanged check it so that image posts
     * never touch the player layout.
     */
    private var isVideo: Boolean = false

    /**
     * Null until a video post's detail arrives, and null again after onDestroy. Every player
     * callback below checks it or asserts it.
     */
    private var mAliyunVodPlayerView: AliyunVodPlayerView? = null

    /**
     * 是否是切到后台到回来的状态。
     */
    private var isNotFirst = false

    /**
     * Duration and alpha range of the window dimming that toggleBright runs while the owner's
     * popup is open.
     */
    private val DURATION = 300L
    private val START_ALPHA = 0.7f
    private val END_ALPHA = 1f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        PlayerNotificator.closeActionAllowed.value = false
        // The !! makes a missing "detailId" extra throw here, before any request is sent.
        detailId = intent.getStringExtra("detailId")!!
        softShow = intent.getBooleanExtra("softShow", false)
        mPopupWindow = PopupWindow(this)
        animUtil = AnimUtil()

        // The hard cast fails if no user is stored. The id is used to mark the reader's own
        // comments and to decide whether the owner's more button is shown.
        val user = SpHelper.decodeParcelable("user_info", User::class.java) as User
        // Nested-reply actions arrive here with a state: "-1" opens a reply dialog, "-2" deletes,
        // and any other value is passed on as the current like state. The
        // "position##childPosition" string lets the result observers find the reply again.
        communityCommentListAdapter =
            CommunityCommentListAdapter(user.id.toString()) { position, childPosition, id, state, replyUser ->
                if (state == "-1") {
                    sendComment(id, replyUser.id, "$position##$childPosition", replyUser.name)
                } else if (state == "-2") {
                    vm.deleteCommunityComment(id, "$position##$childPosition")
                } else {
                    vm.thumbLikeOrCancel(id, "comment", state, "$position##$childPosition")
                }
            }
        // Adapter position 0 holds the post header, so position 1 is the first comment. Nothing
        // scrolls while the data list is empty.
        binding.ivComment.setOnClickListener {
            if (communityCommentListAdapter.data.size > 0)
                binding.recycler.scrollToPosition(1)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = communityCommentListAdapter
        // The header holds the whole post body, so the post views are looked up here and filled
        // later by the detail observer.
        val headerView = layoutInflater.inflate(
            R.layout.home_header_detail_community,
            binding.recycler,
            false
        )
        ivHead = headerView.findViewById(R.id.ivHead)
        ivOneImg = headerView.findViewById(R.id.ivOneImg)
        attachments = headerView.findViewById(R.id.attachments)
        tvName = headerView.findViewById(R.id.tvName)
        tvCoupon = headerView.findViewById(R.id.tvCoupon)
        tvContent = headerView.findViewById(R.id.tvContent)
        tvCommentNum = headerView.findViewById(R.id.tvCommentNum)
        tvTime = headerView.findViewById(R.id.tvTime)
        tvM = headerView.findViewById(R.id.tvM)
        tvD = headerView.findViewById(R.id.tvD)
        rv = headerView.findViewById(R.id.rv)
        flPic = headerView.findViewById(R.id.flPic)
        ivRecommend = headerView.findViewById(R.id.ivRecommend)
        val tvSort = headerView.findViewById<TextView>(R.id.tvSort)
        // Toggles the sort and refetches from page "0". The label is set to the sort the next tap
        // will switch to.
        tvSort.setOnClickListener {
            if (dataType == "time") {
                tvSort.text = "按热度"
                dataType = "hot"
            } else {
                tvSort.text = "按时间"
                dataType = "time"
            }
            vm.refreshCommentList(detailId, "0", dataType)
        }
        communityCommentListAdapter.addHeaderView(headerView)
        // The empty view gets a fixed 450dp height and a transparent background so it sits under
        // the header instead of filling the list.
        val emptyView =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.recycler, false)
        val emptyViewLayoutParams = emptyView.layoutParams
        emptyViewLayoutParams.height = DensityUtil.dip2px(this, 450f)
        emptyView.layoutParams = emptyViewLayoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val mImageView = emptyView.findViewById<ImageView>(R.id.empty_image)
        mImageView.setImageResource(R.mipmap.img_no_message)
        mImageView.visibility = View.VISIBLE
        //显示文本
        val mTextView = emptyView.findViewById<TextView>(R.id.empty_text)
        mTextView.visibility = View.VISIBLE
        mTextView.setTextColor(Color.parseColor("#aaaaaa"))
        mTextView.text = "暂无评论"
        communityCommentListAdapter.setEmptyView(emptyView)
        val footerView =
            layoutInflater.inflate(R.layout.empty_view, null) as RelativeLayout
        communityCommentListAdapter.setFooterView(footerView)
        // The position here indexes the adapter's data list, not counting the header. This is why
        // the update in the onLike observer adds headerLayoutCount before notifying.
        communityCommentListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = communityCommentListAdapter.data[position]
            when (view.id) {
                R.id.tvlike -> {
                    vm.thumbLikeOrCancel(item.id, "comment", item.communityZan, position.toString())
                }
                // The same view deletes the reader's own comment after a confirm dialog. On anyone
                // else's comment it opens a reply addressed to that comment's author, with child
                // position 0.
                R.id.tvDelete -> {
                    if (item.user.id == user.id) {
                        SimpleCupertinoDialog.newInstance(
                            title = "",
                            content = "确认要删除吗？",
                            gravity = Gravity.CENTER,
                            confirmText = "确定",
                            cancelText = "取消",
                            onConfirm = { vm.deleteCommunityComment(item.id, position.toString()); true },
                            onCancel = { true }
                        ).show(
                            supportFragmentManager, "deleteConfirmDialog"
                        )
                    } else {
                        sendComment(item.id, item.user?.id?.toString(), "$position##0", item.user?.name)
                    }
                }
                // Opens the viewer on the comment's first image only, so the comment must have at
                // least one image resource.
                R.id.ivOneImg -> {
                    val listString = arrayListOf(item.imageResource[0].preview)
                    browseImage(this, listString, 0, null)
                }
            }
        }

        // Load-more sends the same "0" and current sort that the first request sends.
        communityCommentListAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getCommentList(detailId, "0", dataType)
        }
        vm.getCommunityDetail(detailId)
        // Everything that depends on the post runs here, so the bottom bar and header stay
        // unfilled until the detail arrives.
        vm.detail.observe(this) {
            binding.container.showContent()
            // For "video" posts the player is set up. The when further down also reaches its else
            // branch for this value, which is what requests the play URL.
            if (it.sourceVideo() == "video") {
                binding.flVideo.visibility = View.VISIBLE
                binding.flVideoPlace.visibility = View.VISIBLE
                isVideo = true
                setScreenStatusBar(false)
                // The shared player group is detached, its current content gets onDestroy and the
                // group is destroyed. Only then is a fresh group obtained and placed into flVideo,
                // so no player view from elsewhere is reused.
                SingletonViewGroup.tryDetach(PlayControlBar::class.java)
                SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content?.onDestroy()
                SingletonViewGroup.tryDestroy(AliyunVodPlayerView::class.java)
                val group = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null)
                group.replace(ViewPlacer { view -> binding.flVideo.addView(view) })
                mAliyunVodPlayerView = group.content
                // With no player view there is nothing to show, so the activity closes instead of
                // continuing with a null player.
                if (mAliyunVodPlayerView == null) {
                    finish()
                    return@observe
                }
                mAliyunVodPlayerView?.setShareVisible(false)
                if (it.user_id == user.id.toString())
                    mAliyunVodPlayerView?.setMoreButtonVisible(true)
                // Listeners must be set before updatePlayerViewMode sizes the view. isNotFirst is
                // set last so that onResume only re-applies the mode after this first setup.
                initAliyunPlayerView()
                //结合切后台的时候的状态。
                updatePlayerViewMode()
                isNotFirst = true
            }
            else {
                // Non-video posts use the title bar instead of the player; only the post's own
                // author gets the more menu, which leads to delete.
                binding.headTitle.visibility = View.VISIBLE
                if (it.user_id == user.id.toString()) {
                    binding.headTitle.setRightMenu(R.drawable.icon_black_more) { view ->
                        showPop(view)
                    }
                }
                isVideo = false
                initPic()
            }
            // Preview URLs for the image viewer, collected in server order so a grid position maps
            // directly to the same index.
            val listString = arrayListOf<String>()
            it.imageResource?.let { l ->
                l.forEach { image ->
                    listString.add(image.preview)
                }
            }
            when (it.sourceVideo()) {
                "image" -> {
                    ivOneImg.visibility = View.VISIBLE
                    GlideImageLoadManager.originImage(
                        this,
                        it.imageResource!![0].preview, ivOneImg
                    )
                    ivOneImg.setOnClickListener {
                        browseImage(this, listString, 0, null)
                    }
                }
                "imgS" -> {
                    rv.visibility = View.VISIBLE
                    // Three columns with 3px spacing. An item tap opens the viewer at that item's
                    // index in listString.
                    rv.layoutManager = GridLayoutManager(this, 3)
                    rv.addItemDecoration(GridSpacingItemDecoration(3, 3, true))
                    rv.adapter =
                        object : BaseQuickAdapter<ImageResource, BaseViewHolder>(
                            R.layout.home_item_image,
                            it.imageResource!!.toMutableList()
                        ) {
                            override fun convert(holder: BaseViewHolder, item: ImageResource) {
                                val iv = holder.getView<RoundedImageView>(R.id.iv)
                                GlideImageLoadManager.originImage(context, item.preview, iv)
                            }

                        }.apply {
                            setOnItemClickListener { _, _, position ->
                                browseImage(this@CommunityVideoActivity, listString, position, null)
                            }
                        }
                }
                else -> {
                    // Any other source type, "video" included, asks the view model for a play URL
                    // from the first resource's path. The playUrl observer picks up the result.
                    it.imageResource?.let { images ->
                        if (images.isNotEmpty()) {
                            vm.getVideoPlayInfo(images[0].path)
                        }
                    }
                }
            }
            // Must be set before the softShow click below, because the bg click handler refuses to
            // open the comment dialog while this is empty.
            communityPlateId = it.community_plate_id
            // The plate's comment_anon setting wins; the corp-wide community_anon is used only
            // when the post has no plate or that field is null.
            postAnon = it.communityPlate?.comment_anon ?: user.corp.config.community_anon

            // "1" is the liked state. The click sends the current state, not the target, along
            // with "-1" so the result is applied to the post rather than to a comment.
            binding.ivLike.isSelected = it.communityZan == "1"
            binding.ivLike.setOnClickListener {
                vm.thumbLikeOrCancel(
                    detailId, "post", if (binding.ivLike.isSelected) "1" else "2", "-1"
                )
            }
            // A count of "0" is shown as blank. The onLike handler relies on this: it treats a
            // blank count as zero when incrementing and writes blank when a decrement reaches 0.
            binding.tvLikeNum.text = if (it.zan_num == "0") "" else it.zan_num
            binding.tvLikeNum.isSelected = it.communityZan == "1"
            binding.tvThumbNum.text = if (it.comment_num == "0") "" else it.comment_num

            tvCommentNum.text = "评论 " + it.comment_num

            // Only anon "2" shows name, first department and avatar. Any other value shows the
            // anonymous label, hides the department and loads an empty avatar URL.
            if (it.anon == "2") {//2 用户可见自己的信息,昵称到部门标签，头像
                tvName.text = it.user?.name
                it.user?.department?.let {
                    if (it.size > 0) {
                        tvCoupon.text = it[0].name
                    }
                }
                GlideImageLoadManager.headImage(this, it.user?.avatarResource?.preview, ivHead)
            } else {
                tvName.text = "匿名用户"
                tvCoupon.visibility = View.GONE
                GlideImageLoadManager.headImage(this, "", ivHead)
            }
            tvTime.text = StringUtils.formatSomeAgo(it.created_at)
            // The plate tag appears only when the post has a plate and the user's corp config has
            // community_plate "1".
            tvM.visibility =
                if (it.communityPlate != null && user.corp?.config?.community_plate == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvM.text = it.communityPlate?.name
            ivRecommend.visibility = if (it.recommend == "1") View.VISIBLE else View.GONE
            // The badge animates only when it is shown, so non-recommended posts never start the
            // animation.
            if (ivRecommend.visibility == View.VISIBLE) playAnimation(ivRecommend)
            AppUtils.getTextTag(this, it.top, it.recommend, it.content, tvContent)
            // The suffix after the last '.' selects the attachment type, and a name with no dot
            // gives "". The URL is built from a fixed prefix plus the resource path and passed
            // through AppConfig.serverUrl.
            val attrs = it.attachmentResource?.map { r ->
                val suffix = r.name?.substringAfterLast('.', "") ?: ""
                Attachment(
                    type = AttachmentType.resolve(suffix),
                    label = r.name ?: "未命名文件",
                    uploadedUrl = AppConfig.serverUrl("https://cdn-library.example/" + r.path),
                    uploadedId = r.id,
                )
            }
            attachments.setData(attrs ?: emptyList())

            // Opens the comment dialog as if the bar were tapped. Because of the earlier
            // assignment, this only works when community_plate_id is non-empty.
            if (softShow!!) {
                binding.bg.performClick()
            }
        }
        // A null or empty URL means the play info could not be resolved, so the page closes.
        // Otherwise the URL is handed to the player created in the detail observer.
        vm.playUrl.observe(this) {
            if (it.isNullOrEmpty()) {
                toast("视频解析失败")
                finish()
            } else {
                val urlSource = UrlSource()
                urlSource.uri = it
                mAliyunVodPlayerView!!.setLocalSource(urlSource, Constants.VideoType, null)
            }
        }
        // The first comment page is requested right after the detail request; the two results can
        // arrive in either order.
        vm.getCommentList(detailId, "0", dataType)
        vm.commentList.observe(this) {
            val list = arrayListOf<CommunityComment>()
            // An empty page is replaced by one blank CommunityComment carrying the current user,
            // so the data list is never empty after a load. A null value leaves the list and the
            // load-more state untouched.
            it?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                } else {
                    list.add(
                        CommunityComment(
                            "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", user,
                            ReplyUser("", ""), "", null,
                            null, arrayListOf(), arrayListOf()
                        )
                    )
                }
                communityCommentListAdapter.setNewInstance(list.toMutableList())
                // noMoreData is read from the view model at the time this LiveData fires, to end
                // or complete the load-more footer.
                if (vm.noMoreData)
                    communityCommentListAdapter.loadMoreModule.loadMoreEnd()
                else communityCommentListAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // The payload is the position string sent with the like request, or "error".
        vm.onLike.observe(this) {
            if (it == "error") {
                toast("执行失败")
            } else {
                // Nested reply: parent and child indexes go to the adapter with code "0".
                if (it.contains("##")) {
                    val split = it.split("##")
                    communityCommentListAdapter.updataChildUi(split[0], split[1], "0")
                } else {
                    // Post like: the local count is adjusted instead of refetched. For example,
                    // blank plus a like gives "1", and "1" minus a like gives 0, which is shown as
                    // blank.
                    if (it == "-1") {
                        binding.ivLike.isSelected = !binding.ivLike.isSelected
                        binding.tvLikeNum.text = if (!binding.ivLike.isSelected) {
                            val i = binding.tvLikeNum.text.toString().toInt() - 1
                            if (i == 0) "" else i.toString()
                        } else {
                            if (binding.tvLikeNum.text.isEmpty()) "1" else {
                                (binding.tvLikeNum.text.toString().toInt() + 1).toString()
                            }
                        }
                        binding.tvLikeNum.isSelected = binding.ivLike.isSelected
                    } else {
                        // Top-level comment: the item is mutated in place. For example, zan_num
                        // "3" with communityZan "1" becomes "2" with communityZan "2"; zan_num "3"
                        // with "2" becomes "4" with "1".
                        val index = it.toInt()
                        val communityComment = communityCommentListAdapter.data[index]
                        val s = if (communityComment.communityZan == "1") {
                            val i = communityComment.zan_num.toInt() - 1
                            if (i == 0) "0" else i.toString()
                        } else
                            (communityComment.zan_num.toInt() + 1).toString()
                        communityComment.zan_num = s
                        communityComment.communityZan = if (communityComment.communityZan == "1") "2" else "1"
                        // Adapter positions count the header (the post) before the comments.
                        communityCommentListAdapter.notifyItemChanged(index + communityCommentListAdapter.headerLayoutCount)
                    }
                }
            }
        }
        // Opens a post-level comment. sendComment's defaults of "0" for comment id and reply user
        // id, together with position "-1", mark it as not being a reply.
        binding.bg.setOnClickListener {
            if (communityPlateId.isEmpty()) {
                toast("未加载到内容，请稍后")
                return@setOnClickListener
            }
            sendComment(position = "-1")
        }
        // A toast is shown for every result. "parent##child" removes a nested reply via code "-1".
        // "ok" closes the page. Any other value is a top-level index whose comment is flagged
        // deleted = "1" and redrawn in place.
        vm.onDelete.observe(this) {
            toast("操作成功")
            if (it.contains("##")) {
                val split = it.split("##")
                communityCommentListAdapter.updataChildUi(split[0], split[1], "-1")
            } else {
                if (it == "ok") {
                    finish()
                } else {
                    communityCommentListAdapter.data[it.toInt()].deleted = "1"
                    communityCommentListAdapter.notifyItemChanged(it.toInt() + communityCommentListAdapter.headerLayoutCount)
                }
            }
        }
        // "post" reloads the list from page "0" in the current sort. A "parent##child" value
        // updates that reply group with code "-2". In both cases the input dialog is dismissed
        // only if it is still attached.
        vm.onComment.observe(this) {
            if (it == "post") {
                vm.refreshCommentList(detailId, "0", dataType)
            } else {
                if (it.contains("##")) {
                    val strings = it.split("##")
                    communityCommentListAdapter.updataChildUi(strings[0], strings[1], "-2")
                }
            }
            sendMsgDialogFragment?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        }
    }

    /**
     * Image posts keep the normal status bar, so the root is padded by its height to keep the
     * title bar below it.
     */
    private fun initPic() {
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("详情")
    }

    /**
     * The popup is inflated again on each call. toggleBright runs once on show and once on
     * dismiss, so the window dims while the menu is open and returns afterwards.
     */
    private fun showPop(view: View) {
        val root = LayoutInflater.from(this).inflate(R.layout.home_pop_filter, null)
        mPopupWindow.contentView = root
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置空的背景，不然pop会有白边）
        mPopupWindow.animationStyle = R.style.pop_add//动画
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.showAsDropDown(view, 0, 0)
        mPopupWindow.setOnDismissListener {
            toggleBright()
        }
        toggleBright()
        // Deleting the whole post goes through a confirm dialog. The onDelete observer then closes
        // the page when the result is "ok".
        mPopupWindow.contentView.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            mPopupWindow.dismiss()
            SimpleCupertinoDialog.newInstance(
                title = "",
                content = "确认要删除吗？",
                gravity = Gravity.CENTER,
                confirmText = "确定",
                cancelText = "取消",
                onConfirm = { vm.deleteCommunity(detailId); true },
                onCancel = { true }
            ).show(
                supportFragmentManager, "playbackConfirmDialog"
            )
        }
    }

    /**
     * Each call adds an update listener and an end listener to the shared AnimUtil, then starts
     * it.
     */
    private fun toggleBright() {
        animUtil?.setValueAnimator(START_ALPHA, END_ALPHA, DURATION)
        animUtil?.addUpdateListener { progress ->
            var pa = progress
            // When bright is false the value is mirrored, 0.7 + 1 - p: if the progress runs from
            // 0.7 to 1, the alpha runs from 1 down to 0.7. The next call, with bright true, runs
            // it back up to 1.
            if (!bright) pa = START_ALPHA + END_ALPHA - pa
            bgAlpha = pa
            backgroundAlpha(pa)
        }
        animUtil?.addEndListner {
            bright = !bright
        }
        animUtil?.startAnimator()
    }

    /**
     * Writing the attributes back is what applies the new alpha; FLAG_DIM_BEHIND is added on every
     * frame.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * position is the string returned by onComment: "-1" for the post, "parent##child" for
     * replies. replyUser is passed to the dialog builder's setType.
     */
    private fun sendComment(
        commentId: String? = "0",
        replyUserId: String? = "0",
        position: String,
        replyUser: String? = null
    ) {
        // A new dialog is built on every call and replaces the reference, so the onComment
        // observer dismisses only the latest one.
        sendMsgDialogFragment =
            SendMsgDialogFragment.newBuilder().setPostAnon(postAnon).setType(replyUser)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM).build()
        // The result is cast to CommentResp. The comment id and reply user id are asserted
        // non-null here, so a null passed in throws only when the user submits.
        sendMsgDialogFragment?.setDialogResultListener { event ->
            val c = event as CommentResp
            vm.sendComment(
                communityPlateId, c.content,
                detailId, commentId!!, replyUserId!!, c.anon, c.id, position
            )
        }
        // The isAdded check prevents showing the same fragment twice.
        sendMsgDialogFragment?.let {
            if (!it.isAdded) it.show(
                supportFragmentManager, "SendMsgDialogFragment"
            )
        }
    }

    private fun playAnimation(ivRecommend: ImageView) {
        // The badge fades in from transparent while shrinking to half size, over 250 ms.
        val animationSet = AnimationSet(true)
        val alpha = AlphaAnimation(0f, 1f)
        animationSet.addAnimation(alpha)
        // The pivot is the view's top-right corner (x 1.0, y 0.0 of its own size), so the badge
        // shrinks toward that corner.
        val scaleAnimation =
            ScaleAnimation(1f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        animationSet.addAnimation(scaleAnimation)
        animationSet.duration = 250
        // fillAfter keeps the final frame, so the badge stays at half size once the animation
        // ends.
        animationSet.fillAfter = true
        ivRecommend.startAnimation(animationSet)
    }

    /**
     * 初始化视频配置信息
     *
     */
    private fun initAliyunPlayerView() {
        // Called only after mAliyunVodPlayerView was assigned from the shared group; every line
        // asserts it is non-null. Each listener gets the activity wrapped in its own class.
        mAliyunVodPlayerView!!.setKeepScreenOn(true)
        //设置主题
        mAliyunVodPlayerView!!.setTheme(Theme.Blue)
        //设置自动播放
        mAliyunVodPlayerView!!.setAutoPlay(true)
        /**
         * 设置更多选项的点击事件监听
         */
        mAliyunVodPlayerView!!.setOnShowMoreClickListener {
            // The popup is anchored to the control bar's more button; if that view is not found,
            // nothing is shown.
            mAliyunVodPlayerView!!.mControlView?.findViewById<ImageView>(R.id.alivc_more_view)
                ?.let { view -> showPop(view) }
        }
        //准备完成监听
        mAliyunVodPlayerView!!.setOnPreparedListener(
            MyPrepareListener(
                this@CommunityVideoActivity
            )
        )
        //设置网络监听
        mAliyunVodPlayerView!!.setNetConnectedListener(
            MyNetConnectedListener(
                this@CommunityVideoActivity
            )
        )
        //播放完成监听
        mAliyunVodPlayerView!!.setOnCompletionListener(
            MyCompletionListener(
                this@CommunityVideoActivity
            )
        )

        //设置横竖屏切换监听
        mAliyunVodPlayerView!!.setOrientationChangeListener(
            MyOrientationChangeListener(
                this@CommunityVideoActivity
            )
        )
        //点击播放按钮监听
        mAliyunVodPlayerView!!.setOnPlayStateBtnClickListener(
            MyPlayStateBtnClickListener(
                this@CommunityVideoActivity
            )
        )
        //设置屏幕亮度监听
        mAliyunVodPlayerView!!.setOnScreenBrightness(
            MyOnScreenBrightnessListener(
                this@CommunityVideoActivity
            )
        )
        //播放错误监听
        mAliyunVodPlayerView!!.setOnErrorListener(MyOnErrorListener(this@CommunityVideoActivity))

        //给播放器设置亮度为当前窗口亮度
        mAliyunVodPlayerView!!.setScreenBrightness(
            BrightnessDialog.getActivityBrightness(
                this@CommunityVideoActivity
            )
        )
        //播放信息监听（事件通知，播放器iPlayer内部发生的一些事件）
        mAliyunVodPlayerView!!.setOnInfoListener(MyOnInfoListener(this@CommunityVideoActivity))
        //设置操作提示View的点击监听
        mAliyunVodPlayerView!!.setOnTipClickListener(MyOnTipClickListener(this@CommunityVideoActivity))
        //视频尺寸变化监听
        mAliyunVodPlayerView!!.setOnVideoSizeChangedListener(
            MyOnVideoSizeListener(
                this@CommunityVideoActivity
            )
        )

        //关闭日志的输出
        mAliyunVodPlayerView!!.disableNativeLog()
        // This call replaces the brightness set from getActivityBrightness above with the system
        // value, scaled from its 0-255 range to 0-100.
        mAliyunVodPlayerView!!.setScreenBrightness(getCurrentBrightValue() * 100 / 255)
        mAliyunVodPlayerView!!.startNetWatch()
        /**
         * 设置返回键点击监听
         */
        mAliyunVodPlayerView!!.setOnTipsViewBackClickListener { onBackPressed() }
        // Called by the player view when it switches between portrait full screen and the small
        // inline mode. The comment bar is hidden in the first case and shown in the second.
        mAliyunVodPlayerView!!.setMakeVideoPortraitListener(object :
            AliyunVodPlayerView.MakeVideoPortraitListener {
            override fun onVideoPortrail() {
                // 判断是否是特殊手机型号
                if (!isStrangePhone) {
                    // 设置全屏显示
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // 隐藏虚拟按键
                    mAliyunVodPlayerView!!.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN)
                    )
                }
                // The params object is changed in place and not written back in this branch;
                // changeScreenOrention follows.
                val vodPlayerViewLayoutParams =
                    mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams
                vodPlayerViewLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                vodPlayerViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                // 改变video view的高，使能竖屏全屏显示。
                mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Por)
                binding.clComment.visibility = View.GONE
            }

            override fun onVideoLandscape() {
                // 清除全屏显示的flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // 恢复view
                mAliyunVodPlayerView!!.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                val vodPlayerViewLayoutParams =
                    mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams
                // Small mode keeps a 16:9 box across the full width: for a 1080px-wide screen, 9 *
                // 1080 / 16 = 607.5, truncated to 607.
                vodPlayerViewLayoutParams.height = (9.0f * ScreenUtils.getWidth(this@CommunityVideoActivity) / 16).toInt()
                vodPlayerViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                vodPlayerViewLayoutParams.gravity = Gravity.BOTTOM
                mAliyunVodPlayerView!!.layoutParams = vodPlayerViewLayoutParams
                mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Small)
                binding.clComment.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Holds the activity through a WeakReference, like the listeners below, so the player view
     * holding this listener does not keep the activity reachable. Clicks are forwarded only while
     * the activity is still alive.
     */
    private class MyPlayStateBtnClickListener(
        activity: CommunityVideoActivity
    ) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<CommunityVideoActivity?>
        override fun onPlayBtnClick(playerState: Int) {
            val activity = weakReference.get()
            activity?.onPlayStateSwitch(playerState)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private fun onPlayStateSwitch(playerState: Int) {
    }

    /**
     * 视频Url播放错误监听器
     */
    class MyOnErrorListener(activity: CommunityVideoActivity) :
        IPlayer.OnErrorListener {
        private val weakReference: WeakReference<CommunityVideoActivity?>
        override fun onError(errorInfo: ErrorInfo) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * 视频准备完成监听
     */
    class MyPrepareListener(skinActivity: CommunityVideoActivity) :
        IPlayer.OnPreparedListener {
        /**
         * The reference is set in the property initializer, which runs before any use.
         */
        private val activityWeakReference: WeakReference<CommunityVideoActivity?> =
            WeakReference(skinActivity)

        override fun onPrepared() {
            val activity = activityWeakReference.get()
            activity?.onPrepared()
        }
    }

    /**
     * 播放完成监听
     */
    private class MyCompletionListener(skinActivity: CommunityVideoActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<CommunityVideoActivity?> =
            WeakReference(skinActivity)

        /**
         * This init runs after the property initializer above, so the reference is already set. If
         * the player is already in the completion state, the replay UI is shown at once instead of
         * waiting for a callback.
         */
        init {
            // 创建时播放器已处于播放完成状态，则立即回调
            if (skinActivity.mAliyunVodPlayerView != null && skinActivity.mAliyunVodPlayerView!!.playerState == IPlayer.completion) {
                onCompletion()
            }
        }

        override fun onCompletion() {
            val activity = activityWeakReference.get()
            activity?.onCompletion()
        }
    }

    /**
     * 播放器横竖屏切换监听
     */
    private class MyOrientationChangeListener(activity: CommunityVideoActivity) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<CommunityVideoActivity?>
        override fun orientationChange(
            from: Boolean,
            currentMode: AliyunScreenMode
        ) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * 播放器网络监听
     */
    private class MyNetConnectedListener(activity: CommunityVideoActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<CommunityVideoActivity?>
        override fun onReNetConnected(isReconnect: Boolean) {
            val playerSkinActivity = weakReference.get()
        }

        override fun onNetUnConnected() {
            val playerSkinActivity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Returning from the background re-applies the current screen mode. The isNotFirst check skips
     * this before the video has been set up.
     */
    override fun onResume() {
        super.onResume()
        if (isVideo && isNotFirst) {
            updatePlayerViewMode()
        }
    }

    /**
     * Only a video page holds a player. The size listener is cleared and flVideo emptied before
     * PlayControlManager.close, and the field is then set to null so late callbacks find nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAliyunVodPlayerView?.let {
            it.setOnVideoSizeChangedListener(null)
            binding.flVideo.removeAllViews()
            PlayControlManager.close()
            mAliyunVodPlayerView = null
        }
    }

    /**
     * If the player view does not handle the key, the activity returns false without calling
     * super. Back and other keys then go no further.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        mAliyunVodPlayerView?.let {
            if (!it.onKeyDown(keyCode, event)) return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * After preparing, playback resumes at the saved error position when it is non-zero. It is
     * truncated to Int for seekTo, and a failed seek is only logged.
     */
    private fun onPrepared() {
        mAliyunVodPlayerView?.let {
            val mediaInfo = it.mediaInfo
            if (0L != it.mErronPosition) {
                try {
                    it.seekTo(it.mErronPosition.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called from MyCompletionListener, including when the player is already complete at the time
     * that listener is set.
     */
    private fun onCompletion() {
        mAliyunVodPlayerView?.showReplay()
    }

    private fun refresh() {
    }

    /**
     * 根据每次横竖屏切换调整播放器模式
     */
    private fun updatePlayerViewMode() {
        // Three cases. Small shows the comment bar and restores the 16:9 inline layout. Full hides
        // the bar and fills the screen, applying full-screen flags except on the listed devices.
        // Any other mode only sets the immersive flags.
        mAliyunVodPlayerView?.let {
            val currentMode = it.getCurrentMode()
            binding.clComment.visibility = if (currentMode == AliyunScreenMode.Small) View.VISIBLE else View.GONE
            // 小屏时，状态栏显示
            if (currentMode == AliyunScreenMode.Small) {
                setScreenStatusBar(false)
                // 清除全屏显示的flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // 恢复view
                it.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                val vodPlayerViewLayoutParams =
                    it.layoutParams as FrameLayout.LayoutParams
                // Same 16:9 height as in onVideoLandscape: width times 9, divided by 16,
                // truncated.
                vodPlayerViewLayoutParams.height = (9.0f * ScreenUtils.getWidth(this) / 16).toInt()
                vodPlayerViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                vodPlayerViewLayoutParams.gravity = Gravity.BOTTOM
                it.layoutParams = vodPlayerViewLayoutParams
            } else if (currentMode == AliyunScreenMode.Full) {
                setScreenStatusBar(true)
                if (!isStrangePhone) {
                    // 设置全屏显示
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // 隐藏虚拟按键
                    it.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                }
                val vodPlayerViewLayoutParams =
                    it.layoutParams as FrameLayout.LayoutParams
                vodPlayerViewLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                vodPlayerViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                it.layoutParams = vodPlayerViewLayoutParams
            } else {
                it.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    /**
     * 设置亮度（0-100）
     */
    private fun setWindowBrightness(brightness: Int) {
        // Converts 0–100 to the window's 0–1 scale, so 50 gives 0.5.
        val window: Window = this@CommunityVideoActivity.window
        val lp = window.attributes
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    /**
     * 亮度跳动监听
     */
    class MyOnScreenBrightnessListener(activity: CommunityVideoActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<CommunityVideoActivity?> =
            WeakReference(activity)

        /**
         * Each change is applied to both the window and the player view, so the player's own
         * brightness value follows the window.
         */
        override fun onScreenBrightness(brightness: Int) {

            //改变视频播放窗口亮度
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)

                activity.mAliyunVodPlayerView?.setScreenBrightness(brightness)
            }
        }
    }

    /**
     * 各类事件的监听器
     */
    private class MyOnInfoListener(aliyunPlayerSkinActivity: CommunityVideoActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<CommunityVideoActivity?>
        override fun onInfo(infoBean: InfoBean) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    /**
     * 提示信息回调监听
     */
    private class MyOnTipClickListener(aliyunPlayerSkinActivity: CommunityVideoActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<CommunityVideoActivity?>
        override fun onContinuePlay() {

        }

        override fun onRefreshSts() {

        }

        /**
         * A loading timeout retries the same source on the player; any other error code goes to
         * refresh instead.
         */
        override fun onRetryPlay(errorCode: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.mAliyunVodPlayerView!!.reTry()
                } else {
                    activity.refresh()
                }
            }
        }

        override fun onStopPlay() {

        }

        override fun onWait() {

        }

        override fun onReplay() {
        }

        /**
         * The exit tip finishes the activity if it is still alive.
         */
        override fun onExit() {
            val mActivity = weakReference.get()
            mActivity?.finish()
        }
        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    /**
     * 视频尺寸变化
     */
    class MyOnVideoSizeListener(activity: CommunityVideoActivity) :
        IPlayer.OnVideoSizeChangedListener {
        private val weakReference: WeakReference<CommunityVideoActivity?>
        /**
         * A frame wider than tall calls setOretation(false); square or taller frames call
         * setOretation(true).
         */
        override fun onVideoSizeChanged(width: Int, height: Int) {
            val activity = weakReference.get()
            if (activity?.mAliyunVodPlayerView != null) {
                if (width > height) {
                    activity.mAliyunVodPlayerView!!.setOretation(false)
                } else {
                    activity.mAliyunVodPlayerView!!.setOretation(true)
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Matches Build.DEVICE against a fixed list, ignoring case. The last two device names count
     * only when the manufacturer also matches, because && binds tighter than ||. Matching devices
     * skip the full-screen flags in both portrait handlers.
     */
    protected val isStrangePhone: Boolean
        get() = "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(
            Build.DEVICE,
            ignoreCase = true
        ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal".equals(
            Build.DEVICE,
            ignoreCase = true
        ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)

    /**
     * 获取系统当前亮度   0---255
     */
    private fun getCurrentBrightValue(): Int {
        // The setting's default is 255 when the key is missing; 0 is returned only when reading
        // throws.
        try {
            return Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }


    /**
     * 监听配置更改
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rotation is handled here instead of by recreating the activity, so the player layout is
        // re-applied only for video pages.
        super.onConfigurationChanged(newConfig)
        if (isVideo)
            updatePlayerViewMode()
    }

    /**
     * 更改屏幕
     */
    fun setScreenStatusBar(isFullScreen: Boolean) {
        // Inline mode adds a top margin of the status bar height to flVideo and uses a black
        // status bar. Full screen removes the margin and makes the bar transparent.
        if (!isFullScreen) {
            setBackIconMargin(binding.flVideo, 1)
            NewStatusUtil.setLightStatusBar(this, false)
            NewStatusUtil.setStatusBarColor(this, R.color.black)
        } else {
            setBackIconMargin(binding.flVideo, 0)
            NewStatusUtil.transparencyBar(this)
            NewStatusUtil.setStatusBarColor(this, R.color.tran)
        }
        // FLAG_FULLSCREEN is cleared or set on the current attributes and then written back, so
        // all other window flags are kept.
        val attrs = if (!isFullScreen) {
            window.attributes.apply {
                flags = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            }
        } else {
            window.attributes.apply {
                flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            }
        }
        window.attributes = attrs

        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars in full screen; it is
        // cleared again for inline mode.
        if (!isFullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 设置返回的边距
     */
    fun setBackIconMargin(view: View, index: Int) {
        // Runs only above API 22. Any positive index uses the status bar height and zero or below
        // uses 0. Only the four listed LayoutParams types get the margin.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            val statusBarHeight =
                if (index > 0) NewStatusUtil.getStatusBarHeight(this) else 0
            val layoutParams = view.getLayoutParams()
            when (layoutParams) {
                is FrameLayout.LayoutParams -> {
                    layoutParams.topMargin = statusBarHeight
                }
                is RelativeLayout.LayoutParams -> {
                    layoutParams.topMargin = statusBarHeight
                }
                is LinearLayout.LayoutParams -> {
                    layoutParams.topMargin = statusBarHeight
                }
                is ConstraintLayout.LayoutParams -> {
                    layoutParams.topMargin = statusBarHeight
                }
            }
            // The params are written back even when no branch matched, so the view is asked to lay
            // out again either way.
            view.layoutParams = layoutParams
        }
    }
}
