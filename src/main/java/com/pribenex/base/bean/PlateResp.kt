/*
 * Serializable data holder for a plate record with string fields, counts included; select is the
 * only mutable field and defaults to false, and because it is a constructor property it takes part
 * in equals and hashCode.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class PlateResp(  val id: String,
                       val corp_id: String,
                       val group_id: String,
                       val name: String,
                       val post_anon: String,
                       val comment_anon: String,
                       val sort: String,
                       val status: String,
                       val created_at: String,
                       val postNumber:String,
                       val commentNumber:String,
                       var select:Boolean=false  ) :Serializable
