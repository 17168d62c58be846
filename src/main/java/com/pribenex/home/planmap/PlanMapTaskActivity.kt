/*
 * Shows a plan chapter's task map. Plan and chapter ids from the intent build the view model. Its
 * UI state is collected twice: once to bind content, and once through a typed flow to bind loading
 * state. Data reloads on every resume, and touch dispatch goes through the play control bar
 * detector installed at the end of onCreate.
 */
package com.pribenex.home.planmap

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer
import com.pribenex.base.playcontroller.detectTouchEventForPlayControlBar
import com.pribenex.base.playcontroller.installPlayControlBar
import com.pribenex.base.resource.CommonTaskBackground
import com.pribenex.base.resource.MapTaskBackground
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeActivityMapTaskBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlanMapTaskActivity : AppCompatActivity() {

    val chapterName by lazy {
        intent.getStringExtra("chapterName").orEmpty()
    }
    /**
     * Absent ids default to "0" rather than empty, unlike the name extras; the chapter id does the
     * same.
     */
    private val planId by lazy {
        intent.getStringExtra("planId") ?: "0"
    }

    private val chapterId by lazy {
        intent.getStringExtra("chapterId") ?: "0"
    }
    val planName by lazy {
        intent.getStringExtra("planName").orEmpty()
    }

    // The view model is built from the plan and chapter ids passed in the intent
    private val vm: PlanMapTaskViewModel by ViewModelLazy(
        PlanMapTaskViewModel::class,
        { viewModelStore },
        {
            // The factory ignores modelClass and always builds PlanMapTaskViewModel, hence the
            // unchecked cast; the lazy ids are first read here, when the view model is first
            // accessed.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PlanMapTaskViewModel(planId, chapterId) as T
            }
        },
        { defaultViewModelCreationExtras }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.color_C1CEF7)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        val binding = HomeActivityMapTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A map-specific background file wins, and the common task background is used only when
        // there is no map file; if neither exists, the layout's own background stays.
        if (MapTaskBackground.fileOrNull != null) {
            MapTaskBackground.fileOrNull?.let {
                binding.background.setBackground(Drawable.createFromPath(Uri.fromFile(it).path))
            }
        } else {
            CommonTaskBackground.fileOrNull?.let {
                binding.background.setBackground(Drawable.createFromPath(Uri.fromFile(it).path))
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list can't move further down, so the
                // root turns white at the bottom and transparent anywhere else.
                val isBottom = !recyclerView.canScrollVertically(1)
                binding.root.setBackgroundColor(if (isBottom) Color.WHITE else Color.TRANSPARENT)
            }
        })
        binding.exit.setOnClickListener {
            finish()
        }
        // Both collections run in lifecycleScope, so they stop when the activity is destroyed.
        vm.uiState
            .onEach(bindUiState(binding,this@PlanMapTaskActivity))
            .launchIn(lifecycleScope)
        vm.uiState
            .typedStateFlow(lifecycleScope)
            .onEach(bindLoadingState(binding))
            .launchIn(lifecycleScope)
        installPlayControlBar(DefaultPlayControlBarPlacer(binding.wrap))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to the play control bar detector first, which receives the normal
        // dispatch as a callback.
        return detectTouchEventForPlayControlBar(ev) { super.dispatchTouchEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the map data.
        vm.loadData()
    }
}
