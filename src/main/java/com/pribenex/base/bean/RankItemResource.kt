/*
 * Describes one ranking entry: its display fields as strings, its UserResource, and an integer
 * ranking.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class RankItemResource(
    val id: String,
    val name: String,
    val avatar: String,
    val position: String,
    val rank_value: String,
    val user: UserResource,
    val ranking: Int
) : Serializable
