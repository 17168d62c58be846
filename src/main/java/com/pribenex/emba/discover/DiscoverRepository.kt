/*
 * Turns DiscoverService responses into DiscoverModel items for the discover feed, with one suspend
 * loader per section. Each loader returns mapped models on success, an empty list when the call
 * fails with DataEmptyException, and null on any other failure, so callers can tell an empty
 * section from a failed load. Sections that render as one block (public course, biz road, banner,
 * video group) wrap their content in a single-element list. The biz road loader makes two requests
 * in sequence and reads the playing audio id from GlobalStore to mark the active entry. Article
 * responses go through the private asModel mapper, which picks a layout from each item's type.
 */
package com.pribenex.emba.discover

import com.pribenex.base.GlobalStore
import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.player.util.TimeFormater
import com.pribenex.base.utils.DateUtil
import com.pribenex.emba.discover.epoxy.Banner
import com.pribenex.emba.discover.epoxy.BizRoad
import com.pribenex.emba.discover.epoxy.DiscoverModel
import com.pribenex.emba.discover.epoxy.Video

class DiscoverRepository {
    /**
     * Fetches page `page` with a page size of 10 and a third argument of 2, and maps every article
     * with pinned set to false.
     */
    suspend fun loadArticle(page: Int): List<DiscoverModel>? {
        val result = Api.get<DiscoverService>().getArticleList(page, 10, 2)
        return when {
            result.isSuccess -> {
                result.getOrThrow().map { it.asModel(false) }
            }

            result.exceptionOrNull() is DataEmptyException -> {
                emptyList()
            }

            else -> null
        }
    }

    suspend fun loadBestArticle(): List<DiscoverModel>? {
        // Page 1 with size 9999 gets the whole list in one request, and every item is mapped with
        // pinned set to true.
        val result = Api.get<DiscoverService>().getArticleList(1, 9999, 1)
        return when {
            result.isSuccess -> {
                result.getOrThrow().map { it.asModel(true) }
            }

            result.exceptionOrNull() is DataEmptyException -> {
                emptyList()
            }

            else -> null
        }
    }

