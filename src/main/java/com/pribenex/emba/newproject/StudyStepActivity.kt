/*
 * Shows the study steps of one plan as a list and sends taps on a step's four action areas to a
 * chapter screen or an exam screen. onCreate reads planId, sets up the adapter, the empty view and
 * the error and refresh listeners. onResume, pull-to-refresh and the error view's click all call
 * vm.getStudySteps with ui as the callback. ui fills each step's videoTask and examTask lists from
 * its task list and passes the kept steps to the adapter. The click handler depends on those
 * lists: index 0 serves the video and exam areas, and index 1 serves the live and precept areas.
 */
package com.pribenex.emba.newproject

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaActivityLearnBinding
import com.pribenex.emba.newproject.adapter.StudyStepAdapter
import splitties.toast.toast

class StudyStepActivity : AppCompatActivity() {
    private lateinit var binding: EmbaActivityLearnBinding
    private val vm: ProjectViewModel by viewModels()
    private lateinit var adapter: StudyStepAdapter
    /**
     * Set once in onCreate and reused by every reload below.
     */
    private lateinit var planId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmbaActivityLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setLightStatusBar(this, true)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.updatePadding(top = NewStatusUtil.getStatusBarHeight(this))
        planId = intent.getStringExtra("planId").toString()
        if (planId.isEmpty()) {
            finish()
        }
        binding.headtitle.setBackButton(R.mipmap.back_nav_dark) { finish() }
        binding.headtitle.setTitle("学习进度")
        adapter = StudyStepAdapter(R.layout.item_step_learing2, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val inflate =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.recyclerView, false)
        val layoutParams = inflate.layoutParams
        // The empty view gets a fixed height of 450dp, which dip2px converts to pixels for this
        // screen's density.
        layoutParams.height = DensityUtil.dip2px(this, 450f)
        inflate.layoutParams = layoutParams

        inflate.findViewById<ImageView>(R.id.empty_image).setImageResource(R.mipmap.no_lesson)
        inflate.findViewById<ImageView>(R.id.empty_image).visibility = View.VISIBLE
        adapter.setEmptyView(inflate)
        inflate.setBackgroundColor(Color.TRANSPARENT)
        // The lock and expiry checks run before the view id is dispatched, so a blocked step only
        // shows a toast, whichever area was tapped.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if ("2" == item.unlockStatus) {
                toast("未解锁")
                return@setOnItemChildClickListener
            }
            if ("1" == item.expireStatus) {
                toast("未开始")
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ll_schedule_video -> {
                    val videoTask = item.videoTask
                    // This guard makes the index 0 read below valid.
                    if (videoTask.isNullOrEmpty()) {
                        toast("未配置")
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance().build("/home/chapter/detail")
                        .withString("reportType", "plan")
                        .withInt(
                            "chapterId", videoTask!![0].task_id?.toIntOrNull() ?: 0
                        )
                        .withInt(
                            "planId", videoTask[0].plan_id?.toIntOrNull() ?: 0
                        )
                        .withString(
                            "reportName",
                            videoTask[0].name
                        ).navigation()
                }

                R.id.ll_schedule_live -> {
                    val videoTask = item.videoTask
                    // Index 1 is read below, so at least two video tasks are needed; a step with
                    // exactly one shows the not-configured toast here.
                    if (videoTask.isNullOrEmpty() || videoTask.size == 1) {
                        toast("未配置")
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance().build("/home/chapter/detail")
                        .withString("reportType", "plan")
                        .withInt(
                            "chapterId", videoTask!![1].task_id?.toIntOrNull() ?: 0
                        )
                        .withInt(
                            "planId", videoTask[1].plan_id?.toIntOrNull() ?: 0
                        )
                        .withString(
                            "reportName",
                            videoTask[1].name
                        ).navigation()
                }

                R.id.ll_schedule_exam -> {
                    val examTask = item.examTask
                    if (examTask.isNullOrEmpty()) {
                        toast("未配置")
                        return@setOnItemChildClickListener
                    }
                    // Unlike the chapter route, the exam route passes task_id and plan_id
                    // unchanged as strings.
                    ARouter.getInstance().build("/user/me/exam/detail")
                        .withString("type", "task")
                        .withString(
                            "id",
                            examTask!![0].task_id
                        )
                        .withString(
                            "planId",
                            examTask[0].plan_id
                        )
                        .withBoolean("needReview", false).navigation()

                }

                R.id.ll_schedule_precept -> {
                    val examTask = item.examTask
                    if (examTask.isNullOrEmpty() || examTask.size == 1) {
                        toast("未配置")
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance().build("/user/me/exam/detail")
                        .withString("type", "task")
                        .withString(
                            "id",
                            examTask!![1].task_id
                        )
                        .withString(
                            "planId",
                            examTask[1].plan_id
                        )
                        .withBoolean("needReview", false).navigation()
                }


            }

        }
        // While firstLoaded is false the whole error view replaces the list; after that, the
        // existing list stays and only the toast appears.
        vm.onError.observe(this) {
            if (!vm.firstLoaded) binding.emptyLayout.showError()
            if ((binding.swipeRefresh.isRefreshing)) {
                // Ends the pull-to-refresh spinner as failed.
                binding.swipeRefresh.finishRefresh(false)
            }
            ToastUtils.showShort("未加载到数据")
        }
        // The retry click is attached only when the error view is inflated.
        binding.emptyLayout.setOnErrorInflateListener {
            it.setOnClickListener {
                vm.getStudySteps(planId) { ui(it) }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            vm.getStudySteps(planId) { ui(it) }

        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, so returning from a chapter or exam screen
        // fetches the steps again.
        vm.getStudySteps(planId) { ui(it) }
    }

    fun ui(it: List<ProjectListResource>) {
        // The list is built and shown on the UI thread, whatever thread the callback runs on.
        runOnUiThread {
            val list = ArrayList<ProjectListResource>()
            for (i in it) {
                // keep at most two video tasks and two exam tasks per step
                for (e in i.task) {
                    // Tasks are appended in task order, up to two of each type; with three video
                    // tasks, only the first two are kept. The !! requires both lists to be
                    // non-null already.
                    if ("video" == e.task_type) {
                        if ((i.videoTask!!.size) < 2) i.videoTask?.add(e)
                    }
                    if ("exam" == e.task_type) {
                        if ((i.examTask!!.size) < 2) i.examTask?.add(e)
                    }
                }
                // Steps with no video task and no exam task are left out of the shown list.
                if (!i.examTask.isNullOrEmpty() || !i.videoTask.isNullOrEmpty())
                    list.add(i)
            }

            if ((binding.swipeRefresh.isRefreshing)) {
                // Ends a running pull-to-refresh as successful.
                binding.swipeRefresh.finishRefresh(true)

            }

            binding.emptyLayout.showContent()
            adapter.setNewInstance(list)
            // The whole list arrives in one call, so load-more is marked as ended at once.
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

}
