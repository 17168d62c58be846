/*
 * Fetches an open live session's details, its system messages, its message history and an IM
 * signature from EmbaApiRepository, and sends learning records back. Every request passes the
 * value stored under Constants.Emab as its first argument, runs through applySchedulers, and
 * publishes its result to LiveData with postValue. Errors are passed to ExceptionHandle in
 * doOnError. The subscriptions of the load methods and getIMSign are kept in disposable or
 * disposables, so onCleared can cancel them.
 */
package com.pribenex.emba.openLiving

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.emba.EmbaApiRepository
import com.pribenex.base.bean.EmbaLearningRecordsInfo
import com.pribenex.base.bean.MessageLogBean
import com.pribenex.base.bean.OpenClassLiveBean
import com.pribenex.base.bean.UserSigBean
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OpenLivingViewModel:ViewModel() {
    /**
     * Holds only the loadData subscription, so a new loadData call can cancel the request that is
     * still running.
     */
    private var disposable: Disposable? = null
    /**
     * Collects the list and signature requests, which are never cancelled one by one; onCleared
     * cancels them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Must be set before loadData reads it, or that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var livingId:String

    private val service: EmbaApiRepository by lazy { Injection.provideEmbaRepository() }

    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError

    private val _content = MutableLiveData<OpenClassLiveBean>()
    val contentBean: LiveData<OpenClassLiveBean> = _content

    private val _userSign = MutableLiveData<UserSigBean>()
    val userSign: LiveData<UserSigBean> = _userSign


    private val _systemInfo = mutableListOf<String>()
    /**
     * Exposed as MutableLiveData, so code outside the view model can also post to it.
     */
    val systemInfo = MutableLiveData<List<String>>()

    private val _historyInfo = mutableListOf<MessageLogBean>()
    val historyInfo = MutableLiveData<List<MessageLogBean>>()

    fun loadData() {
        // Cancels any earlier session request, so only the latest response reaches contentBean.
        disposable?.dispose()

        // The empty subscribe consumers exist because results are handled in doOnNext and
        // doOnError. Passing an error consumer also keeps RxJava from raising
        // OnErrorNotImplementedException.
        disposable =
            service.getOpenLivingInfo(SpHelper.decodeString(Constants.Emab),livingId).applySchedulers()
                .doOnNext {
                    _content.postValue(it.data)
                }
                .doOnError {
                    ExceptionHandle.handleException(it)
                }
                .subscribe({}, {})

    }

    fun loadSystemInfo(groupId:String){
        service.getOpenLivingSystemInfo(SpHelper.decodeString(Constants.Emab),groupId).applySchedulers()
            .doOnNext {
                    if (it.data != null){
                        // Each call replaces what earlier calls loaded. The same backing list
                        // instance is posted every time.
                        _systemInfo.clear()
                        _systemInfo.addAll(it.data)
                        systemInfo.postValue(_systemInfo)
                    }else{
                        // With no data, the current list is posted again unchanged, so observers
                        // still get an emission. For example, after one call loaded 3 messages, a
                        // response with null data posts the same 3 again.
                        systemInfo.postValue(_systemInfo)
                    }
            }
            .doOnError {
                ExceptionHandle.handleException(it)
            }
            .subscribe({}, {}).let { disposables.add(it) }
    }

    fun loadHistoryInf(groupId:String){
        service.getOpenLivingHistoryInfo(SpHelper.decodeString(Constants.Emab),groupId).applySchedulers()
            .doOnNext {
                if (it.data != null){
                    // Like the system list, each call replaces what earlier calls loaded.
                    _historyInfo.clear()
                    _historyInfo.addAll(it.data)
                    historyInfo.postValue(_historyInfo)
                }else{
                    // As above, a response with null data posts the current history again.
                    historyInfo.postValue(_historyInfo)
                }
            }
            .doOnError {
                ExceptionHandle.handleException(it)
            }
            .subscribe({}, {}).let { disposables.add(it) }
    }

    fun getIMSign(userId: String){
        service.getIMsign(SpHelper.decodeString(Constants.Emab),userId).applySchedulers()
            .doOnNext {
                it.let {
                    // Only a non-null signature is posted. A response without data leaves userSign
                    // unchanged and emits nothing.
                    it.data?.let { sign ->
                        _userSign.postValue(sign)
                    }
                }
            }
            .doOnError {
                ExceptionHandle.handleException(it)
            }
            .subscribe({}, {}).let { disposables.add(it) }
    }

    fun reportLearn(learnInfo:EmbaLearningRecordsInfo){
        val uid=learnInfo.id.toString()
        // The arguments are positional, so their order must match the repository method's
        // parameter order. The response is ignored, and this subscription is not added to
        // disposables, so onCleared does not cancel it.
        service.reportLearn(
            SpHelper.decodeString(Constants.Emab),
            uid,
            learnInfo.uname,
            learnInfo.uphone,
            learnInfo.cid,
            learnInfo.cname,
            learnInfo.rid,
            learnInfo.rname,
            learnInfo.deviceId,
            learnInfo.deviceModel,
            learnInfo.deviceName,
            learnInfo.screenHeight,
            learnInfo.screenWidth,
            learnInfo.connectionType,
            learnInfo.live_id,
            learnInfo.operator,
            learnInfo.systemType,
            learnInfo.systemVersion,
            learnInfo.appVersion,
            learnInfo.type,
            learnInfo.action,
            learnInfo.resourceType,
            learnInfo.current,
            learnInfo.reals,
            learnInfo.time
        ).applySchedulers().subscribe({}, {})
    }

    override fun onCleared() {
        disposable?.dispose()
        // clear disposes every tracked request but, unlike dispose, leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

}
