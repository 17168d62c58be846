/*
 * Serializable holder for an attachment's id, name, size, duration, preview, path and type, each
 * nullable.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class AttachmentResource(
    val id: String?,
    val name: String?,
    val size: Long?,
    val duration: Long?,
    val preview: String?,
    val path: String?,
    val type: String?
):Serializable
