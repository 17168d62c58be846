/*
 * Uploads images, videos and attachments to an OSS bucket and registers each upload as a resource
 * through OssService, doing the network work on Dispatchers.IO. Object paths combine the day as
 * yyyyMMdd, the corp_id and id of the User stored under "user_info" in SpHelper, and a random
 * suffix, so a stored user is a precondition of every path-building function. getOss fetches
 * temporary STS credentials and builds a client, which callers pass into uploadImageMulite and
 * uploadImageAndVideo. Each function uploads before it calls resourceCreate, so a throwing
 * putObject stops registration.
 */
package com.pribenex.home.community

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.pribenex.base.bean.User
import com.pribenex.base.extensions.getApp
import com.pribenex.base.network.Api
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.urlEncoded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Returns the VideoInfoResource for title and fileName, or throws through getOrThrow.
 */
suspend fun upLoadVideos(title:String,fileName:String):VideoInfoResource{
    return withContext(Dispatchers.IO) {
        Api.get(OssService::class.java).upLoadVideo(title,fileName).getOrThrow()
    }
}

/**
 * Registers an existing video id as a "video" resource under the stored corp_id, and throws
 * IllegalArgumentException when the response carries no id.
 */
suspend fun creatVideosId(videoId: String):String{
    return withContext(Dispatchers.IO) {
       Api.get(OssService::class.java).resourceCreate("0",(SpHelper.decodeParcelable("user_info", User::class.java) as User).corp_id.toString(),"10000",videoId,"video",2).getOrThrow().id?: throw IllegalArgumentException("")
    }
}

/**
 * Each call fetches fresh credentials, and uploadHost wins over the fixed endpoint when present;
 * the client allows 2 concurrent requests and 2 retries.
 */
suspend fun getOss():OSSClient{
    return withContext(Dispatchers.IO) {
      val ossInfo=Api.get(OssService::class.java).getOssInfo().getOrThrow()
        println("#################" + ossInfo.uploadHost)
        OSSClient(
            getApp().getOrThrow(),
            ossInfo.uploadHost ?: "https://oss-cn-shanghai.aliyuncs.com/",
            OSSStsTokenCredentialProvider(
                ossInfo.accessKeyId,
                ossInfo.accessKeySecret,
                ossInfo.securityToken
            ),
            ClientConfiguration().apply {
                maxConcurrentRequest = 2
                maxErrorRetry = 2
            }
        )
    }
}


/**
 * Builds its own client on the fixed endpoint, ignoring uploadHost, then uploads one image and
 * returns the new resource id.
 */
suspend fun uploadImageSingle(img:String):String{
    return withContext(Dispatchers.IO) {
        val service=Api.get(OssService::class.java)
        val ossInfo=service.getOssInfo().getOrThrow()
        val ossClient=OSSClient(
            getApp().getOrThrow(),
            "https://oss-cn-shanghai.aliyuncs.com/",
            OSSStsTokenCredentialProvider(
                ossInfo.accessKeyId,
                ossInfo.accessKeySecret,
                ossInfo.securityToken
            ),
            ClientConfiguration().apply {
                maxConcurrentRequest = 2
                maxErrorRetry = 2
            }
        )

        val userInfo=SpHelper.decodeParcelable("user_info",User::class.java) as User
        val time=DateUtil.longToString(System.currentTimeMillis(),"yyyyMMdd")
        val sb = StringBuilder()
        val numberAll = (0..9).toList()
        // The six-digit suffix draws its first digit from subList(1, 9), which holds 1 to 8, and
        // the other digits from 0 to 9, e.g. "305172".
        for (i in 0 until 6) {
            sb.append(
                if (i == 0) { // 首位不能为'0',无前导零
                    numberAll.subList(1, 9).random().toString()
                } else {
                    numberAll.random().toString()
                }
            )
        }


        // The suffix follows the user id with no separator, so user id 42 with suffix 305172 gives
        // ".../42305172.jpg".
        val path="temp/user/face/"+time+"/"+userInfo.corp_id+"/"+userInfo.id+sb.toString()+".jpg"
        ossClient.putObject(PutObjectRequest("sxy-library", path, img))


        // Throws IllegalArgumentException if the server returns no id.
        service.resourceCreate("0",userInfo.corp_id.toString(),"10",path,"image",2).getOrThrow().id?: throw IllegalArgumentException("")
    }
}

/**
 * Uploads the paths one by one with the caller's client, then registers them all in one request.
 * If a later upload throws, the earlier objects stay stored but none are registered. An empty list
 * sends "[]".
 */
