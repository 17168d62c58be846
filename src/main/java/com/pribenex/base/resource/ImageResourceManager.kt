/*
 * Contract for an image set that reports whether it is cached and predownloads it while updating a
 * progress flow.
 */
package com.pribenex.base.resource

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

interface ImageResourceManager {

    suspend fun allCached(): Boolean

    val allResource: List<Any>

    suspend fun preDownloadResources(progress: MutableStateFlow<Int>): List<File>
}
