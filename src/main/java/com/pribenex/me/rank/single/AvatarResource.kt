/*
 * Holds one avatar's id, name, preview and path, each possibly absent.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResource(val id:String?,
					 val name: String?, val preview: String?, val path: String?)
