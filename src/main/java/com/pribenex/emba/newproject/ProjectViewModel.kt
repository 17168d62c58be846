/*
 * Loads project data for a screen through the home repository. Each public loader launches a
 * coroutine in viewModelScope, switches to Dispatchers.IO, runs a fetch and passes the result to
 * the caller's callback. Failures are never rethrown: getProject reports them on onEmba, and the
 * other three loaders report them on onError, both as Unit events posted from the background
 * thread. firstLoaded records that a list loader finished its callback without throwing.
 */
package com.pribenex.emba.newproject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.home.HomeApiRepository
import com.pribenex.base.bean.CommunityComment
import com.pribenex.base.bean.CommunityListResp
import com.pribenex.base.bean.ProjectResource

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectViewModel: ViewModel() {
    private var disposable: Disposable? = null
    /**
     * Only the loaders can set this, and only to true; nothing here resets it.
     */
    var firstLoaded = false
        private set
    var noMoreData = false
        private set
    /**
     * The repository is created on first access, not when the view model is built.
     */
    private val service: HomeApiRepository by lazy {
        Injection.provideHomeRepository()
    }

    private var page = 1


    /**
     * Carries Unit, so observers learn only that a load failed, not which load failed or why.
     */
    private val _onError=MutableLiveData<Unit>()
    val onError:LiveData<Unit> =  _onError

    private val _onEmba=MutableLiveData<Unit>()
    val onEmba:LiveData<Unit> =  _onEmba


    private val _comment = MutableLiveData<String>()


    private val _commentList = mutableListOf<CommunityComment>()
    val commentList = MutableLiveData<List<CommunityComment>>()





    private val _detail= MutableLiveData<CommunityListResp>()
    val detail:LiveData<CommunityListResp> =  _detail

    fun getProject(onSuccess:(List<ProjectResource>)->(Unit)) {
        viewModelScope.launch {
            // The fetch and onSuccess both run on the IO dispatcher, so callers must move to the
            // main thread before touching views.
            withContext(Dispatchers.IO) {
                try {
                    val result = getProject()
                    onSuccess(result)
                }catch (e:Throwable){
                    _onEmba.postValue(Unit)
                }
            }
        }
    }

    fun getProjectList(planId:String,onSuccess:(List<ProjectItem>)->(Unit)) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = getProjectList(planId)
                    onSuccess(result)
                    // Because this is set after the callback, an exception thrown inside onSuccess
                    // also goes to the catch block, posts onError and leaves firstLoaded
                    // unchanged.
                    firstLoaded = true
                }catch (e:Throwable){
                    _onError.postValue(Unit)
                }
            }
        }
    }

    fun getGroupItemList(planId:String,groupId:String,onSuccess:(List<ProjectListResource>)->(Unit)) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = getGroupItemList(planId,groupId)
                    onSuccess(result)
                    firstLoaded = true
                }catch (e:Throwable){
                    _onError.postValue(Unit)
                }
            }
        }
    }

    fun getStudySteps(planId:String,onSuccess:(List<ProjectListResource>)->(Unit)) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = getStudySteps(planId)
                    onSuccess(result)
                    firstLoaded = true
                }catch (e:Throwable){
                    _onError.postValue(Unit)
                }
            }
        }
    }
}
