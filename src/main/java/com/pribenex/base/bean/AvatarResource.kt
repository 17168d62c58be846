/*
 * Serializable holder for an avatar's id, name, size, duration, preview and path, all non-null
 * strings.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class AvatarResource(
    val id: String,
    val name: String,
    val size: String,
    val duration: String,
    val preview: String,
    val path: String,
) : Serializable {


}
