/*
 * Shows a plan's projects in a RecyclerView and sends taps on each row's child views to the study,
 * video chapter or exam screens. The plan id comes in through the fragment arguments set by
 * newInstance. It is read once in onViewCreated and captured by every click and load callback.
 * Project data comes from ProjectViewModel.getProjectList, and each result is posted to the UI
 * thread before it touches the adapter, the swipe-refresh layout and the empty layout. The first
 * load, a swipe refresh and a tap on the error view all send that same request, and failures
 * arrive through the view model's onError LiveData.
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
import com.pribenex.emba.databinding.FragmentEmbaBinding
import com.pribenex.emba.newproject.adapter.ProjectAdapter
import splitties.init.appCtx
import splitties.toast.createToast

class ProjectListFragment : Fragment() {

    companion object {

        /**
         * Stores planId under the "planId" key, which onViewCreated reads back with an
         * empty-string default when it is missing.
         */
        fun newInstance(planId: String): ProjectListFragment {
            val fragment = ProjectListFragment()
            val bundle = Bundle()
            bundle.putString("planId", planId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newAdapter: ProjectAdapter
    private val vm: ProjectViewModel by viewModels()

    /**
     * Assigned in onCreateView; the load callbacks check getView() first, so results that arrive
     * after the view is gone are dropped rather than written through this binding.
     */
    lateinit var binding: FragmentEmbaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmbaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val planId = requireArguments().getString("planId", "")
        // The adapter starts with a null list and is filled only by the load callbacks below.
        newAdapter = ProjectAdapter(null, requireActivity(), planId)
        binding.recyclerView.adapter = newAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        //给 RecyclerView 设置空布局
        val emptyView = layoutInflater.inflate(
            R.layout._loading_layout_empty,
            binding.recyclerView,
            false
        )
        // Inflated with attachToRoot false, so the view keeps layout params built from the
        // RecyclerView; only the height is replaced, with 450 dp converted to pixels for the
        // current screen density.
        val layoutParams: ViewGroup.LayoutParams = emptyView.layoutParams
        layoutParams.height =
            DensityUtil.dip2px(
                context,
                450f
            )
        emptyView.layoutParams = layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val emptyImg = emptyView.findViewById<ImageView>(R.id.empty_image)
        emptyImg.setImageResource(R.mipmap.no_lesson)
        emptyImg.visibility = View.VISIBLE
        newAdapter.setEmptyView(emptyView)

        // A tap on tv_apply always opens StudyStepActivity with the planId. Every other child view
        // must first pass the lock and start checks on the row's projectItem.
        newAdapter.setOnItemChildClickListener { _, view, position ->
            val data = newAdapter.getItem(position)
            if (view.id == R.id.tv_apply) {
                val intent = Intent(activity, StudyStepActivity::class.java)
                intent.putExtra(
                    "planId",
                    planId
                )
                startActivity(intent)
                return@setOnItemChildClickListener
            } else {
                // The unlock check runs before the expiry check, so an item with unlockStatus "2"
                // and expireStatus "1" shows only the first toast.
                if (data.projectItem?.unlockStatus == "2") {
                    createToast(context ?: appCtx, "未解锁", Toast.LENGTH_SHORT).show()
                    return@setOnItemChildClickListener
                } else if (data.projectItem?.expireStatus == "1") {
                    createToast(context ?: appCtx, "未开始", Toast.LENGTH_SHORT).show()
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    // Opens the first video task. The string task_id and plan_id are parsed with
                    // toIntOrNull, so a null or non-numeric value is sent as 0.
                    R.id.iv_radio_big, R.id.rl_radio -> {
                        val task = data.projectItem?.videoTask
                        if (task.isNullOrEmpty()) {
                            createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                            return@setOnItemChildClickListener
                        }
                        ARouter.getInstance()
                            .build("/home/chapter/detail")
                            .withString("reportType", "plan")
                            .withInt("chapterId", task[0].task_id?.toIntOrNull() ?: 0)
                            .withInt("planId", task[0].plan_id?.toIntOrNull() ?: 0)
                            .withString("reportName", task[0].name)
                            .navigation()
                    }

                    // Uses the second video task. The size == 1 guard keeps task[1] in range: a
                    // one-element list shows the toast, and a two-element list opens index 1.
                    R.id.rl_play_back -> {
                        val task = data.projectItem?.videoTask
                        if (task.isNullOrEmpty() || task.size == 1) {
                            createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                            return@setOnItemChildClickListener
                        }
                        ARouter.getInstance()
                            .build("/home/chapter/detail")
                            .withString("reportType", "plan")
                            .withInt("chapterId", task[1].task_id?.toIntOrNull() ?: 0)
                            .withInt("planId", task[1].plan_id?.toIntOrNull() ?: 0)
                            .withString("reportName", task[1].name)
                            .navigation()
                    }

                    // Opens the first exam task. Unlike the video routes, its ids are passed as
                    // raw strings without parsing.
                    R.id.rl_exam_big, R.id.rl_exam -> {
                        val task = data.projectItem?.examTask
                        if (task.isNullOrEmpty()) {
                            createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                            return@setOnItemChildClickListener
                        }
                        ARouter.getInstance().build("/user/me/exam/detail")
                            .withString("type", "task")
                            .withString("id", task[0].task_id)
                            .withString("planId", task[0].plan_id)
                            .withBoolean("needReview", false)
                            .navigation()
                    }

                    // Reads the second entry of examTask, which is the same list the exam branch
                    // uses. As with playback, a list of size 1 is refused before task[1] is read.
                    R.id.rl_exercise_big, R.id.rl_exercise -> {
                        val task = data.projectItem?.examTask
                        if (task.isNullOrEmpty() || task.size == 1) {
                            createToast(context ?: appCtx, "未配置", Toast.LENGTH_SHORT).show()
                            return@setOnItemChildClickListener
                        }
                        ARouter.getInstance().build("/user/me/exam/detail")
                            .withString("type", "task")
                            .withString("id", task[1].task_id)
                            .withString("planId", task[1].plan_id)
                            .withBoolean("needReview", false)
                            .navigation()
                    }
                }

            }
        }

        // The full-screen empty state is shown only while vm.firstLoaded is false, so an error
        // after a successful load keeps the list already shown. finishRefresh(false) ends a
        // pending pull as failed.
        vm.onError.observe(viewLifecycleOwner) {
            if (!vm.firstLoaded) {
                binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson)
                binding.emptyLayout.showEmpty()
            }
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }

        // Each time the error view is inflated it gets a click handler that retries the load,
        // using the same success steps as the first load.
        binding.emptyLayout.setOnErrorInflateListener { errorView ->
            errorView.setOnClickListener {
                vm.getProjectList(planId) {
                    activity?.runOnUiThread {
                        // The fragment may have lost its view before this callback runs; skipping
                        // here keeps the binding from touching a destroyed view.
                        if (getView() == null) return@runOnUiThread
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.finishRefresh(true)
                        }
                        binding.emptyLayout.showContent()
                        newAdapter.setNewInstance(it.toMutableList())
                        newAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }

        newAdapter.loadMoreModule.setOnLoadMoreListener {
        }

        binding.swipeRefresh.setOnRefreshListener {
            vm.getProjectList(planId) {
                activity?.runOnUiThread {
                    if (getView() == null) return@runOnUiThread
                    // The adapter is detached, its data cleared and then reattached before the new
                    // list is set, so the RecyclerView drops its current item views before the
                    // refreshed data is bound.
                    binding.recyclerView.adapter = null
                    newAdapter.data.clear()
                    binding.recyclerView.adapter = newAdapter
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.finishRefresh(true)
                    }
                    binding.emptyLayout.showContent()
                    // setNewInstance replaces the list with a mutable copy. loadMoreEnd then marks
                    // the end, because each request returns the whole list at once.
                    newAdapter.setNewInstance(it.toMutableList())
                    newAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // Starts the first load when the view is created; the same success steps run here as after
        // a refresh, except that the adapter is not reset.
        vm.getProjectList(planId) {
            activity?.runOnUiThread {
                if (getView() == null) return@runOnUiThread
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.finishRefresh(true)
                }
                binding.emptyLayout.showContent()
                newAdapter.setNewInstance(it.toMutableList())
                newAdapter.loadMoreModule.loadMoreEnd()
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

}
