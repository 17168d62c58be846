/*
 * Holds the selected department id with its display prefix and name.
 */
package com.pribenex.me.rank.single.team

data class DepartmentState(
    val id: String,
    val namePrefix: String,
    val name: String
)
