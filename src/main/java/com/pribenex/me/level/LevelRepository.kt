/*
 * Forwards the mine API calls for user level data and adds a reusable path for level details.
 * Detail requests are wrapped in ObservableLazy and go through a function produced by memoize over
 * getUserLevelDetailI. Passing reset to getUserLevelDetailLazy replaces that function with a fresh
 * one before making the call.
 */
package com.pribenex.me.level

import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.level.LevelDetailResource
import com.pribenex.base.bean.level.LevelListParentResource
import com.pribenex.base.bean.level.UserLevelResource
import com.pribenex.base.functional.memoize
import com.pribenex.base.http.BaseResponse
import io.reactivex.Observable

class LevelRepository {

    /**
     * The service is created on the first use of any request method.
     */
    private val service: MineApiRepository by lazy {
        Injection.provideMineRepository()
    }

    fun getUserLevel(hash: String): Observable<BaseResponse<UserLevelResource>> = service.getUserLevel(hash)

    fun getUserLevelList(hash: String): Observable<BaseResponse<LevelListParentResource>> = service.getUserLevelList(hash)

    private fun getUserLevelDetailI(hash: String, levelId: String): Observable<BaseResponse<LevelDetailResource>> =
            service.getUserLevelDetail(hash, levelId).lazy()

    private var getUserLevelDetailLazyI: (String, String) -> Observable<BaseResponse<LevelDetailResource>> =
            ::getUserLevelDetailI.memoize()

    /**
     * Synchronized so that a reset and the call that follows it use the same function reference
     * across threads.
     */
    @Synchronized
    fun getUserLevelDetailLazy(hash: String, levelId: String, reset: Boolean = false) : Observable<BaseResponse<LevelDetailResource>> {
        if (reset) {
            getUserLevelDetailLazyI = ::getUserLevelDetailI.memoize()
        }

        return  getUserLevelDetailLazyI.invoke(hash, levelId)
    }

}

/**
 * File-private helper that wraps an Observable in ObservableLazy; only getUserLevelDetailI uses
 * it.
 */
private fun <T> Observable<T>.lazy(): ObservableLazy<T> = ObservableLazy(this)
