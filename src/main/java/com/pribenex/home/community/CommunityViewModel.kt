/*
 * Backs the community screens: it fetches plates, paged post, comment and like lists, post details
 * and play URLs, and sends likes, posts, comments and deletions, and uploads images and videos.
 * Each request reads the stored token through SpHelper and runs through applySchedulers. Results
 * are posted to LiveData fields that views observe, and failures go through ExceptionHandle and
 * usually into onError. The paged loaders share one page counter and the noMoreData flag, so a
 * screen calls a reset method (refresh, loadMList, loadOList, loadOZList, refreshCommentList) for
 * page one, then the plain loader for each next page. Video publishing first asks the server for
 * upload credentials and then runs the VOD uploader. After that it either uploads the cover image
 * or calls resourceCreat, and hands the result to the caller.
 */
package com.pribenex.home.community

import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.home.HomeApiRepository
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.bean.CommunityListResp
import com.pribenex.base.bean.CommunityMyListResp
import com.pribenex.base.bean.PlateResp
import com.pribenex.base.bean.User
import com.pribenex.base.bean.VideoInfoResource
import com.pribenex.base.bus.RxBus
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.KLog

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import splitties.init.appCtx
import splitties.toast.createToast

class CommunityViewModel : ViewModel() {
    /**
     * Every request stored here disposes the one before it, so starting any call, even a
     * delete, cancels whatever list load or post is still in flight. Likes are kept in their own
     * slot and only cancel an earlier like. Detail, plate, post-count,
     * play-info and resource calls are not kept here and are never cancelled.
     */
    private var disposable: Disposable? = null
    private var likeDisposable: Disposable? = null

    /**
     * Turns true after the first successful page from any of the four list loaders and never goes
     * back to false; getCommentList does not set it.
     */
    var firstLoaded: Boolean = false
        private set
    lateinit var hash: String
    lateinit var id: String
    private val service: HomeApiRepository by lazy { Injection.provideHomeRepository() }

    /**
     * Next page to request, starting at 1. Every paged loader reads and advances this one counter,
     * so switching to another list without a reset method continues from the old list's page
     * number.
     */
    private var page = 1
    /**
     * Set after each page: true when the page held fewer than 10 items, the fixed page size, so a
     * full last page of exactly 10 still leaves it false.
     */
    var noMoreData = false
        private set
    //出错信号
    private val _onError = MutableLiveData<Unit>()
    /**
     * Fires with Unit as a bare signal; observers learn that some call failed, not which one.
     */
    val onError: LiveData<Unit> = _onError

    //评论&回复结果

    private val _comment = MutableLiveData<String>()
    /**
     * Carries either a "##"-containing position or "post" from sendComment, or the number from
     * getPostNum, which may be null.
     */
    val onComment: LiveData<String> = _comment

    //删除结果

    private val _delete = MutableLiveData<String>()
    /**
     * Receives "ok" after a post is deleted, or the caller's position after a comment is deleted.
     */
    val onDelete: LiveData<String> = _delete

    //点赞与发布结果

    private val _onLike = MutableLiveData<String>()
    /**
     * Shared by likes and publishing: a like posts its position or "error", and a successful
     * publish posts "ok".
     */
    val onLike: LiveData<String> = _onLike

    //视频播放地址

    private val _playUrl = MutableLiveData<String>()
    val playUrl: LiveData<String> = _playUrl

    //板块

    private val _plate: ArrayList<PlateResp> = arrayListOf()
    val plate = MutableLiveData<List<PlateResp>>()

    //社区列表

    private val _dataList: ArrayList<CommunityListResp> = arrayListOf()
    /**
     * Fed by both loadDataList and loadMDataList, which fill the same backing _dataList, so
     * whichever ran last decides its contents.
     */
    val dataList = MutableLiveData<List<CommunityListResp>>()

    //评论列表

    private val _commentList: ArrayList<CommunityComment> = arrayListOf()
    /**
     * Fed by loadODataList and getCommentList through the shared _commentList buffer.
     */
    val commentList = MutableLiveData<List<CommunityComment>>()

    //我的列表

    private val _zanList: ArrayList<CommunityMyListResp> = arrayListOf()
    val zanList = MutableLiveData<List<CommunityMyListResp>>()

    //帖子详情

    private val _detail = MutableLiveData<CommunityListResp>()
    val detail: LiveData<CommunityListResp> = _detail

