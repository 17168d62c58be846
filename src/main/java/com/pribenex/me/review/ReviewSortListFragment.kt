/*
 * Shows one tab of reviews in a paged, pull-to-refresh list whose tab kind comes from the
 * "dataType" argument. The fragment holds the current filters, and each reload (refresh, load
 * more, error retry, resume and search) reads them and hands them to the shared view model.
 * Results come back on two LiveData streams, and each one replaces the whole adapter list and sets
 * the load-more state from its own no-more flag. Errors show a toast, end a running refresh and
 * show the error page only before the first load. Tapping a row opens either a web result page or
 * a native detail screen, depending on the tab kind.
 */
package com.pribenex.me.review

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.player.Constants
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentReviewPageBinding

class ReviewSortListFragment : Fragment() {

    private lateinit var binding: MeFragmentReviewPageBinding
    private val vm: ReviewViewModel by viewModels()
    private var dataType = ""

    /**
     * States start at "2", and every reload passes them until search replaces them.
     */
    private var states :String? ="2"
    private var alls :String? =null
    private var startTimes :String? = null
    private var endTimes:String? = null
    private var sources:String? = null

    companion object{
        /**
         * The tab kind travels in the arguments bundle, so onViewCreated can read it again when
         * the fragment is recreated.
         */
        fun newInstance(type:String):ReviewSortListFragment{
            return ReviewSortListFragment().apply {
                arguments = Bundle().apply {
                    this.putString("dataType",type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentReviewPageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any listener or reload, since the adapter, the click routing and every
        // refresh use it.
        dataType = requireArguments().getString("dataType","")
        val adapter = ReviewListAdapter(dataType)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The empty view is inflated against the list but not attached, and it gets a fixed height
        // of 450dp so the image and text sit inside the page.
        val errorView = layoutInflater.inflate(R.layout._loading_layout_empty,binding.recyclerView,false)
        val params = errorView.layoutParams
        params.height = DensityUtil.dip2px(context,450f)
        errorView!!.layoutParams =  params
        errorView!!.setBackgroundColor(Color.TRANSPARENT)
        val imageView: ImageView = errorView!!.findViewById(R.id.empty_image)
        imageView.setImageResource(R.mipmap.empty100)
        imageView.visibility= View.VISIBLE
        val textView: TextView = errorView!!.findViewById(R.id.empty_text)
        textView.visibility= View.VISIBLE
        textView.setTextColor(Color.parseColor("#aaaaaa"))
        textView.text = "暂无批阅"
        adapter.setEmptyView(errorView)

        adapter.setOnItemChildClickListener{_,_,position ->
            val bean = adapter.getItem(position)
            // Tab "1" opens a web page; its path puts in the live id when live_id is above zero
            // (for example 12), or else the plan id, and the path ends in "live" or "plan" to
            // match.
            if(dataType=="1" ){
                ARouter.getInstance().build("/home/web")
                    .withString("url",Constants.H5baseUrl + "exercise/result/"+bean.exercise_id+"/"+ (if (bean.live_id.toInt() > 0) bean.live_id else bean.plan_id) +"/"+bean.user_id +"/"+ bean.id+"/"+
                            (if(bean.live_id.toInt()>0)"live" else "plan")+ "&rule_type="+(if(bean.exercise_repeat_id=="0")"no" else "other")+"&repeat_id="+ bean.exercise_repeat_id+ "&corp_hash=")
                    .withString("title","练习")
                    .withString("needRefresh","need")
                    .navigation()
            }else{
                // Reviews with review_anon "1" hide the user's name in the title.
                var name= bean.user?.name
                if(bean.exam?.review_anon =="1"){
                    name = "匿名者"
                }
                startActivity(Intent(requireContext(),ReviewDetailActivity::class.java)
                    .putExtra("id",bean.id)
                    .putExtra("title",name)
                    .putExtra("status",bean.status))
            }
        }


        vm.reviewList.observe(viewLifecycleOwner){
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())

            // A refresh is ended only when it is running, so loads from resume or search don't end
            // a refresh that never began.
            if (binding.swip.isRefreshing)
                binding.swip.finishRefresh(true)

            // loadMoreEnd stops further paging; loadMoreComplete lets the next scroll load another
            // page.
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd()
            } else
                adapter.loadMoreModule.loadMoreComplete()
        }

        vm.reviewEList.observe(viewLifecycleOwner){
            binding.empty.showContent()
            adapter.setNewInstance(it.toMutableList())

            if (binding.swip.isRefreshing)
                binding.swip.finishRefresh(true)

            if (vm.noMoreDatas) {
                adapter.loadMoreModule.loadMoreEnd()
            } else
                adapter.loadMoreModule.loadMoreComplete()
        }

        vm.onError.observe(viewLifecycleOwner) {
            // After a first load the list stays on screen and only the toast tells of the failure.
            if (!vm.firstLoaded)
                binding.empty.showError()

            if (binding.swip.isRefreshing)
                binding.swip.finishRefresh(false)

            ToastUtils.showShort("未加载到数据")
        }

        binding.empty.setOnErrorInflateListener {
                view->
            view.setOnClickListener {
                // Retrying from the error view passes dataType with the stored filters.
                vm.refresh(dataType,alls,startTimes,endTimes,states,type = sources)
            }
        }

        // Load more sends the same stored filters, so pages stay under the current search.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMoreReviewList(dataType,alls,startTimes,endTimes,states,type = sources)
        }

        binding.swip.setOnRefreshListener {
            vm.refresh(dataType,alls,startTimes,endTimes,states,type = sources)
        }

    }

    /**
     * Reloads each time the fragment comes back, for example after a detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh(dataType,alls,startTimes,endTimes,states,type = sources)

    }

    /**
     * Filters are stored first so that later refreshes and pages reuse them. Note the arguments go
     * to refresh in a different order than search takes them.
     */
    fun search(dataType:String,all:String?,state:String?,source:String?,startTime:String?,endTime:String?){
        alls = all
        states = state
        sources = source
        startTimes = startTime
        endTimes = endTime
        vm.refresh(dataType,all,startTime,endTime,state,type = source)
    }

}