suspend fun uploadImageMulite(img:List<String>,ossClient:OSSClient):List<OssReportResourceMuilt>{
    return withContext(Dispatchers.IO) {
        val service=Api.get(OssService::class.java)
        val userInfo=SpHelper.decodeParcelable("user_info",User::class.java) as User
        val resources=ArrayList<String>()
        img.forEach {
            val time=DateUtil.longToString(System.currentTimeMillis(),"yyyyMMdd")
            var sb = StringBuilder()
            val numberAll = (0..9).toList()
            for (i in 0 until 6) {
                sb.append(
                    if (i == 0) { // 首位不能为'0',无前导零
                        numberAll.subList(1, 9).random().toString()
                    } else {
                        numberAll.random().toString()
                    }
                )
            }
            var path="temp/user/face/"+time+"/"+userInfo.corp_id+"/"+userInfo.id+sb.toString()+".jpg"
            ossClient.putObject(PutObjectRequest("sxy-library", path, it))
            // The JSON object is built by concatenation, and its name field carries the corp_id.
            resources.add("{\"group_id\":\"0\",\"name\":\""+userInfo.corp_id+"\",\"size\":\"10\",\"path\":\""+path+"\",\"type\":\"image\",\"show\":2}")
        }
        // 列表的 toString() 形如 "[a, b]",作为 json 数组提交
        service.resourceCreateMulity(resources.toString()).getOrThrow()
    }
}


/**
 * Uploads the cover image, then registers the video id and the image path separately, returning
 * both ids joined by a comma, e.g. "17,18".
 */
suspend fun uploadImageAndVideo(videoId: String,imgPath:String,ossClient:OSSClient):String{
    return withContext(Dispatchers.IO) {
        val service=Api.get(OssService::class.java)
        val userInfo=SpHelper.decodeParcelable("user_info",User::class.java) as User
        val time=DateUtil.longToString(System.currentTimeMillis(),"yyyyMMdd")
        val sb = StringBuilder()
        val numberAll = (0..9).toList()
        for (i in 0 until 6) {
            sb.append(
                if (i == 0) { // 首位不能为'0',无前导零
                    numberAll.subList(1, 9).random().toString()
                } else {
                    numberAll.random().toString()
                }
            )
        }


        val path="temp/user/face/"+time+"/"+userInfo.corp_id+"/"+userInfo.id+sb.toString()+".jpg"
        ossClient.putObject(PutObjectRequest("sxy-library", path, imgPath))
        val videos=service.resourceCreate("0",userInfo.corp_id.toString(),"1048576",videoId,"video",2).getOrThrow().id
        val image=service.resourceCreate("0",userInfo.corp_id.toString(),"10",path,"image",2).getOrThrow().id
        "$videos,$image"
    }
}

/**********************************************
 * 上传附件到 oss 并登记为 document 资源
 * fileName.拓展名
 * fileSize
 ***********************************************/

suspend fun uploadAttachmentOrThrow(
    fileName: String,
    fileSize: Int,
    fileContent: ByteArray,
    onProgress: ((progress: Int) -> Unit)? = null
): OssReportResource {
    // getOss switches to Dispatchers.IO itself, so it can run outside withContext.
    val ossClient = getOss()
    val userInfo = SpHelper.decodeParcelable("user_info", User::class.java) as User
    val time = DateUtil.longToString(System.currentTimeMillis(), "yyyyMMdd")
    // A dashless UUID has 32 hex characters, and substring(8) keeps the last 24.
    val random = UUID.randomUUID().toString().replace("-","").substring(8)
    // A name without a dot yields an empty extension, leaving a trailing dot in realName.
    val type = fileName.substringAfterLast('.', "")
    val realName = "$random.$type".urlEncoded()
    val path = "temp/user/attachment/${time}/${userInfo.corp_id}/${realName}"
    val put= PutObjectRequest("sxy-library", path, fileContent)
    // The percent is computed in Long before toInt, e.g. 512 of 2048 bytes gives 25.
    put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
        onProgress?.invoke((100 * currentSize / totalSize).toInt())
    }

    withContext(Dispatchers.IO) { ossClient.putObject(put) }

    // Registers the original fileName and size as a "document" and returns the whole
    // OssReportResource, not just its id.
    return  withContext(Dispatchers.IO) { Api.get(OssService::class.java).resourceCreate("0", fileName,fileSize.toString(),path,"document",2).getOrThrow() }
}
