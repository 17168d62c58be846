/*
 * Fetches whether sharing is enabled and which link to share, then hands both answers to a
 * callback on an activity. Both requests run concurrently in the activity's lifecycleScope, so
 * they are cancelled along with it. A failed Result becomes false or null instead of an error.
 */
package com.pribenex.base.share

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.pribenex.base.network.Api

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

suspend fun shareAvailable():Boolean{
    return  Api.get(ShareInfoService::class.java).getShareInfo().let {
        if (it.isSuccess){
            // Only the status string "1" counts as enabled; any other or null status gives false.
            it.getOrThrow().status == "1"
        }else
            false
    }
}

suspend fun shareLink(source:String?,id:String?,sid:String?,type:String?): String? {
    return  Api.get(ShareInfoService::class.java).getShareLink(source,id,sid,type).let {
        if (it.isSuccess)
            it.getOrThrow().share_url
        else
            null
    }
}


fun AppCompatActivity.detectShareInfo(
    source:String,
    id:String,
    sid: String?,
    type:String?,
    callback:(Boolean,String?)->Unit) {

    lifecycleScope.launch {
        val share = async { shareAvailable() }
        val link = async { shareLink(source,id,sid,type) }
        // The callback runs only after both requests finish, so it always gets both values
        // together.
        awaitAll(share, link)
        callback(share.await(), link.await())
    }
}
