/*
 * Defines the fixed set of item shapes the discover page can hold. Because DiscoverModel is
 * sealed, a when over it can cover every subtype without an else branch, and each data subclass
 * compares by value.
 */
package com.pribenex.emba.discover.epoxy

/**
 * 文件描述：发现页的模型定义
 */
sealed class DiscoverModel {

    data class UserSuggestTips(
        val avatar: String,
        val name: String,
        val tips: String,
    ) : DiscoverModel()

    data class VideoGroup(
        val title: String,
        val videos: List<Video>
    ) : DiscoverModel()

    /**
     * Suggested and hot roads stay in two separate lists, so either one can be empty on its own.
     */
    data class BizRoadGroup(
        val suggest: List<BizRoad>,
        val hot: List<BizRoad>,
    ) : DiscoverModel()

    /**
     * started, finished and ordered are independent flags, and nothing here rules out combinations
     * such as finished without started.
     */
    data class PublicCourse(
        val id: String,
        val headerDisplay: String,
        val cover: String,
        val title: String,
        val middleTitle: String,
        val subtitle: String,
        val started: Boolean,
        val finished: Boolean,
        val ordered: Boolean
    ) : DiscoverModel()

    data class BannerList(val banners: List<Banner>) : DiscoverModel()

    data class SinglePicArticle(
        val id: String,
        val title: String,
        val subtitle: String,
        val footerCaption: String,
        val pic: String,
        val pinned: Boolean
    ) : DiscoverModel()

    /**
     * 全图文章
     */
    data class FullPicArticle(val id: String, val pic: String) : DiscoverModel()

    /**
     * The pictures are three fixed fields, pic0 to pic2, rather than a list, so every instance
     * carries exactly three picture strings.
     */
    data class TriplePicArticle(
        val id: String,
        val title: String,
        val pic0: String,
        val pic1: String,
        val pic2: String,
        val subtitle: String,
        val pinned: Boolean
    ) : DiscoverModel()
}
