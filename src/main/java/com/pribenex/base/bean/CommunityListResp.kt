/*
 * Holds one community post as parsed from a list response, together with its author, plate and
 * attached media. Serializable makes the whole object, nested User, PlateResp and resource lists
 * included, go through Java serialization. sourceVideo derives the post's display kind only from
 * the size of imageResource and the type of its first entry.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class CommunityListResp(
    val id: String,
    val corp_id: String,
    val group_id: String,
    val user_id: String,
    val community_plate_id: String,
    val content: String,
    val image: String,
    val comment_num: String,
    val created_at: String,
    var zan_num: String,
    val read_num: String,
    var communityZan: String,
    val anon: String,
    val top: String,
    val commentNumber: String,
    val recommend:String,
    val status :String,
    val deleted :String,
    val toped_at :String,
    val commented_at :String,
    val user: User,
    val communityPlate: PlateResp,
    val imageResource: List<ImageResource>,
    val attachmentResource: List<AttachmentResource>?
) : Serializable{
    // Media kind of the post: "text", "video", "image" (single) or "imgS" (several)
    fun sourceVideo():String{
        if (imageResource==null || imageResource.isEmpty()){
            return "text"
        }
        // Only the first entry's type is checked, so [video, image] gives "video" while [image,
        // video] falls through to "imgS".
        if (imageResource[0].type== "video"){
            return "video"
        }
        // One non-video resource gives "image"; two or more give "imgS".
        if (imageResource.size==1){
            return "image"
        }
        return "imgS"
    }
}
