/*
 * Shows a paginated list of messages of one type, with pull-to-refresh, load-more, empty and error
 * states, and opens a target chosen by each tapped message's open_type. The activity reads a title
 * and type from the launching intent and passes the type and the stored token to MessageViewModel.
 * After that it only reacts to the view model's messageList and onError LiveData, and refresh,
 * retry and load-more all call back into the view model. Most types navigate straight through
 * ARouter paths. The plan type first fetches plan details over Retrofit and RxJava behind a
 * loading dialog, and these requests are kept in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.pribenex.me.message

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pribenex.base.AppConfig
import com.pribenex.base.base.LoadingDialog
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.toActivityByShowModel
import com.pribenex.base.api.ApiService
import com.pribenex.base.api.service.RetrofitClient
import com.pribenex.base.bean.PlanSubDetail
import com.pribenex.base.http.BaseResponse
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.adapter.MessageListAdapter
import com.pribenex.me.databinding.MeActivityDetailMessageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import splitties.toast.createToast

/**
 * The viewModels delegate keeps MessageViewModel and its loaded list across configuration changes
 * while this activity is recreated.
 */
class MessageDeatailActivity : AppCompatActivity() {

    private val vm: MessageViewModel by viewModels()
    /**
     * Created on the first showDialog call and reused afterwards; it is null until then.
     */
    private var dialog: LoadingDialog? = null
    /**
     * Holds only the plan-detail requests started from item taps, so clearing it stops their
     * callbacks after the activity is gone.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivityDetailMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        ) // 先给 RootView 设置状态栏避让

        // Both extras fall back to defaults when the launcher omits them, so with no type the
        // screen lists lesson messages.
        val title = intent.getStringExtra("title") ?: "我的消息"
        val type = intent.getStringExtra("type") ?: "lesson"
        // The type and saved token are given to the view model before the refresh call at the end
        // of onCreate.
        vm.type = type
        vm.hash = SpHelper.decodeString(Constants.Token)
        // 设置页面标题
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark){
            finish()
        }
        binding.headTitle.setTitle(title)
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)

        // 设置适配器
        val mAdapter = MessageListAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // 设置空数据视图（当列表为空时显示）
        val emptyView= layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView,false)
        val layoutParams=emptyView.layoutParams
        layoutParams.height=DensityUtil.dip2px(this, 450f)
        emptyView.layoutParams=layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImage=emptyView.findViewById<ImageView>(R.id.empty_image)
        emptyImage.setImageResource(R.mipmap.img_no_message)
        emptyImage.visibility= View.VISIBLE
        val emptyText=emptyView.findViewById<TextView>(R.id.empty_text)
        emptyText.visibility= View.VISIBLE
        emptyText.setTextColor(Color.parseColor("#aaaaaa"))
        emptyText.text="暂无消息"
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                // Repeated quick taps return here, so a double tap opens only one screen or starts
                // only one request.
                if (FastClickUtil.isFastClick()){
                    return
                }
                when (item.open_type) {
                    "lesson" -> {
                        // Lessons take a numeric planId, so open_value is parsed as an integer
                        // here, while the live and exam targets receive it as a string.
                        ARouter.getInstance().build("/lesson/detail")
                            .withInt("planId", item.open_value.toInt()).navigation()
                    }

                    "plan" -> {
                        // The dialog is shown before the request starts, and both result consumers
                        // dismiss it.
                        showDialog()
                        disposables.add(RetrofitClient.getInstance("https://api.elearning.example/")
                            .create(ApiService::class.java).getPlanSubDetail(AppConfig.getAuth(1), SpHelper.decodeString(Constants.Token),item.open_value.toInt())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                Consumer { result: BaseResponse<PlanSubDetail>? ->
                                    dismissDialog()
                                    // A null response, or one without data, only closes the
                                    // dialog; unlike the error path, it shows no toast.
                                    if (result != null) {
                                        val data = result.data
                                        if (data != null) {
                                            // toActivityByShowModel picks the screen from the
                                            // plan's task_show_mode and is also given open_value.
                                            toActivityByShowModel(
                                                data.plan!!.task_show_mode.toString(),
                                                item.open_value
                                            )
                                        }
                                    }
                                },
                                Consumer {
                                    // Any failure of the request, network errors included, ends
                                    // here with the not-found toast.
                                    dismissDialog()
                                    this@MessageDeatailActivity.createToast("未发现内容", Toast.LENGTH_SHORT).show()
                                }))
                    }

                    "live" -> {
                        ARouter.getInstance().build("/home/live_detail")
                            .withString("id", item.open_value)
                            .withString("hash",SpHelper.decodeString(Constants.Token))
                            .navigation()
                    }

                    "review" -> {
                        // Opens the review page in the web container. For example, open_value 12
                        // gives the query type=exercise&id=12&review=1 on the H5 base URL.
                        var url = "${Constants.H5baseUrl}landing?type=exercise&id=${item.open_value}&review=1&corp_hash="
                        ARouter.getInstance().build("/home/web").withString("url",url).withString("title","").navigation()
                    }
                    "specialExam"->{
                        ARouter.getInstance().build("/user/me/exam/detail")
                            .withString("type","special")
                            .withString("id", item.open_value)
                            .withString("planId", "").navigation()
                    }
                    "specialExercise"->{
                        try {
                            // open_extra 为 JSON，包含 source 和 sourceId
                            var extra=item.open_extra
                            // If open_extra is not valid JSON, this throws and the catch below
                            // tells the user that nothing was found. Missing keys do not throw;
                            // optString falls back instead.
                            var jsonObject=JSONObject(extra)
                            var source=jsonObject.optString("source")
                            var sourceId=jsonObject.optString("sourceId")
                            // For example, an extra with source a and sourceId 7 and an open_value
                            // of 12 give id=12&source=a&sid=7 on the same landing path used for
                            // reviews.
                            var url = "${Constants.H5baseUrl}landing?type=exercise&id=${item.open_value}&source=${source}&sid=${sourceId}&corp_hash="
                            ARouter.getInstance().build("/home/web").withString("url",url).withString("title","").navigation()

                        }catch (e:Exception){
                            this@MessageDeatailActivity.createToast("未发现内容", Toast.LENGTH_SHORT).show()
                        }

                    }
                    else -> {
                    }
                }
            }
        })

        // Each emission replaces the whole adapter list with a copy of the emitted list. The view
        // model's noMoreData flag then decides whether load-more shows its end state or stays
        // ready for another page.
        vm.messageList.observe(this) {
            binding.empty.showContent()
            mAdapter.setNewInstance(it.toMutableList())
            if (binding.refresher.isRefreshing) {
                binding.refresher.finishRefresh(true)
            }
            if (vm.noMoreData) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.onError.observe(this) {
            // The full-page error is shown only before the first successful load. Later failures
            // keep the current list and only end a pending load-more or refresh as failed.
            if (!vm.firstLoaded) {
                binding.empty.showError()
            }
            if (mAdapter.loadMoreModule.isLoading) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
            if (binding.refresher.isRefreshing) {
                binding.refresher.finishRefresh(false)
            }
        }

        // The error view is inflated only when needed, so its click handler is attached in this
        // callback; a tap retries with a full refresh.
        binding.empty.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.refresh()
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMessageList()
        }
        binding.refresher.setOnRefreshListener {
            vm.refresh()
        }
        // The first load starts only after the observers and listeners above are registered.
        vm.refresh()

    }
    fun showDialog() {
        // A dialog that is already added is left alone, because showing the same fragment twice
        // would fail; a dismissed dialog is shown again.
        if (dialog != null) {
            if (dialog!!.isAdded) {
                return
            }
            dialog!!.show(supportFragmentManager,"loadingdialog")
        } else {
            dialog = LoadingDialog()
            dialog!!.show(supportFragmentManager,"loadingdialog")
        }
    }

    fun dismissDialog() {
        // Because of this check, a late result does nothing when no dialog is currently added.
        if (dialog != null&&dialog!!.isAdded) {
            dialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        // Clearing before super.onDestroy disposes in-flight plan requests, so their consumers do
        // not touch the dialog or show toasts for a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
