package com.pribenex.me.rank.single.treeview

import com.pribenex.me.rank.single.DepartmentResource

data class DepartmentTree(
    val id: String?,
    val data: DepartmentResource?,
    var children: List<DepartmentTree>?,
    val parent: DepartmentTree?,
) {
    // children and parent point back into the tree, so they are not printed
    override fun toString(): String {
        return """
            DepartmentTree(id:$id,data:$data,child:#RECURSIVE#,parent:#RECURSIVE#)
        """.trimIndent()
    }

    companion object {
        /**
         * A getter, so each access builds a fresh node with id "0"; buildTree sets children on its
         * own copy without sharing state.
         */
        val root get() = DepartmentTree("0", null, null, null)
    }
}
