/*
 * Shows a list of comment items from CommunityViewModel, with pull-to-refresh, load-more paging
 * and empty and error states, and lets the user reply to an item or open its post. onViewCreated
 * connects the adapter to the view model's LiveData. commentList replaces the whole list and ends
 * any refresh or load-more in progress, and onError resets those states and shows a toast. Tapping
 * the reply view opens a bottom dialog whose result goes to vm.sendComment, and vm.onComment then
 * dismisses that dialog. onResume reloads the first page each time the fragment comes back to the
 * foreground.
 */
package com.pribenex.home.community.fg

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.CommentResp
import com.pribenex.base.bean.User
import com.pribenex.base.databinding.RecycleFragmentCommonBinding
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.SendMsgDialogFragment
import com.pribenex.home.R
import com.pribenex.home.community.CCommentListAdapter
import com.pribenex.home.community.CommunityVideoActivity
import com.pribenex.home.community.CommunityViewModel
import splitties.toast.toast

class CCommentListFragment : Fragment() {
    private lateinit var binding: RecycleFragmentCommonBinding
    /**
     * viewModels() scopes the view model to this fragment, so the list and its paging state belong
     * to this fragment instance.
     */
    private val vm:CommunityViewModel by viewModels()
    /**
     * Holds the most recently built reply dialog so the onComment observer can dismiss it; each
     * call to sendComment replaces it.
     */
    private var sendMsgDialogFragment: SendMsgDialogFragment? = null
    companion object {
        fun newInstance(): CCommentListFragment {
            return CCommentListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         binding = RecycleFragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs a User stored under user_info; a null result makes it throw.
        val user = SpHelper.decodeParcelable("user_info", User::class.java) as User
        val mAdapter:CCommentListAdapter = CCommentListAdapter(user.id.toString())
        binding.recyclerView.adapter=mAdapter
        binding.recyclerView.layoutManager=LinearLayoutManager(requireContext())
        val container = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        // Fixes the empty view's height at 450dp converted to pixels; the next line sets the
        // params again so the new height takes effect.
        container.layoutParams.height=DensityUtil.dip2px(context,450f)
        container.setLayoutParams(container.layoutParams)
        container.setBackgroundColor(Color.TRANSPARENT)
        container.findViewById<ImageView>(R.id.empty_image).also{ _imageView ->
            _imageView.setImageResource(R.mipmap.img_no_community)
            _imageView.visibility = View.VISIBLE
        }
        container.findViewById<TextView>(R.id.empty_text).also{ _textView ->
            _textView.visibility = View.VISIBLE
            _textView.setTextColor(Color.parseColor("#aaaaaa"))
            _textView.text = "暂无帖子"
        }
        mAdapter.setEmptyView(container)
        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val bean= mAdapter.getItem(position)
            when(view.id) {
                R.id.tvResp -> {
                    // The anonymity flag comes from the post's plate comment_anon when the post
                    // has a plate, otherwise from the corp config's community_anon; the !! throws
                    // if the chosen value is null.
                    sendComment(
                        bean.community_comment_id,
                        bean.user_id,
                        bean.community_post_id,
                        bean?.user?.name!!,
                        bean.community_plate_id,
                        childFragmentManager,
                        (if (bean.communityPost?.communityPlate != null) bean?.communityPost?.communityPlate?.comment_anon
                            else user.corp.config.community_anon)!!
                    )
                }
                else -> {
                    // An item without communityComment points straight at a post, which opens only
                    // when deleted is "2" and status is "1". Otherwise deleted "1" shows the
                    // deleted toast, and anything else, including a null post, shows the hidden
                    // toast.
                    if (bean?.communityComment == null) {
                        if (bean?.communityPost?.deleted == "2" && bean?.communityPost?.status == "1") {
                            val intent = Intent(activity, CommunityVideoActivity::class.java)
                            intent.putExtra("detailId", bean.communityPost!!.id)
                            startActivity(intent)
                        } else {
                            if ((if (bean?.communityPost != null) bean?.communityPost?.deleted else "") == "1") {
                                toast("抱歉，该贴已被删除")
                            } else {
                                toast("抱歉，该贴已被隐藏")
                            }
                        }
                    } else {
                        // For an item with a comment, both the comment and the post must have
                        // deleted "2" and status "1". The detail id is then taken from the
                        // comment's community_post_id rather than from the post.
                        if (bean.communityComment?.deleted == "2" && bean.communityComment?.status == "1") {
                            //回复评论
                            if (bean.communityPost?.deleted == "2" && bean.communityPost?.status == "1") {
                                val intent = Intent(activity, CommunityVideoActivity::class.java)
                                intent.putExtra(
                                    "detailId",
                                    if (bean.communityComment != null) bean.communityComment!!.community_post_id else null
                                )
                                startActivity(intent)
                            } else {
                                if ((if (bean?.communityPost != null) bean?.communityPost?.deleted else "") == "1") {
                                    toast("抱歉，该贴已被删除")
                                } else {
                                    toast("抱歉，该贴已被隐藏")
                                }
                            }
                        } else {
                            // When the comment itself fails the check, only the comment's deleted
                            // flag picks the toast: "1" gives the deleted message and any other
                            // value gives the hidden one.
                            if ((if (bean.communityComment != null) bean.communityComment?.deleted else "") == "1") {
                                toast("抱歉，该贴已被删除")
                            } else {
                                toast("抱歉，该贴已被隐藏")
                            }
                        }
                    }
                }
            }
        }


        // Each emission replaces all adapter data. vm.noMoreData then decides whether load-more is
        // ended for good or only marked complete so the next page can be requested.
        vm.commentList.observe(viewLifecycleOwner){
            binding.empty.showContent()
            mAdapter.setNewInstance(it.toMutableList())
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            if (vm.noMoreData) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        vm.onError.observe(viewLifecycleOwner){
            // The full error view appears only while nothing has loaded yet (firstLoaded false);
            // after that, the existing list stays visible and only the toast appears.
            if(!vm.firstLoaded) binding.empty.showError()
            if(binding.swip.isRefreshing) binding.swip.finishRefresh(false)
            if(mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShort("未加载到数据")
        }

        // Tapping the inflated error view retries the first page.
        binding.empty.setOnErrorInflateListener { errors ->
            errors.setOnClickListener { v: View? -> vm.loadOList() }
        }

        // Paging uses loadODataList, while refresh, retry and resume use loadOList.
        mAdapter.loadMoreModule.setOnLoadMoreListener { vm.loadODataList() }

        binding.swip.setOnRefreshListener { vm.loadOList() }

         // A comment result closes the reply dialog; dismissAllowingStateLoss does not throw when
         // it runs after the state has been saved.
         vm.onComment.observe(viewLifecycleOwner) {
            if (sendMsgDialogFragment != null) sendMsgDialogFragment!!.dismissAllowingStateLoss()
         }
    }




    private fun sendComment(commentId:String,replyUserId:String,detailId:String,replyUser:String,communityPlateId:String,childFragmentManagers: FragmentManager,postAnon:String){
        sendMsgDialogFragment =SendMsgDialogFragment.newBuilder()
            .setPostAnon(postAnon)
            .setType(replyUser)
            .setSize(-1, -2)
            .setGravity(Gravity.BOTTOM) //底部弹出
            .build()
        // The dialog result is cast to CommentResp. Its content, anon and id are passed along with
        // the ids captured from the tapped item.
        sendMsgDialogFragment?.setDialogResultListener {
            it as CommentResp
            vm.sendComment(communityPlateId,
                it.content,
                detailId,
                commentId,
                replyUserId,
                it.anon,it.id,"0")
        }
        // Shows the dialog through the child fragment manager under a fixed tag, skipping the call
        // if the dialog is already added.
        if (null != sendMsgDialogFragment && !sendMsgDialogFragment?.isAdded!!) sendMsgDialogFragment?.show(childFragmentManagers, "SendMsgDialogFragment")

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so this is where the initial load
        // happens.
        vm.loadOList()
    }
}
