/*
 * Downloads, or checks the cache for, every mountain map image and records each resulting file on
 * its resource. preDownloadResources fetches all images and bumps a progress counter for each
 * finished file. allCached probes the cache without downloading. Both write into each resource's
 * atomic file slot, so fileOrNull shows whatever the most recent of these calls stored.
 */
package com.pribenex.base.resource

import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object PlanMapMountainResource : ImageResourceManager {

    override val allResource: List<PlanMapMountainImageResource> =
        listOf(
            img_campsite,
            img_treasure_unlock,
            img_mountaintop,
            img_chapter_snowman,
            img_chapter_woods,
            img_chapter_c,
            img_chapter_cabin,
            img_chapter_bear,
            img_chapter_igloo,
            img_chapter_shrub,
            img_chapter_shrub2,
            map_recent,
            img_chapter_cabin_unlock,
            img_chapter_iceberg_unlock,
            img_chapter_igloo_unlock,
            img_chapter_shrub_unlock,
            img_chapter_shrub2_unlock,
            img_chapter_snowman_unlock,
            img_chapter_woods_unlock,
            img_chapter_bear_unlock,
            map_icon_view,
            img_rift_valley,
            img_treasure,
            MountainLastLearn,
            MountainRecent,
            map_close,
            CommonTaskBackground,
            MountainDetail,
            MountainHeaderBg,
            MountainLeftPath,
            MountainRightPath,
            MountainRank,
            MountainDetailBg
        )


    /**
     * Downloads run three at a time, because each coroutineScope waits for its chunk's async jobs
     * before map moves on: 33 resources give 11 batches in sequence. A failed download cancels its
     * chunk's scope and rethrows. Files come back in allResource order, since awaitAll keeps the
     * order of the deferred list. The flow rises by one for each finished download.
     */
    override suspend fun preDownloadResources(flow: MutableStateFlow<Int>): List<File> {
        return mutableListOf<Deferred<File>>().apply {
            addAll(
                allResource
                    .chunked(3).map {
                        coroutineScope { it.map {
                            async {

                                preDownload(it.url).also { file ->
                                    it.file.set(file)
                                    flow.value++
                                }
                            }
                        } }
                    }
                    .flatten()
            )
        }.awaitAll()

    }


    /**
     * Checks every image at once and returns true only if hasCached found a file for each. Any
     * image not found has its resource's file reset to null.
     */
    override suspend fun allCached(): Boolean =
        coroutineScope {
            allResource
                .map {
                    async {
                        hasCached(it.url)
                            .also { file ->
                                it.file.set(file)
                            } != null
                    }
                }
                .awaitAll()
        }
            .all { it }

}
