/*
 * Shows a full-screen dialog that cannot be cancelled, downloads every manager's images, and
 * displays a combined percentage. tryStartup opens it only when some manager has uncached
 * resources, then suspends until a download run succeeds. Each manager gets its own progress
 * counter, and the managers run one after another. A failure swaps in an error view, whose retry
 * button resets the counters and starts again. On success the dialog dismisses itself and
 * completes the deferred that showAndAwait waits on.
 */
package com.pribenex.base.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.databinding.DialogResourceFetchBinding
import com.pribenex.base.mediaselect.immersive.ImmersiveManager
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

/**
 * Order matters because progress counters and the download loop both match managers by their
 * position in this list.
 */
val resourceManagers: List<ImageResourceManager> = listOf(PlanMapSeaResource, PlanMapMountainResource)

class ResourceFetchDialog: DialogFragment() {

    // Completed only after a successful run. While runs keep failing, the awaiting caller stays
    // suspended.
    private val completedFlag = CompletableDeferred<Unit>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog stays open until a download run succeeds.
        this.isCancelable = false
        ImmersiveManager.translucentStatusBar(requireActivity(), false)
        val binding = DialogResourceFetchBinding.inflate(layoutInflater, container, false)
        // Slot i counts the finished files of manager i.
        val progressArray = resourceManagers.map { MutableStateFlow(0) }
        val loadAction = {
            binding.loading.visibility = View.VISIBLE
            binding.error.visibility = View.GONE
            progressArray.forEach { flow -> flow.value = 0 }
            lifecycleScope.launch {
                val result = runCatching {
                    // Managers run one after another, so an exception from one skips the rest and
                    // ends the run.
                    resourceManagers.forEachIndexed { index, manager ->
                        val resourceCache = manager
                        with(resourceCache) { preDownloadResources(progressArray[index]) }
                    }
                }
                result.exceptionOrNull()?.let {
                    it.printStackTrace()
                    binding.loading.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                    ToastUtils.showShort("未加载到数据！请重新加载")
                }
                if (result.isSuccess) {
                    dismissAllowingStateLoss()
                    // The guard stops a later successful retry from completing the deferred twice.
                    if (!completedFlag.isCompleted) completedFlag.complete(Unit)
                }
            }
        }
        loadAction()
        binding.retry.setOnClickListener { loadAction() }
        // combine takes its flows as a vararg, so the list becomes an array.
        val realProgressArray = progressArray.toTypedArray()
        // Overall percentage of downloaded resources across all managers
        val flow = combine(flows = realProgressArray) { progressValues ->
            var allResourceNum = 0
            resourceManagers.forEach {
                allResourceNum += it.allResource.size
            }
            // Example: counters summing to 17 out of 40 resources give 1700/40 = 42.5, which
            // truncates to 42. A zero total gives NaN, which toInt turns into 0.
            val progressNum = progressValues.sum()
            (progressNum * 100.0f / allResourceNum).toInt()
        }
        lifecycleScope.launch {
            // stateIn drops repeated percentages, so views update only when the value changes.
            flow.stateIn(this).collect {
                binding.progressText.text = "加载进度： $it" + "%"
                binding.progress.progress = it
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT both ways, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    private suspend fun showAndAwait(manager: FragmentManager) {
        this.show(manager, "resourceFetchDialog")
        completedFlag.await()
    }

    companion object {
        @JvmStatic
        suspend fun tryStartup(manager: FragmentManager) {
            try {
                val mark = TimeSource.Monotonic.markNow()
                // any stops at the first manager that reports missing files, so later managers are
                // not checked.
                val needFetch = resourceManagers.any { !it.allCached() }
                if (needFetch) {
                    ResourceFetchDialog().showAndAwait(manager)
                }
                // The elapsed time includes any time the dialog spent open.
                KLog.e("RESOURCE CHECK TIME SPENT:::", mark.elapsedNow())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
