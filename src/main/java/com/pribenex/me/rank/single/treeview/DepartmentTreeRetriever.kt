/*
 * Builds a tree from a flat department list under a synthetic root with id "0", with each node
 * linking back to its parent, and finds a node by id depth-first.
 */
package com.pribenex.me.rank.single.treeview

import com.pribenex.me.rank.single.DepartmentResource

private fun DepartmentTree.buildSubTree(src: List<DepartmentResource>) {
    val children = src.filter { it.parent_id == id }
    this.children = children.map { resource->
        DepartmentTree(resource.id, resource, null, this).also { tree->
            tree.buildSubTree(src - children)
        }
    }
}

fun List<DepartmentResource>.buildTree(): DepartmentTree {
    return DepartmentTree.root.also { it.buildSubTree(this) }
}

fun DepartmentTree.findSelected(checkedId: String): DepartmentTree? {
    if (this.id == checkedId) return this
    this.children?.forEach {
        val child = it.findSelected(checkedId)
        if (child != null) return child
    }
    return null
}
