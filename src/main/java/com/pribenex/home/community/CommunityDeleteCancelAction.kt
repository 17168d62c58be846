/*
 * Cancel handler for deleting the item: takes no action and always returns true.
 */
package com.pribenex.home.community

/**
 * 取消删除动态
 */
internal object CommunityDeleteCancelAction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
