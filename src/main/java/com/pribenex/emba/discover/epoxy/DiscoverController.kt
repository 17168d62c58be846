/*
 * Builds the discover feed for Epoxy from a list of DiscoverModel entries. A blank header view
 * comes first, then one generated item model per entry, chosen by the entry's subtype and bound
 * through data(). The owner supplies the list through TypedEpoxyController's setData, which
 * triggers buildModels. The two callback properties can be set at any time, because the item
 * listeners read them only when they fire. Only the biz-road and public-course items get listeners
 * here.
 */
package com.pribenex.emba.discover.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.TypedEpoxyController

class DiscoverController : TypedEpoxyController<List<DiscoverModel>>() {
    var onOrderClicked: ((DiscoverModel.PublicCourse) -> Unit)? = null
    var onSuggestRefresh: (() -> Unit)? = null

    override fun buildModels(data: List<DiscoverModel>) {
        // Empty placeholder view at the top of the list
        add(object : EpoxyModelWithView<View>() {
            init {
                // The fixed string id keeps this header the same item across every rebuild.
                id("top-header")
            }

            override fun buildView(parent: ViewGroup): View {
                return View(parent.context)
            }
        })
        // Ids are list positions, so inserting an entry at index 0 gives every later entry a new
        // id, and Epoxy's diff rebinds those rows rather than moving them.
        data.forEachIndexed { index, discoverModel ->
            when (discoverModel) {
                is DiscoverModel.FullPicArticle -> {
                    add(ItemOnlyPicArticleModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
                is DiscoverModel.BannerList -> {
                    add(ItemBannerModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
                is DiscoverModel.BizRoadGroup -> {
                    add(ItemBizRoadModel_().run {
                        id(index)
                        data(discoverModel)
                        // The property is read when the item fires, so if the callback is null at
                        // that moment the refresh is dropped.
                        onRefreshSuggest { this@DiscoverController.onSuggestRefresh?.invoke() }
                    })
                }
                is DiscoverModel.PublicCourse -> {
                    add(ItemPublicCourseModel_().run {
                        id(index)
                        data(discoverModel)
                        onOrderClickListener { model -> this@DiscoverController.onOrderClicked?.invoke(model) }
                    })
                }
                is DiscoverModel.SinglePicArticle -> {
                    add(ItemSinglePicArticleModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
                is DiscoverModel.TriplePicArticle -> {
                    add(ItemTriplePicArticleModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
                is DiscoverModel.UserSuggestTips -> {
                    add(ItemUserModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
                is DiscoverModel.VideoGroup -> {
                    add(ItemVideoGroupModel_().run {
                        id(index)
                        data(discoverModel)
                    })
                }
            }
        }
    }
}
