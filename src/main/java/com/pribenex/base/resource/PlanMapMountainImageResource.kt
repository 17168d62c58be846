/*
 * Pairs a mountain map image URL with its local file, which is null until one is set.
 */
package com.pribenex.base.resource

import java.io.File
import java.util.concurrent.atomic.AtomicReference

sealed class PlanMapMountainImageResource(
    val url: String,
) {

    internal val file: AtomicReference<File?> = AtomicReference()

    val fileOrNull: File?
        get() = file.get()

}
