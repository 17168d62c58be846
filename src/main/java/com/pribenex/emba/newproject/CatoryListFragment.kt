/*
 * Shows one plan group's items in a list and sends taps on each item's parts to video, exam or
 * study-step screens. newInstance stores planId and groupId in the arguments, and onViewCreated
 * reads them back, sets up the adapter, empty view, click handling, and error and refresh
 * listeners, then starts the first load through ProjectViewModel. On the first load and on swipe
 * refresh, the getGroupItemList callback starts a second getGroupItemList call, and that second
 * result goes to ui. The error-view retry passes its result to ui directly. ui splits each item's
 * task list into videoTask and examTask before giving the list to the adapter.
 */
package com.pribenex.emba.newproject

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaChildFragmentBinding
import com.pribenex.emba.newproject.adapter.CatoryListAdapter
import splitties.init.appCtx
import splitties.toast.createToast

class CatoryListFragment : Fragment() {

    private lateinit var binding: EmbaChildFragmentBinding
    private val vm: ProjectViewModel by viewModels()

    companion object {
        // onViewCreated reads the ids only from these arguments, so the keys here must match the
        // ones read there. requireArguments throws if the fragment was created without this
        // method.
        fun newInstance(planId: String, groupId: String): CatoryListFragment {
            return CatoryListFragment().apply {
                arguments = Bundle().apply {
                    putString("planId", planId)
                    putString("groupId", groupId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so touching it before this line throws.
        binding = EmbaChildFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key becomes an empty string, which is passed unchanged to every
        // getGroupItemList call and to StudyStepActivity.
        val planId = requireArguments().getString("planId", "")
        val groupId = requireArguments().getString("groupId", "")
        val mAdapter = CatoryListAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        //自定义空布局
        val emptyView =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        // The placeholder gets a fixed height of 450dp, converted to pixels, instead of the height
        // from its layout file.
        val params1 = emptyView.layoutParams
        params1.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = params1
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val imageView: ImageView = emptyView.findViewById(R.id.empty_image)
        imageView.setImageResource(R.mipmap.no_lesson)
        imageView.visibility = View.VISIBLE
        mAdapter.setEmptyView(emptyView)

        // The checks run in a fixed order: an unlockStatus of "2" blocks every child view, then an
        // expireStatus of "1" does. Only an item that passes both reaches the per-view dispatch
        // below.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if ("2" == item.unlockStatus) {
                createToast(context ?: appCtx, "未解锁", Toast.LENGTH_SHORT).show()
                return@setOnItemChildClickListener
            }
            if ("1" == item.expireStatus) {
                createToast(context ?: appCtx, "未开始", Toast.LENGTH_SHORT).show()
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // The big radio view and its row open the first video task. A task_id or plan_id
                // that is null or not numeric is sent as 0. For example, "12" becomes 12 and "abc"
                // becomes 0.
                R.id.iv_radio_big, R.id.rl_radio -> {
                    if (item.videoTask.isNullOrEmpty()) {
                        createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance()
                        .build("/home/chapter/detail")
                        .withString("reportType", "plan")
                        .withInt(
                            "chapterId", item.videoTask!![0].task_id?.toIntOrNull() ?: 0
                        )
                        .withInt(
                            "planId", item.videoTask!![0].plan_id?.toIntOrNull() ?: 0
                        )
                        .withString("reportName", item.videoTask!![0].name)
                        .navigation()

                }
                // Playback uses the second video task, so it needs at least two entries. A list
                // with one entry shows the same not-configured toast as an empty list.
                R.id.rl_play_back -> {
                    if (item.videoTask.isNullOrEmpty() || item.videoTask!!.size == 1) {
                        createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance()
                        .build("/home/chapter/detail")
                        .withString("reportType", "plan")
                        .withInt(
                            "chapterId", item.videoTask!![1].task_id?.toIntOrNull() ?: 0
                        )
                        .withInt(
                            "planId", item.videoTask!![1].plan_id?.toIntOrNull() ?: 0
                        )
                        .withString("reportName", item.videoTask!![1].name)
                        .navigation()

                }
                // Unlike the video routes, the exam routes pass task_id and plan_id as strings,
                // without parsing them.
                R.id.rl_exam_big, R.id.rl_exam -> {
                    if (item.examTask.isNullOrEmpty()) {
                        createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance()
                        .build("/user/me/exam/detail")
                        .withString("type", "task")
                        .withString("id", item.examTask!![0].task_id)
                        .withString("planId", item.examTask!![0].plan_id)
                        .withBoolean("needReview", false)
                        .navigation()
                }
                // The exercise views use the second exam task, with the same at-least-two rule as
                // playback.
                R.id.rl_exercise_big, R.id.rl_exercise -> {
                    if (item.examTask.isNullOrEmpty() || item.examTask!!.size == 1) {
                        createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                    } else {
                        ARouter.getInstance()
                            .build("/user/me/exam/detail")
                            .withString("type", "task")
                            .withString("id", item.examTask!![1].task_id)
                            .withString("planId", item.examTask!![1].plan_id)
                            .withBoolean("needReview", false)
                            .navigation()
                    }
                }
                R.id.tv_apply -> {
                    val intent = Intent(activity, StudyStepActivity::class.java)
                    intent.putExtra("planId", planId)
                    startActivity(intent)
                }


            }
        }

        // The error layout appears only while firstLoaded is exactly false. A running refresh is
        // ended as failed, and the toast shows in every case.
        vm.onError.observe(viewLifecycleOwner) {
            if (vm.firstLoaded == false) {
                binding.emptyLayout.showError()
            }
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }
        // Tapping the error view retries with a single request, and its result goes straight to
        // ui.
        binding.emptyLayout.setOnErrorInflateListener { errorView ->
            errorView.setOnClickListener {
                vm.getGroupItemList(planId, groupId) { data -> ui(mAdapter, data) }
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
        }


        // A pull to refresh repeats the same chained load as the first one, and ui ends the
        // refresh indicator.
        binding.swipeRefresh.setOnRefreshListener {
            vm.getGroupItemList(planId, groupId) {
                vm.getGroupItemList(planId, groupId) { data -> ui(mAdapter, data) }
            }
        }
        vm.getGroupItemList(planId, groupId) {
            vm.getGroupItemList(planId, groupId) { data -> ui(mAdapter, data) }
        }
    }


    private fun ui(mAdapter: CatoryListAdapter, data: List<ProjectListResource>) {
        // Views are touched here, so rendering is posted to the main thread. Nothing is rendered
        // once the fragment is detached or its view is gone.
        activity?.runOnUiThread {
            if (getView() == null) return@runOnUiThread
            run {
                data.let {
                    it.forEach {
                        // Each task is copied into videoTask or examTask by its task_type, up to
                        // two per list, and later tasks of that type are ignored. For example, the
                        // types video, exam, video, video give two video entries and one exam
                        // entry. Both lists must be non-null here.
                        for (e in it.task) {
                            if ("video" == e.task_type) {
                                // Index 0 of each list serves the big and main views, and index 1
                                // serves playback and exercise. That is why the lists are capped
                                // at two.
                                if (it.videoTask!!.size < 2) {
                                    it.videoTask?.add(e)
                                }
                            }
                            if ("exam" == e.task_type) {
                                if (it.examTask!!.size < 2) {
                                    it.examTask?.add(e)
                                }
                            }
                        }
                    }
                    // A refresh that reaches this point is ended as successful.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.finishRefresh(true)
                    }
                    binding.emptyLayout.showContent()
                    // The adapter receives a new mutable copy of the list, which replaces its
                    // current items.
                    mAdapter.setNewInstance(data.toMutableList())
                    // Load-more is marked as finished after each render, so the list is treated as
                    // having no further pages.
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }
}
