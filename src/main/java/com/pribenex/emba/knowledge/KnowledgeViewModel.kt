/*
 * Fetches the knowledge list, a video's details, and its details together with play authorization
 * through EmbaApiRepository. Each request passes the value SpHelper stores under Constants.Emab.
 * All three share one disposable, so starting any request cancels the one still running, and
 * onCleared cancels the last. getContent and getVideoDeatil read the lateinit videoId, which must
 * be set before either is called. Failures go to ExceptionHandle, and the two detail calls also
 * post onError.
 */
package com.pribenex.emba.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.emba.EmbaApiRepository
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.bean.PlayAuthorBean
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

class KnowledgeViewModel() : ViewModel() {
    /**
     * This one slot holds whichever request ran last.
     */
    private var disposable: Disposable? = null
    /**
     * If this is read before it is set, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var videoId:String
    private val service: EmbaApiRepository by lazy { Injection.provideEmbaRepository() }
    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit>
        get() = _onError
    private val _auth = MutableLiveData<PlayAuthorBean>()
    val playAuthorBean: LiveData<PlayAuthorBean>
        get() = _auth
    private val _content = MutableLiveData<ContentBean>()
    val contentBean: LiveData<ContentBean>
        get() = _content
    /**
     * The same backing list is reused on every load and posted as it is.
     */
    private val _KnowledgeList = arrayListOf<ContentBean>()
    val KnowledgeList = MutableLiveData<List<ContentBean>>()
    fun loadData(){
        disposable?.dispose()
        // If the request fails, nothing is posted and the empty error consumer swallows the
        // failure, so KnowledgeList keeps its last value.
        disposable = service.getKnowledgeList(SpHelper.decodeString(Constants.Emab))
            .applySchedulers()
            .doOnNext{
                // Each call replaces the list with the whole column and posts it.
                _KnowledgeList.clear()
                _KnowledgeList.addAll(it.data)
                KnowledgeList.postValue(_KnowledgeList)
            }
            .doOnError { ExceptionHandle.handleException(it) }
            .subscribe({}, {})
    }
    /**
     * 获取视频详细信息
     */
    fun getContent() {
        disposable?.dispose()
        disposable = service.getSingleVideoDetail(SpHelper.decodeString(Constants.Emab), videoId).applySchedulers()
            .doOnNext {
                _content.postValue(it.data)
            }
            .doOnError { ExceptionHandle.handleException(it) }
            .subscribe({}, { _onError.postValue(Unit) })
    }

    fun getVideoDeatil() {
        disposable?.dispose()
        disposable = service.getSingleVideoDetail(SpHelper.decodeString(Constants.Emab), videoId)
            .flatMap { detail ->
                service.getPlayAuthor(SpHelper.decodeString(Constants.Emab), detail.data?.file_origion)
                    .map { author -> Pair(detail, author) }
            }.applySchedulers()
            .doOnNext {
                // The detail and the authorization are published only when both requests succeed.
                _content.value = it.first.data
                _auth.postValue(it.second.data)
            }.doOnError { ExceptionHandle.handleException(it) }.subscribe({}, { _onError.postValue(Unit) })
    }

    override fun onCleared() {
        // Disposing here stops a pending response from posting to LiveData after the view model is
        // cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
