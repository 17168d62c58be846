/*
 * Holds one department record with string ids, source references and timestamps, plus a name_tree
 * list; every field may be null.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentResource(
    val id: String?,
    val corp_id: String?,
    val parent_id: String?,
    val name: String?,
    val describe: String?,
    val source: String?,
    val source_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val name_tree: List<String>?
)
