/*
 * Backs a screen of wrongly answered questions: it pages through the server's error list, checks
 * submitted answers, removes entries and uploads an image that is then registered with the server.
 * Results reach observers only through LiveData posted from subscription callbacks, and errors go
 * to the shared exception handler. Every request carries `hash`, so it must be set before any
 * call. The upload runs as a chain: fetch temporary storage credentials, build an OSS client on a
 * new thread, put the file, then register its object key and post the returned preview.
 */
package com.pribenex.me.wrong

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pribenex.base.AppConfig
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.base.BschoolApplication
import com.pribenex.base.bean.CheckExamResp
import com.pribenex.base.bean.WrongResp
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.utils.ToastUtils

import io.reactivex.disposables.Disposable

import splitties.toast.toast

class WrongViewModel :ViewModel(){
    var level: String? =null
    var type: String? =null
    /**
     * Sent as the first argument of every repository request.
     */
    var hash = ""
    /**
     * Next page to request; reset to 1 by loadData and advanced after each successful load.
     */
    var page =1
    /**
     * Set after each load; true once a page returns fewer than 10 items.
     */
    var noMoreData =false
        private set
    private var oss: OSS? = null
    private var task: OSSAsyncTask<PutObjectResult>? = null
    /**
     * Resetting to page 1 makes the success handler clear the accumulated list before adding
     * results.
     */
    fun loadData(question:String?=null){
        page =1
        getExamErrorList(question)
    }
    private val disposables = mutableMapOf<Int, Disposable>()
    private val service: MineApiRepository = Injection.provideMineRepository()
    private val _errorList = mutableListOf<WrongResp>()
    val errorList: MutableLiveData<List<WrongResp>> = MutableLiveData()
    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError

    private val _onClear = MutableLiveData<Unit>()
    val onClear: LiveData<Unit> = _onClear

    private val _onCheck = MutableLiveData<CheckExamResp>()
    val onCheck: LiveData<CheckExamResp> = _onCheck

    private val _onImg = MutableLiveData<String>()
    val onImg:LiveData<String> = _onImg
    fun submit(questionID:String,answer:String){
        service.checkExamAnswer(hash,questionID,answer)
            .applySchedulers()
            .subscribe({
                val checkData = it.data
                if(checkData!=null){
                    // Tags the result with the question it answers so observers can match it; a
                    // null payload shows the server message instead.
                    checkData.questionId = questionID
                    _onCheck.postValue(it.data)
                }else{
                    toast(it.message)
                }

            },{
                ExceptionHandle.handleException(it)
            })
    }
    fun clearData(questionID:String?){
        service.removeErrorExam(hash,questionID)
            .applySchedulers()
            .subscribe({
                // Only signals success; the local list is not changed here, so the observer has to
                // reload.
                _onClear.postValue(Unit)
            },{
                ExceptionHandle.handleException(it)
            })
    }
    fun getExamErrorList(question:String?=null){
        // Requests pages of 10, the same size used below to detect the last page.
        service.getExamErrorList(hash,level,type,question,page,10)
            .applySchedulers()
            .subscribe({ it ->
                if(page ==1){
                    // Example: page 1 returns 10 items, so the list is replaced, page becomes 2
                    // and noMoreData stays false; page 2 then returns 4 items, which are appended,
                    // page becomes 3 and noMoreData becomes true.
                    _errorList.clear()
                }
                page++
                val resp = it.data ?: emptyList()
                noMoreData = resp.size <10
                _errorList.addAll(resp)
                // Posts the same backing list instance each time, not a copy.
                errorList.postValue(_errorList)
            }, {
                ExceptionHandle.handleException(it)
                // The failure is also reported through onError so the screen can end its loading
                // state.
                _onError.postValue(Unit)
            })
        }

    override fun onCleared() {
        disposables.forEach {
            it.value.dispose()
        }
        super.onCleared()
    }

    fun updateAverag(pathes: String, cropId: String) {
        // Each call fetches fresh temporary credentials before uploading.
        service.getOss(hash).applySchedulers().subscribe({ it ->
            val data = it.data
            Thread(Runnable {
                val accessKeyId = data.accessKeyId
                val keySecret = data.accessKeySecret
                val token = data.securityToken
                val ecenter = AppConfig.serverUrl("https://oss-cn-shanghai.aliyuncs.com/")
                // Replaces the client field with one built from the temporary key, secret and
                // token.
                oss = initOSS(ecenter, accessKeyId,keySecret, token)
                //后面加上时间戳防止重复
                val objectKey = String.format("%s/%s/%s%s", "corp", cropId, System.currentTimeMillis(), pathes)
                uploadFile(pathes, objectKey, cropId)
            }).start()
        }, {
            ExceptionHandle.handleException(it)
        })
    }

    private fun uploadFile(path:String,objectKey:String,corpId: String) {
        // Uploads the local file at path into that bucket under the generated key.
        val request = PutObjectRequest("sxy-library", objectKey, path)
        request.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            }
        // The completion callback is the only place the upload result is handled.
        task = oss?.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The server learns of the object only after the upload succeeds.
                submitImg(objectKey, corpId)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // Failures end the chain here; no image is registered and onImg is not posted.
                ToastUtils.showShort("网络异常")
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }
    private fun submitImg(objectKey: String, corpId: String) {
        // Registers the uploaded key with the server; the preview is posted only when the response
        // carries data.
        service.resoursePost(hash, "0", corpId, 10, objectKey, "avatar")
            .applySchedulers()
            .subscribe({ it ->
                val data =it.data
                if(data!=null){
                    _onImg.postValue(data.preview)
                }
            }, {
                ExceptionHandle.handleException(it)
            })

    }

    private fun initOSS(endpoint: String, accessKeyId: String,keySecret: String, token: String): OSS {
        val conf = ClientConfiguration()
        // Allows up to 2 concurrent requests and 2 retries per failed request.
        conf.maxConcurrentRequest = 2
        conf.maxErrorRetry = 2
        OSSLog.enableLog()
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, keySecret, token)
        // Built with the application instance as context.
        return OSSClient(BschoolApplication.getInstance() as Context?, endpoint, credentialProvider, conf)
    }
}
