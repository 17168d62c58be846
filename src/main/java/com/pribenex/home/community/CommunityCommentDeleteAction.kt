/*
 * Confirm handler for deleting a comment: asks the activity's view model to delete it, passing the
 * list position as text, and always returns true.
 */
package com.pribenex.home.community

import com.pribenex.base.bean.CommunityComment

/**
 * 删除评论
 */
internal class CommunityCommentDeleteAction(
    private val activity: CommunityVideoActivity,
    private val comment: CommunityComment,
    private val position: Int,
): () -> Boolean {
    override fun invoke(): Boolean {
        activity.vm.deleteCommunityComment(comment.id, position.toString())
        return true
    }
}