    suspend fun loadPublicCourse(): List<DiscoverModel.PublicCourse>? {
        val result = Api.get<DiscoverService>().getPublicCourse()
        return when {
            result.isSuccess -> {
                // Only the first course is shown. A successful but empty response returns an empty
                // list rather than null.
                val item = result.getOrThrow().firstOrNull() ?: return emptyList()
                // start_time is parsed and multiplied by 1000 before formatting. For example,
                // "1700000000" becomes 1700000000000. A missing or non-numeric value becomes 0.
                // started is true for any liveStatus except "waiting", including null. finished
                // holds only for "ending", and ordered only when userStatus is "1".
                listOf(
                    DiscoverModel.PublicCourse(
                        id = item.id ?: "-",
                        headerDisplay = "公开课·${
                            DateUtil.convertPlanOpenClassTime(
                                (item.start_time?.toLongOrNull() ?: 0) * 1000L
                            )
                        }  ${
                            DateUtil.longToString(
                                (item.start_time?.toLongOrNull() ?: 0) * 1000L, "HH:mm"
                            )
                        }", cover = item.image ?: "",
                        title = item.name ?: "",
                        middleTitle = "导师：${item.lecturer?.name ?: "行动导师团"}",
                        subtitle = "${item.subscribersNum?.toIntOrNull() ?: 0}人已预约",
                        started = item.liveStatus != "waiting",
                        finished = item.liveStatus == "ending",
                        ordered = item.userStatus == "1"
                    )
                )
            }

            result.exceptionOrNull() is DataEmptyException -> {
                emptyList()
            }

            else -> {
                null
            }
        }
    }

    suspend fun loadBizRoadDaily(): List<DiscoverModel.BizRoadGroup>? {
        val discoverService = Api.get<DiscoverService>()
        val result = discoverService.getBizRoadSuggest(size = 3)
        val suggestList = when {
            // Any error other than DataEmptyException aborts the whole group with null. An empty
            // result becomes an empty list, so the group still builds.
            result.exceptionOrNull() != null && result.exceptionOrNull() !is DataEmptyException -> {
                return null
            }

            else -> {
                result.getOrNull() ?: emptyList()
            }
        }
        // This runs only after the suggest call succeeded or came back empty. A failure here also
        // discards the suggest results already fetched.
        val result2 = Api.get<DiscoverService>().getBizRoadHot()
        val hotList = when {
            result2.exceptionOrNull() != null && result2.exceptionOrNull() !is DataEmptyException -> {
                return null
            }

            else -> {
                result2.getOrNull() ?: emptyList()
            }
        }
        // This is read once, so active flags show the playback state at load time. They don't
        // update when playback changes.
        val playingMediaId = GlobalStore.playingBizRoadAudioId.value.toString()
        return listOf(
            DiscoverModel.BizRoadGroup(
                suggestList.map {
                    // Suggest items carry their fields under radio, while hot items are flat. That
                    // is why the two mappings differ only in where they read.
                    BizRoad(
                        id = it.radio?.id ?: "-",
                        title = it.radio?.title?.trim() ?: "-",
                        subtitle = "${TimeFormater.formatMsString(it.radio?.duration)}  |  ${it.radio?.learn_num}人学过",
                        active = it.radio?.id == playingMediaId
                    )
                },
                hotList.map {
                    BizRoad(
                        id = it.id ?: "-",
                        title = it.title?.trim() ?: "-",
                        subtitle = "${TimeFormater.formatMsString(it.duration)}  |  ${it.learn_num}人学过",
                        active = it.id == playingMediaId
                    )
                }
            )
        )
    }

    suspend fun loadBanner(): List<DiscoverModel.BannerList>? {
        val result = Api.get<DiscoverService>().getBanner()
        return when {
            result.isSuccess -> {
                listOf(
                    DiscoverModel.BannerList(result.getOrThrow().map {
                        // A missing image becomes an empty string. A successful empty response
                        // still yields one BannerList with no banners.
                        Banner(it.image ?: "")
                    })
                )
            }
            result.exceptionOrNull() is DataEmptyException -> {
                emptyList()
            }
            else -> null
        }
    }

    suspend fun loadVideoGroup(): List<DiscoverModel.VideoGroup>? {
        val result = Api.get<DiscoverService>().getVideoGroup()
        return when {
            result.isSuccess -> {
                listOf(
                    DiscoverModel.VideoGroup(
                        title = "管理小课堂",
                        videos = result.getOrThrow().map {
                            // A missing id falls back to "" here, not "-". Duration goes through
                            // the same formatMsString used for biz road subtitles.
                            Video(
                                id = it.id ?: "",
                                title = it.title ?: "-",
                                cover = it.image ?: "",
                                subtitle = it.describe ?: "",
                                hoverDisplay = TimeFormater.formatMsString(it.duration)
                            )
                        }
                    )
                )
            }

            result.exceptionOrNull() is DataEmptyException -> {
                emptyList()
            }

            else -> null
        }
    }

    suspend fun orderPublicCourse(id: String) : Boolean {
        val result = Api.get<DiscoverService>().orderPublicCourse(id)
        // An empty-data failure counts as success and returns true. Any other failure returns
        // false.
        return result.isSuccess || result.exceptionOrNull() is DataEmptyException
    }

    private fun ArticleResource.asModel(isBest: Boolean): DiscoverModel {
        // "multi" reads up to the first three images, and missing ones become "". "topic" keeps
        // only the id and the first image, with no title or pin. Any other type, including null,
        // falls back to the single-picture layout.
        return when (this.type) {
            "multi" -> { // 多图
                DiscoverModel.TriplePicArticle(
                    id = id ?: "-",
                    title = title ?: "",
                    pic0 = image?.getOrNull(0) ?: "",
                    pic1 = image?.getOrNull(1) ?: "",
                    pic2 = image?.getOrNull(2) ?: "",
                    subtitle = "${view_num}阅读",
                    pinned = isBest
                )
            }

            "topic" -> { // 全图
                // The id falls back to "" here but to "-" in the other two layouts.
                DiscoverModel.FullPicArticle(
                    id = id ?: "",
                    pic = image?.firstOrNull() ?: ""
                )
            }

            else -> { // 单图 默认
                DiscoverModel.SinglePicArticle(
                    id = id ?: "-",
                    subtitle = describe ?: "",
                    title = title ?: "",
                    pic = image?.firstOrNull() ?: "",
                    footerCaption = "${view_num}阅读",
                    pinned = isBest
                )
            }
        }
    }
}
