/*
 * Loads every item of one home resource group, either a course group or a living group, and
 * publishes the result as a StateFlow of LoadingState. The state starts as Initial, holding a
 * PendingItem built from a copy of the resource whose layout is forced to "1", which is vertical.
 * The item's callback calls load with the original resource. load replaces the state with Succeed,
 * holding the pending meta and the fetched detail, or with Error. Other resource types go through
 * unchanged, but load throws for them.
 */
package com.pribenex.home.dynamic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.home.CourseGroup
import com.pribenex.base.ui.home.HomeMetaResource
import com.pribenex.base.ui.home.LivingGroup
import com.pribenex.home.dynamic.models.Completed
import com.pribenex.home.dynamic.models.HomeDetailResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.initWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

typealias PendingMetaItem = PendingItem<HomeMetaResource, HomeDetailResource>

class ModuleAllViewModel(meta: HomeMetaResource) : ViewModel() {

    // 把原始的资源数据变为垂直布局的数据
    private val verticalLayoutMeta = when (meta) {
        is CourseGroup -> {
            // The safe call keeps a null course config null instead of copying it.
            CourseGroup(meta.id, meta.config?.copy(layout = "1"))
        }
        is LivingGroup -> {
            LivingGroup(id = meta.id, config = meta.config.copy(layout = "1"))
        }
        else -> meta
    }
    private val _data = MutableStateFlow<LoadingState<PendingMetaItem>>(
        LoadingState.Initial(
            PendingItem.initWith<HomeMetaResource, HomeDetailResource>(verticalLayoutMeta) {
                // Nothing is fetched at construction; load runs only when the pending item invokes
                // this callback.
                load(meta)
            }
        )
    )
    val data: StateFlow<LoadingState<PendingMetaItem>> = _data.asStateFlow()

    private fun load(meta: HomeMetaResource) {
        viewModelScope.launch {
            // The service is fetched again on each load.
            val homeService = Api.get(HomeService::class.java)
            // Only CourseGroup and LivingGroup can be loaded, always with all "1", matching the
            // vertical copy.
            val result = when (meta) {
                is CourseGroup -> homeService.loadLessonGroup(
                    id = meta.id,
                    type = "formal",
                    all = "1"
                )
                is LivingGroup -> homeService.loadLivingGroup(
                    id = meta.id,
                    type = "formal",
                    all = "1"
                )
                else -> throw IllegalArgumentException("Resource type doesn't support: $meta")
            }
            // The meta is read from the current state, so Completed carries the vertical copy and
            // not the resource passed to load.
            val pending = _data.value.data
            // If a successful result holds null, the !! throws here and runCatching swallows it,
            // which leaves the state unchanged.
            runCatching {
                _data.value = if (result.isSuccess) {
                    LoadingState.Succeed(Completed(pending.meta, result.getOrNull()!!))
                } else {
                    // The message is empty when the exception has none, and the pending item is
                    // kept so the error state still carries the meta.
                    LoadingState.Error(result.exceptionOrNull()?.message.orEmpty(), pending)
                }
            }
        }
    }
}
