/*
 * Uploads a bitmap on the IO dispatcher and returns the id of the resource created for it. It
 * fetches temporary credentials, builds an OSS client with them, and stores the image as a JPEG
 * under a generated path. It then reports that path through resourceCreate. Any failed Result is
 * rethrown by getOrThrow.
 */
package com.pribenex.me.face.util

import android.graphics.Bitmap
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.pribenex.base.AppConfig
import com.pribenex.base.bean.User
import com.pribenex.base.extensions.app
import com.pribenex.base.network.Api
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DateUtil
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadImage(img: Bitmap, type: UploadType) = withContext(Dispatchers.IO) {
    val service = Api.get(OssService::class.java)
    // Credentials are fetched anew on each call, and a failure here throws before anything is
    // uploaded.
    val res = service.getOssInfo().getOrThrow()
    val oss = OSSClient(
        app.getOrThrow(),
        AppConfig.serverUrl("https://oss-cn-shanghai.aliyuncs.com/"),
        OSSStsTokenCredentialProvider(res.AccessKeyId, res.AccessKeySecret, res.SecurityToken),
        ClientConfiguration().apply {
            // This allows at most two parallel requests and two retries per failed request.
            maxConcurrentRequest = 2
            maxErrorRetry = 2
        }
    )
    val outputStream = ByteArrayOutputStream()
    img.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    // The cast throws if nothing is stored under user_info.
    val user = SpHelper.decodeParcelable("user_info", User::class.java) as User
    val date = DateUtil.longToString(System.currentTimeMillis(), "yyyyMMdd")
    // This builds six digits, the first from 1 through 8 and the rest from 0 through 9, so a
    // suffix such as 304917 never starts with 0.
    val randomLetters = (0..9).let { num ->
        StringBuilder().apply {
            repeat(6) {
                append(
                    if (it == 0)
                        num.toList().subList(1, 9).random()
                    else
                        num.toList().random()
                )
            }
        }.toString()
    }
    // The path is grouped by day, then corp_id, then user id plus the random suffix.
    val fileName = "temp/user/face/${date}/${user.corp_id}/${user.id}${randomLetters}.jpg"
    oss.putObject(PutObjectRequest("sxy-library", fileName, outputStream.toByteArray()))
    return@withContext service.resourceCreate(
        "0",
        user.corp_id.toString(),
        10.toString(),
        fileName,
        if (type == UploadType.FACE) "face" else "temp"
    ).getOrThrow().id
}
