/*
 * Holds one activity record linked to a post, nesting the full CommunityListResp and its
 * CommunityComment, so Java serialization needs every nested type to be serializable.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class CommunityMyListResp(
    val id: String,
    val corp_id: String,
    val group_id: String,
    val user_id: String,
    val community_post_id: String,
    val created_at: String,
    val content: String,
    val type: String,//评论与点赞
    val user: User,
    val communityPost: CommunityListResp,
    val communityComment: CommunityComment

):Serializable{

}
