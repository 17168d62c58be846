/*
 * Holds the state of a live meeting's detail screen. loadDetail fetches the detail for hash and
 * id, posts it to data (or signals errorCommand), and fetches comment progress into request. The
 * two checkIsLiving overloads run a live check and, on success, navigate through ARouter to either
 * a Tencent anchor screen or an Aliyun splash route. id and hash are lateinit, so they must be
 * assigned before any request is made. Each request kind keeps one Disposable, so a new call
 * cancels the pending one.
 */
package com.pribenex.home.livemeeting.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.home.HomeApiRepository
import com.pribenex.base.bean.CommentProgressBean
import com.pribenex.base.bean.Compere
import com.pribenex.base.bean.LiveMeetingDetail
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import io.reactivex.disposables.Disposable

class LiveMeetingDetailViewModel : ViewModel() {

    /**
     * 请求重新加载的标记，置为 true 时记录时间
     */
    var requestReloadFlag = false
        set(value) {
            field = value
            if (value) {
                requestReloadFlagTimeStamp = System.currentTimeMillis()
            }
        }
    /**
     * A value of -1 means requestReloadFlag has never been set to true.
     */
    private var requestReloadFlagTimeStamp: Long = -1
    var clearAliyunFlag = false
        set(value) {
            field = value
            if (value) {
                clearAliyunFlagTimeStamp = System.currentTimeMillis()
            }
        }
    private var clearAliyunFlagTimeStamp: Long = -1
    /**
     * The repository is obtained from Injection on the first request, not when the view model is
     * built.
     */
    private val service: HomeApiRepository by lazy {
        Injection.provideHomeRepository()
    }

    lateinit var id: String
    lateinit var hash: String

    private val _data = MutableLiveData<LiveMeetingDetail>()
    private val _request = MutableLiveData<CommentProgressBean>()
    val errorCommand: MutableLiveData<Unit> = MutableLiveData()
    var firstLoaded = false

    val data: LiveData<LiveMeetingDetail>
        get() = _data

    val request: LiveData<CommentProgressBean>
        get() = _request

    private var disposable: Disposable? = null
    private var checkDisposable: Disposable? = null

    fun loadDetail(onSuccess: ((detail: LiveMeetingDetail) -> Unit)? = null) {
        // Cancels any in-flight detail request so an older response cannot overwrite a newer one
        // in data.
        disposable?.dispose()
        disposable = service.getLiveDetail(hash, id)
            .applySchedulers()
            .doOnEach {
                // doOnEach runs for both success and error, so the reload flag is cleared however
                // the request ends.
                requestReloadFlag = false
            }
            .subscribe({
                _data.postValue(it.data)
                onSuccess?.invoke(it.data)
            }, {
                errorCommand.postValue(Unit)
                ExceptionHandle.handleException(it)
            })
        // Starts alongside the detail request rather than after it, so request may update before
        // or after data.
        queryCommentRecord()
    }

    fun queryCommentRecord(onSuccess: ((detail: CommentProgressBean) -> Unit)? = null) {
        // Uses the fixed type "live" and argument "0"; the empty error handler ignores failures,
        // leaving request at its last value.
        service.queryCommentRecord(hash, "live", id, "0")
            .applySchedulers()
            .subscribe({
                _request.postValue(it.data)
                onSuccess?.invoke(it.data)
            }, {})
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending detail load and live check once the view model is cleared.
        disposable?.dispose()
        checkDisposable?.dispose()
    }

    /**
     * 检验
     */
    fun checkIsLiving(viewed_count: String, path: String?, list: List<Compere>) {
        // Both overloads share checkDisposable, so a call to either one cancels a pending check
        // from the other, and only the latest check can navigate.
        checkDisposable?.dispose()
        checkDisposable = service.getLiveCheck(hash, id)
            .applySchedulers()
            .subscribe({

                // The check's response body is not read; any successful response leads to
                // navigation.
                ARouter.getInstance()
                    .build("/tencent/detail")
                    .withString("type", "anchor")
                    .withString("mCurrentAudienceCount", viewed_count)
                    .withObject("list", list)
                    .withString("ppt", path)
                    .navigation()
            }, {
                ExceptionHandle.handleException(it)
            })
    }


    /**
     * 检验后进入阿里云直播页
     */
    fun checkIsLiving(mode: String, status: String) {
        checkDisposable?.dispose()
        checkDisposable = service.getLiveCheck(hash, id)
            .applySchedulers()
            .subscribe({
                // Unlike the Tencent route, this one passes the meeting id as detailId.
                ARouter.getInstance()
                    .build("/splash/aliyun")
                    .withString("type", "anchor")
                    .withString("model", mode)
                    .withString("status", status)
                    .withString("detailId", id)
                    .navigation()
            }, {
                ExceptionHandle.handleException(it)
            })

    }
}
