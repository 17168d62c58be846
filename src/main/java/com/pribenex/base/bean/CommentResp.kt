/*
 * Holds comment content, an anon string and a nullable id; unlike its sibling beans it is not
 * Serializable.
 */
package com.pribenex.base.bean

data class CommentResp (
    val content: String,
    val anon: String,
    val id:String?,
)
