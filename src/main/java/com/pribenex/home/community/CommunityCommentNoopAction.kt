/*
 * Cancel handler for deleting a comment: does nothing and always returns true.
 */
package com.pribenex.home.community

/**
 * 删除评论取消
 */
internal object CommunityCommentNoopAction: () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
