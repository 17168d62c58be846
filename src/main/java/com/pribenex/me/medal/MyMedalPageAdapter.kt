/*
 * Fills the medal page list with three row kinds, chosen by view types 0, 1 and 2: a profile
 * header, a titled group of medals laid out as a nested three-column grid, and an empty
 * placeholder. setNewInstance decides whether load-more is enabled before the list is handed to
 * the superclass. The load-more listener ends loading at once, so the footer works only as an end
 * line. Each group row gets its own MyMedalGroupAdapter, whose clicks open a medal list route with
 * the tapped index.
 */
package com.pribenex.me.medal

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.extensions.inflater
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemLevelEmptyListBinding
import com.pribenex.me.databinding.MeItemMyMedalHeaderBinding
import com.pribenex.me.databinding.MeItemMyMedalItemsBinding

/**
 * 勋章页数据适配
 */
internal class MyMedalPageAdapter : BaseMultiItemQuickAdapter<MyMedalAdapterEntity, DataBindingHolder<*>>(), LoadMoreModule {

    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
                textBackgroundColor = Color.parseColor("#F4F6FE")
            )
        // A load-more request only marks the end and fetches nothing.
        loadMoreModule.setOnLoadMoreListener {
            loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Every nested group grid shares this pool, so medal cells can be reused across groups. It is
     * created lazily on the first group bind.
     */
    private val singleItemsPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<*> {
        // Any view type other than 0 to 2 throws, so entity item types must stay within that
        // range.
        return when(viewType) {
            0 -> DataBindingHolder(MeItemMyMedalHeaderBinding.inflate(parent.context.inflater, parent, false))
            1 -> DataBindingHolder(MeItemMyMedalItemsBinding.inflate(parent.context.inflater, parent, false))
            2 -> DataBindingHolder(MeItemLevelEmptyListBinding.inflate(parent.context.inflater, parent, false))
            else -> error("Unrecognized viewType $viewType")
        }

    }

    override fun setNewInstance(list: MutableList<MyMedalAdapterEntity>?) {

        // Load-more is disabled when the list holds an Empty entry. For example, [Header, Empty]
        // gives false and [Header, ItemGroup] gives true. A null list finds nothing, so it enables
        // load-more. This runs before super so the module state is set when the data is shown.
        loadMoreModule.isEnableLoadMore = list?.find {
            it is MyMedalAdapterEntity.Empty
        } == null

        super.setNewInstance(list)
    }

    override fun convert(holder: DataBindingHolder<*>, item: MyMedalAdapterEntity) {
        when(item) {
            is MyMedalAdapterEntity.Header -> (holder.dataBinding as MeItemMyMedalHeaderBinding).let {
                it.nickname.text = item.name
                it.subtitle.text = item.subtitle
                GlideImageLoadManager.headImage(context, item.avatarUrl, it.avatar)
            }
            is MyMedalAdapterEntity.ItemGroup -> (holder.dataBinding as MeItemMyMedalItemsBinding).let {
                it.title.text = item.name
                // With nested scrolling off, the inner grid does not take the scroll gesture from
                // the outer list.
                it.itemsContainer.isNestedScrollingEnabled = false
                it.itemsContainer.setRecycledViewPool(singleItemsPool)
                it.itemsContainer.layoutManager = GridLayoutManager(context, 3)
                // Each bind creates a new child adapter. indexOf finds the tapped medal by
                // equality, so equal duplicates resolve to the first match. Any exception thrown
                // while routing is printed and swallowed.
                it.itemsContainer.adapter = MyMedalGroupAdapter {
                    try {
                        val index = item.medals.indexOf(it)
                        //跳转展示item详情
                        ARouter.getInstance()
                            .build("/user/me/medal/list")
                            .withInt("indexOf", index)
                            .withObject("medalList", item.medals)
                            .navigation()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }

                }.also {
                    // The child adapter is given a mutable copy of the group's medals.
                    it.setNewInstance(item.medals.toMutableList())
                }
            }
            is MyMedalAdapterEntity.Empty -> (holder.dataBinding as MeItemLevelEmptyListBinding).let {
                // The empty row only sets its placeholder image.
                it.iv.setImageResource(R.mipmap.bg_empty_medal)
            }
        }
    }

}
