package com.pribenex.home.dynamic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.ui.home.CourseGroup
import com.pribenex.base.ui.home.HomeMetaResource
import com.pribenex.base.ui.home.LivingGroup
import com.pribenex.home.databinding.HomeActivityModuleAllBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * "See all" page of a lesson or live group: the group handed in as extra "meta", laid out
 * vertically without its header.
 */
class ModuleAllActivity : AppCompatActivity() {

    private val meta by lazy {
        intent.getSerializableExtra("meta") as HomeMetaResource
    }

    private val vm: ModuleAllViewModel by ViewModelLazy(
        ModuleAllViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ModuleAllViewModel(meta) as T
            }
        },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeActivityModuleAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = when (val m = meta) {
            is CourseGroup -> m.config?.title
            is LivingGroup -> m.config.title
            else -> null
        } ?: ""
        binding.back.setOnClickListener { finish() }
        val controller = HomeController(hideHeader = true)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = controller.adapter
        vm.data
            .onEach { controller.setData(listOf(it.data)) }
            .launchIn(lifecycleScope)
    }
}
