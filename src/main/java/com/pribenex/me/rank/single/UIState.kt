/*
 * Immutable state that pairs a DepartmentTree with the isDepartmentLeader flag; copy() gives a
 * changed state.
 */
package com.pribenex.me.rank.single

import com.pribenex.me.rank.single.treeview.DepartmentTree

data class UIState(val tree: DepartmentTree, val isDepartmentLeader: Boolean)
