/*
 * Holds the sea map's image resources and implements downloading and cache checks for them.
 * Downloads run three at a time, and each finished file is stored in its resource's file holder
 * and added to a shared progress counter. The cache check runs over every resource at once,
 * records whatever file it finds, and passes only when every entry is cached.
 */
package com.pribenex.base.resource

import java.io.File

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object PlanMapSeaResource : ImageResourceManager {
    /**
     * The dialog sums this list's size into its percentage total. With 34 entries, downloads run
     * as 12 groups, the last holding a single resource.
     */
    override val allResource: List<PlanMapSeaImageResource> = listOf(
        Bg,
        Bubble0,
        Bubble1,
        Bubble2,
        Bubble3,
        Bubble4,
        Bubble5,
        Bubble6,
        Bubble7,
        Bubble8,
        MapDetailBg,
        Bubble10,
        Bubble11,
        Bubble12,
        Bubble13,
        Bubble14,
        Bubble15,
        Bubble16,
        Bubble17,
        Bubble18,
        Bubble19,
        Bubble20,
        Bubble21,
        MapFooterActive,
        MapFooter,
        MapIconView,
        Bubble9,
        MapLastLearn,
        MapRecent,
        MapTaskBackground,
        MapDetail,
        MapPath,
        MapRank,
        MapHeaderBg,
    )

    // Starts the downloads in groups of three, bumping the progress flow once per finished file.
    override suspend fun preDownloadResources(flow: MutableStateFlow<Int>): List<File> {
        return allResource.chunked(3).flatMap {
            // coroutineScope returns only after its async children finish, so each group completes
            // before the next starts. A failure cancels its siblings and skips later groups.
            coroutineScope {
                it.map { res ->
                    async {
                        val file = preDownload(res.url)
                        res.file.set(file)
                        flow.value = flow.value + 1
                        file
                    }
                }
            }
        }.awaitAll()
    }

    override suspend fun allCached(): Boolean {
        // The local name shadows the property, which is why the next line qualifies it with the
        // object name.
        val allResource = coroutineScope {
            PlanMapSeaResource.allResource.map {
                async {
                    val file = hasCached(it.url)
                    // Stored even when null, so a missing cache entry clears any earlier file.
                    it.file.set(file)
                    file != null
                }
            }.awaitAll()
        }
        return allResource.all { it }
    }
}