    /**
     * Requests the plate list. Null or empty data adds nothing, but the list is still posted so
     * observers get a value. On failure only a toast is shown and onError is not posted.
     */
    fun loadModule() {
        service
            .getPlate(SpHelper.decodeString(Constants.Token))
            .applySchedulers()
            .subscribe({
                if (it.data.isNullOrEmpty()) {
                    _plate.addAll(arrayListOf())
                } else {
                    _plate.addAll(it.data)
                }

                plate.postValue(_plate)
            }) {
                createToast(appCtx, "未发现模块", Toast.LENGTH_SHORT).show()
                ExceptionHandle.handleException(it)
            }
    }

    /**
     * Loads the current page of the main post list and does not reset page itself. Example: after
     * refresh, page 1 returns 10 posts, the list is cleared and refilled, page becomes 2 and
     * noMoreData stays false. The next call returns 4 posts, which are appended, page becomes 3
     * and noMoreData turns true.
     */
    fun loadDataList(dataType: String? = null, type: String) {
        disposable?.dispose()
        disposable = service
            .getCommunityList(
                SpHelper.decodeString(Constants.Token),
                dataType,
                type,
                page,
                10
            )

            .applySchedulers()
            .subscribe(
                {
                    if (!firstLoaded) {
                        firstLoaded = true
                    }
                    // The clear happens only in the success path, so a failed refresh leaves the
                    // old items in place.
                    if (page == 1) {
                        _dataList.clear()
                    }

                    // Advanced before the size check, so even an empty page moves the counter on.
                    page++
                    val dataset = it.data ?: arrayListOf()
                    noMoreData = dataset.size < 10
                    _dataList.addAll(dataset)
                    // Posts the backing list itself, so observers hold the same instance that
                    // later pages append to.
                    dataList.postValue(_dataList)
                },
                {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
            )
    }

    /**
     * Loads the user's own posts when dataType is "post" and the liked list for any other value.
     * Both go into the same _dataList that loadDataList uses. loadMList is the page-one entry.
     */
    fun loadMDataList(dataType: String) {
        disposable?.dispose()
        disposable = (if(dataType=="post") {
            service
                .getCMyList(
                    SpHelper.decodeString(Constants.Token),
                    page,
                    10
                )
        } else {
            service
                .getCZanList(
                    SpHelper.decodeString(Constants.Token),
                    page,
                    10
                )
        })
            .applySchedulers()
            .subscribe(
                {
                    if (!firstLoaded) {
                        firstLoaded = true
                    }
                    if (page == 1) {
                        _dataList.clear()
                    }

                    page++
                    val dataset = it.data ?: arrayListOf()
                    noMoreData = dataset.size < 10
                    _dataList.addAll(dataset)
                    dataList.postValue(_dataList)
                },
                {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
            )
    }

    /**
     * Pages the comment list without a post id into _commentList, the same buffer that
     * getCommentList fills.
     */
    fun loadODataList() {
        disposable?.dispose()
        disposable = service
            .getCCommentList(
                SpHelper.decodeString(Constants.Token),
                page,
                10
            )
            .applySchedulers()
            .subscribe(
                {
                    if (!firstLoaded) {
                        firstLoaded = true
                    }
                    if (page == 1) {
                        _commentList.clear()
                    }

                    page++
                    val dataset = it.data ?: arrayListOf()
                    noMoreData = dataset.size < 10
                    _commentList.addAll(dataset)
                    commentList.postValue(_commentList)
                },
                {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
            )
    }

    /**
     * Pages into _zanList, which is typed as CommunityMyListResp, unlike the other list buffers.
     */
    fun loadOZDataList() {
        disposable?.dispose()
        disposable = service
            .getCZanedtList(
                SpHelper.decodeString(Constants.Token),
                page,
                10
            )
            .applySchedulers()
            .subscribe(
                {
                    if (!firstLoaded) {
                        firstLoaded = true
                    }
                    if (page == 1) {
                        _zanList.clear()
                    }

                    page++
                    val dataset = it.data ?: arrayListOf()
                    noMoreData = dataset.size < 10
                    _zanList.addAll(dataset)
                    zanList.postValue(_zanList)
                },
                {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
            )
    }

    /**
     * Clears GlideImageLoadManager.ImgDataSize before going back to page one.
     */
    fun loadMList(dataType: String) {
        GlideImageLoadManager.ImgDataSize.clear()
        page = 1
        loadMDataList(dataType)
    }

    fun loadOList( ) {
        page = 1
        loadODataList()
    }

    fun loadOZList() {
        page = 1
        loadOZDataList()
    }

    /**
     * Resets page so that loadDataList clears and replaces the list when the response succeeds.
     */
    fun refresh(dataType: String? = null, type: String) {
        page = 1
        loadDataList(dataType, type)
    }

    /**
     * Only disposes the shared request, cancelling any list load, post, comment or delete in
     * flight, and starts nothing new.
     */
    fun loadData() {
        disposable?.dispose()
    }

    //点赞/反赞

    fun thumbLikeOrCancel(communityPostId: String, type: String, cancel: String, position: String) {
        // A cancel value equal to "1" sends thumbLikeCancel, and any other value sends thumbLike.
        // Success echoes the caller's position to onLike; failure posts "error" there instead of
        // using onError.
        likeDisposable?.dispose()
        likeDisposable =
            (if (cancel == "1") {
                service.thumbLikeCancel(
                    SpHelper.decodeString(Constants.Token),
                    communityPostId,
                    type
                )
            } else {
                service.thumbLike(
                    SpHelper.decodeString(Constants.Token),
                    communityPostId,
                    type
                )
            }).applySchedulers()
                .subscribe({
                    _onLike.postValue(position)
                }) {
                    _onLike.postValue("error")
                    ExceptionHandle.handleException(it)
                }
    }

    //普通动态发布

    fun postCommunity(
        content: String,
        anon: String,
        community_plate_id: String? = "0",
        image: String? = null,
        attachmentIds: String
    ) {
        // Publishing uses the shared slot, so it cancels an in-flight list load, and any request
        // started before its response arrives drops the publish result. On success it also posts
        // CommunityPublishedEvent on RxBus for subscribers elsewhere. community_plate_id defaults
        // to "0".
        disposable?.dispose()
        disposable =
            service.sendCommunity(
                SpHelper.decodeString(Constants.Token),
                community_plate_id,
                content,
                image,
                anon,
                attachmentIds
            )
                .applySchedulers().subscribe({
                    createToast(appCtx, "发布成功", Toast.LENGTH_SHORT).show()
                    _onLike.postValue("ok")
                    RxBus.getDefault().post(CommunityPublishedEvent)
                }) {
                    createToast(appCtx, "发布失败", Toast.LENGTH_SHORT).show()
                    _onError.postValue(Unit)
                    ExceptionHandle.handleException(it)
                }

    }

    //获取评论列表

    fun getCommentList(communityPostId: String, communityCommentId: String, type: String) {
        // Pages comments or replies for one post. refreshCommentList is its page-one entry, and
        // unlike the list loaders it never sets firstLoaded.
        disposable?.dispose()
        disposable =
            service.getCommentList(
                SpHelper.decodeString(Constants.Token),
                communityPostId,
                communityCommentId,
                type,
                page,
                10
            ).applySchedulers().subscribe({
                if (page == 1) {
                    _commentList.clear()
                }

                page++

                val dataset = it.data ?: arrayListOf()
                noMoreData = dataset.size < 10
                _commentList.addAll(dataset)
                commentList.postValue(_commentList)
            }) {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            }
    }

    fun refreshCommentList(communityPostId: String, communityCommentId: String, type: String) {
        // Resets to page one after clearing GlideImageLoadManager.ImgDataSize.
        GlideImageLoadManager.ImgDataSize.clear()
        page = 1
        getCommentList(communityPostId, communityCommentId, type)
    }

    //帖子详情

    fun getCommunityDetail(id: String) {
        // Not kept in any slot, so it runs alongside list loads and cannot be cancelled. A
        // response with null data is treated as an error.
        service.getCommunityDetail(
            SpHelper.decodeString(Constants.Token), id
        ).applySchedulers().subscribe({
            if (it.data == null) {
                _onError.postValue(Unit)
            } else {
                _detail.postValue(it.data)
            }
        }) {
            ExceptionHandle.handleException(it)
            _onError.postValue(Unit)
        }
    }

    //删除动态

    fun deleteCommunity(id: String) {
        disposable?.dispose()
        // Posts "ok", while a comment deletion posts a position, which lets observers of onDelete
        // tell the two apart.
        disposable = service.deleteCommunity(SpHelper.decodeString(Constants.Token), id)
            .applySchedulers().subscribe({
                _delete.postValue("ok")
            }) {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            }
    }

    //删除评论

    fun deleteCommunityComment(id: String, position: String) {
        disposable?.dispose()
        disposable = service.deleteCommunityComment(SpHelper.decodeString(Constants.Token), id)
            .applySchedulers().subscribe({
                _delete.postValue(position)
            }) {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            }
    }

    //普通评论发布

    fun sendComment(
        community_plate_id: String,
        content: String,
        community_post_id: String,
        community_comment_id: String,
        reply_user_id: String,
        anon: String,
        image: String? = null,
        position: String
    ) {
        // A position containing "##" is echoed unchanged, and any other value collapses to "post".
        // Example: "3##1" posts "3##1", while "3" posts "post".
        disposable?.dispose()
        disposable = service.sendCommunityComment(
            SpHelper.decodeString(Constants.Token),
            community_plate_id,
            content,
            community_post_id,
            community_comment_id,
            reply_user_id,
            image,
            anon
        ).applySchedulers().subscribe({
            createToast(appCtx, "操作成功", Toast.LENGTH_SHORT).show()
            if(position.contains("##")) {
                _comment.postValue(position)
            } else {
                _comment.postValue("post")
            }
        }) {
            ExceptionHandle.handleException(it)
            _onError.postValue(Unit)
        }
    }

    //动态数据

    fun getPostNum(community_plate_id: String) {
        // Posts data.number into onComment, sharing that stream with sendComment results; null
        // data posts null.
        service.getPostNumber(
            SpHelper.decodeString(Constants.Token),
            community_plate_id
        ).applySchedulers().subscribe({
            _comment.postValue(it.data?.number)
        }) {
            ExceptionHandle.handleException(it)
            _onError.postValue(Unit)
        }
    }

    //创建附件

    fun resourceCreat(videoId: String ,hash: String,corp_id:String,onSuccess: (String) -> Unit) {
        // Failures are reported through onError, and onSuccess is only called on success.
        service.resourPost(hash, "0",corp_id,1024*1024,
            videoId, "video")
            .applySchedulers()
            .subscribe({
                // A missing data or id becomes the string "null", which is still passed to
                // onSuccess.
                onSuccess(it.data?.id.toString())
            }) {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            }
    }

    /**
     * Uploads every path with uploadImageMulite, then joins the returned ids into one
     * comma-separated string for onSuccess.
     */
    fun commit(path: List<String>,oss: OSSClient, onSuccess: (String) -> Unit) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on Dispatchers.IO, so onSuccess is invoked off the main thread. Any
                // exception is reported through onError and the callback does not fire.
                runCatching { var muiltImg = uploadImageMulite( path,oss)
                    var muiltImgRes = ""
                    muiltImg?.let {
                        for (muilt in muiltImg) {
                            muiltImgRes = muiltImgRes + "," + muilt.id
                        }
                    }
                    // Drops the leading comma added by the loop. Example: ids 5 and 9 build
                    // ",5,9", which becomes "5,9".
                    muiltImgRes =  muiltImgRes.substring(1, muiltImgRes.length)
                    onSuccess(muiltImgRes)
                }.onFailure { _onError.postValue(Unit) }
            }
        }

    }

    /**
     * Builds the OSS client on Dispatchers.IO and calls onSuccess on that thread. A failure is
     * swallowed by runCatching without posting onError, so the callback simply never fires.
     */
    fun getOss(onSuccess: (OSSClient) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    onSuccess(getOss())
                }
            }
        }

    }

    /**
     * Posts the URL of the first PlayInfo entry, or null when data is missing or the list is
     * empty.
     */
    fun getVideoPlayInfo(videoId: String )  {
        service.getVideoInfo(
            SpHelper.decodeString(Constants.Token),
            videoId
        )
            .applySchedulers()
            .subscribe({
                _playUrl.postValue(it.data?.PlayInfoList?.PlayInfo?.firstOrNull()?.PlayURL)
            }) {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            }
    }

    /**
     * Asks the server for VOD upload credentials, then uploads the video with the given uploader.
     * After the upload succeeds it either uploads the cover image or registers the video with
     * resourceCreat, and passes the resulting value to onSuccess.
     */
    fun upLoadVideo(
        imgPath: String?,
        fileName: String,
        videoPath: String,
        uploader: VODUploadClientImpl,
        oss: OSSClient,
        onSuccess: (String) -> Unit
    ) {
        // Read before runCatching, so a missing stored user throws to the caller instead of being
        // caught.
        val userInfo = SpHelper.decodeParcelable<User>("user_info", User::class.java)!!
        runCatching {
            // 六位随机数字前缀，首位不为0
            val randomPrefix: String = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9).let { digits ->
                StringBuilder().apply {
                    // Example: the first digit is drawn from subList(1, 9), so it is 1 to 8, and
                    // the five others come from 0 to 9, giving something like "407215".
                    repeat(6) { i ->
                        when (i) {
                            0 -> {
                                append(digits.subList(1, 9).random())
                            }
                            else -> append(digits.random())
                        }
                    }
                }.toString()
            }
            // The server gets both names, for example "clip.mp4" and "407215clip.mp4".
            val realName = randomPrefix + fileName
            // runCatching only covers building and subscribing; results arrive later through the
            // subscribe callbacks. Null data in the response ends the flow with no callback and no
            // error.
            service
                .upLoadVideo(userInfo!!.hash, fileName, realName)
                .applySchedulers()
                .subscribe({ it ->
                    it.data?.let {
                        val videoResource: VideoInfoResource = it
                        val info = VodInfo()
                        info.title = fileName
                        info.desc = ""
                        info.cateId = 19
                        info.isProcess = true//是否需要对视频进行转码处理
                        // The file is added and the callback set before start(), while the
                        // credentials are attached only later, in onUploadStarted.
                        uploader.addFile(videoPath, info) //文件路径，与文件原名，上传后在点播系统显示的标题。


                        uploader.init(object : VODUploadCallback() {
                            override fun onUploadStarted(uploadFileInfo: UploadFileInfo?) {
                                super.onUploadStarted(uploadFileInfo)
                                KLog.e("onUploadStarted ------------- ")
                                // Applies the UploadAuth and UploadAddress returned by the server
                                // to the file that is starting.
                                uploader.setUploadAuthAndAddress(
                                    uploadFileInfo,
                                    videoResource.UploadAuth,
                                    videoResource.UploadAddress
                                )
                            }

                            // 文件上传成功
                            override fun onUploadSucceed(
                                info: UploadFileInfo?,
                                result: VodUploadResult?
                            ) {
                                super.onUploadSucceed(info, result)
                                KLog.e("onsucceed ------------------" + result?.videoid.toString())


                                // With a cover image, uploadImageAndVideo runs on Dispatchers.IO
                                // and onSuccess is called on that thread. Without one,
                                // resourceCreat is called with the stored user's hash and corp_id.
                                if (!imgPath.isNullOrEmpty()) {
                                    viewModelScope.launch {
                                        withContext(Dispatchers.IO) {
                                            runCatching {
                                                val oosImg =  uploadImageAndVideo(videoResource.VideoId,imgPath,oss)
                                                onSuccess(oosImg)
                                            }.onFailure { _onError.postValue(Unit) }
                                        }
                                    }
                                } else {
                                    resourceCreat(videoResource.VideoId,userInfo.hash,userInfo.corp_id.toString()
                                    ) { id -> onSuccess(id) }
                                }

                            }

                            override fun onUploadFailed(
                                info: UploadFileInfo?,
                                code: String?,
                                message: String?
                            ) {
                                // Only logs: onError is not posted here, so onSuccess never fires
                                // and the view gets no failure signal.
                                super.onUploadFailed(info, code, message)
                                KLog.e("onUploadFailed ------------------" + code + message)

                            }

                            override fun onUploadProgress(
                                info: UploadFileInfo?,
                                uploadedSize: Long,
                                totalSize: Long
                            ) {
                                // Progress is only logged and is not exposed to observers.
                                super.onUploadProgress(info, uploadedSize, totalSize)
                                KLog.e("onProgress ------------------ " + info?.filePath + " " + uploadedSize + " " + totalSize)
                            }

                            override fun onUploadTokenExpired() {
                                // Only logs; no new credentials are requested.
                                super.onUploadTokenExpired()
                                //上传凭证过期回调
                                KLog.e("onExpired ------------- ")

                            }
                        })
                        uploader.start()
                    }

                }) {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
        }
    }
}
