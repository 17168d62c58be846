/*
 * Lets code that builds Epoxy models write itemBanner { ... } and similar calls instead of
 * creating models by hand. Each of the nine functions creates a new generated model of the
 * matching `_` class and runs the caller's lambda on it through that model's builder interface to
 * set its props. It then adds the configured model to the collector. Because the functions are
 * inline, the lambda is inlined at each call site.
 */
package com.pribenex.emba.discover.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemBanner(
    modelInitializer: ItemBannerModelBuilder.() -> kotlin.Unit
) {
  // The lambda runs inside apply before add, so every prop is already set when the collector
  // receives the model.
  add(ItemBannerModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemBizRoad(
    modelInitializer: ItemBizRoadModelBuilder.() -> kotlin.Unit
) {
  add(ItemBizRoadModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemLoad(
    modelInitializer: ItemLoadModelBuilder.() -> kotlin.Unit
) {
  add(ItemLoadModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemOnlyPicArticle(
    modelInitializer: ItemOnlyPicArticleModelBuilder.() -> kotlin.Unit
) {
  add(ItemOnlyPicArticleModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemPublicCourse(
    modelInitializer: ItemPublicCourseModelBuilder.() -> kotlin.Unit
) {
  add(ItemPublicCourseModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemSinglePicArticle(
    modelInitializer: ItemSinglePicArticleModelBuilder.() -> kotlin.Unit
) {
  add(ItemSinglePicArticleModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemTriplePicArticle(
    modelInitializer: ItemTriplePicArticleModelBuilder.() -> kotlin.Unit
) {
  add(ItemTriplePicArticleModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemUser(
    modelInitializer: ItemUserModelBuilder.() -> kotlin.Unit
) {
  add(ItemUserModel_().apply { modelInitializer() })
}

inline fun ModelCollector.itemVideoGroup(
    modelInitializer: ItemVideoGroupModelBuilder.() -> kotlin.Unit
) {
  add(ItemVideoGroupModel_().apply { modelInitializer() })
}
