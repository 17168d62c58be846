/*
 * Loads one course's daily catalog data through the API repository and hands each result to the
 * screen as LiveData. Callers must set courseId, and sort for the list, before loading, because
 * both are lateinit and are read when a request is built. A new top-info, list or play-auth
 * request disposes the previous request of its kind, while ad requests collect in a composite.
 * onCleared disposes all of them, and errors go to ExceptionHandle.
 */
package com.pribenex.emba.daybusiness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.emba.EmbaApiRepository
import com.pribenex.base.bean.BannerEmbaBean
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.bean.Handouts
import com.pribenex.base.bean.PlayAuthorBean
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DailyCatalogViewModel : ViewModel() {

    private val service: EmbaApiRepository by lazy {
        Injection.provideEmbaRepository()
    }
    private var disposable: Disposable? = null


    private var topInfoDisposable: Disposable? = null
    /**
     * This is the next page to request, starting at 1 and going up by one after each list
     * response.
     */
    private var page = 1
    /**
     * This is set after each list response and is true when a page brings back fewer than 10
     * items.
     */
    var noMoreData = false
        private set
    lateinit var courseId: String
    lateinit var sort: String


    //错误数据刷新
    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError


    private val _auth = MutableLiveData<PlayAuthorBean?>()
    val playAuthorBean: LiveData<PlayAuthorBean?> = _auth


    private val _top = MutableLiveData<ContentBean?>()
    val top: LiveData<ContentBean?> = _top

    private val _web = MutableLiveData<Handouts?>()
    val web: LiveData<Handouts?> = _web


    /**
     * Each loadAd result appends to this list, and banner is posted this same list.
     */
    private val _banner = mutableListOf<BannerEmbaBean>()
    val banner = MutableLiveData<List<BannerEmbaBean>>()


    //记录列表
    private val _dataList = mutableListOf<ContentBean>()
    /**
     * The same backing list is posted each time, so observers see later pages added to it.
     */
    val dataList = MutableLiveData<List<ContentBean>>()


    fun loadTopInfo() {
        // Disposing first drops an earlier top-info request still in flight, so its late response
        // cannot overwrite a newer one.
        topInfoDisposable?.dispose()
        val flow = service.getDailyTopInfo(SpHelper.decodeString(Constants.Emab), courseId)

        topInfoDisposable = flow.applySchedulers().doOnNext {
            _top.value = it?.data
        }.subscribe({}, { ExceptionHandle.handleException(it) })

    }


    fun loadData(size: Int) {
        disposable?.dispose()
        val single = service.getPlayList(SpHelper.decodeString(Constants.Emab), courseId, sort, size, page,"all")
        disposable = single.applySchedulers().doOnNext {
            // Page 1 marks a fresh load, so old rows are cleared before appending. For example,
            // refreh sets page 1, the response clears the list, adds up to 20 rows and leaves page
            // at 2.
            if (page == 1) _dataList.clear()
            page++
            val content = it.data ?: listOf()
            // For example, a page of 7 items sets noMoreData to true, while a full page of 20
            // leaves it false.
            noMoreData = content.size < 10
            _dataList.addAll(content)
            dataList.postValue(_dataList)
        }.doOnError {
            ExceptionHandle.handleException(it)
        }.subscribe({}, {})

    }

    fun refreh() {
        page = 1
        loadData(20)
    }

    fun loadAd(radioId: String) {

        // The handouts request starts only after the banner request emits, and the two results
        // travel on together as one pair.
        val flow = service.getEmbaBanner(SpHelper.decodeString(Constants.Emab), "daily").flatMap {
            service.getHandouts(SpHelper.decodeString(Constants.Emab), radioId).map { h-> it to h }
        }

        adDisposables.add(flow.applySchedulers()
            .doOnNext {
                // A null banner payload adds nothing, but banner is still posted the existing
                // list.
                if (it.first.data != null) _banner.addAll(it.first.data as Collection<BannerEmbaBean>)
                banner.postValue(_banner)
                // Handouts are posted only when present, so a missing payload leaves web as it
                // was.
                if (it.second?.data != null) _web.postValue(it.second?.data)
            }.doOnError {
                ExceptionHandle.handleException(it)
            }
            .subscribe({}, {}))
    }

    fun getPlayAuth(file_origion: String?){
        // A null file_origion sends no request and leaves any earlier play-auth request running.
        if (file_origion != null) {
            playAuthDisposable?.dispose()
            val flow = service.getPlayAuthor(SpHelper.decodeString(Constants.Emab), file_origion)
            playAuthDisposable = flow.applySchedulers()
                .doOnNext {
                    _auth.postValue(it.data)
                }
                .doOnError {
                    ExceptionHandle.handleException(it)
                }
                .subscribe({}, {})
        }
    }

    private var playAuthDisposable: Disposable? = null

    private val adDisposables = CompositeDisposable()

    /**
     * Every request kind is disposed here, so no response can arrive after the ViewModel is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        topInfoDisposable?.dispose()
        playAuthDisposable?.dispose()
        adDisposables.dispose()
        super.onCleared()
    }
}
