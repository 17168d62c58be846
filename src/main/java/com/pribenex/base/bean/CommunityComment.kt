/*
 * Holds one community comment, with its author, reply target, images and nested child comments, as
 * a Serializable data class.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Counts and flags such as zan_num and deleted are Strings; the var fields may change after
 * construction.
 */
data class CommunityComment(
        val id: String,
        val corp_id  : String,
        val group_id  : String,
        val user_id  : String,
        val community_post_id  : String,
        val community_plate_id  : String,
        val community_comment_id  : String,
        val reply_user_id  : String,
        val content  : String,
        val image  : String,
        val comment_num  : String,
        var zan_num  : String,
        val anon  : String,
        val status  : String,
        var deleted  : String,
        val created_at  : String,
        var communityZan : String,
        val user: User,
        val replyUser: ReplyUser,
        var adapter:Any,
        val communityPost: CommunityListResp? = null,
        val communityComment: CommunityComment? = null,
        var childCommunityPost: ArrayList<CommunityComment>,
        val imageResource: List<ImageResource>)
:Serializable{
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore this and childPosition;
     * both start at 0.
     */
    var pageSize:Int=0
    var childPosition:Int=0
}
