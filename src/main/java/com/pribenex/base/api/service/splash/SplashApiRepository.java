/*
 * Gives callers one shared HttpDataSource that passes every call, with its arguments unchanged and
 * in the same order, to the HttpDataSource it wraps, and returns that source's Observable
 * untouched. It also extends BaseModel. The wrapped source is fixed when the single instance is
 * constructed. getInstance creates that instance lazily under double-checked locking, and
 * destroyInstance clears it so a later getInstance can wrap a different source.
 */
package com.pribenex.base.api.service.splash;

import com.pribenex.base.base.BaseModel;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.PhoneLoginBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class SplashApiRepository extends BaseModel implements HttpDataSource {

    /**
     * Volatile so the unlocked read in getInstance never sees a partly built repository from
     * another thread.
     */
    private static volatile SplashApiRepository INSTANCE = null;
    /**
     * Final: the wrapped source cannot change for the life of the instance, so switching sources
     * needs destroyInstance followed by a new getInstance call.
     */
    private final HttpDataSource mHttpDataSource;

    private SplashApiRepository(HttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Only the first call that finds no instance uses its httpDataSource argument. Later calls
     * return the existing repository and ignore whatever they pass.
     */
    public static SplashApiRepository getInstance(HttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (SplashApiRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashApiRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops only the shared reference; a repository already held elsewhere keeps working with its
     * original source.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }




    @Override
    public Observable<BaseResponse> getLoginCode(String phone, String type) {
        // This and every method below add no logic of their own. Emissions and errors come
        // straight from the wrapped source's Observable.
        return mHttpDataSource.getLoginCode(phone,type);
    }

    @Override
    public Observable<BaseResponse<List<PhoneLoginBean>>> login(String phone, String code, String type) {
        return mHttpDataSource.login(phone,code,type);
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo(String timestamp) {
        return mHttpDataSource.getUserInfo(timestamp);
    }

    @Override
    public Observable<BaseResponse<EmbaUserBean>> getEmbaUserInfo(String timestamp, int id) {
        return mHttpDataSource.getEmbaUserInfo(timestamp,id);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> getCompanyListInfo(String timestamp) {
        return mHttpDataSource.getCompanyListInfo(timestamp);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String timestamp, int id) {
        return mHttpDataSource.getPlanSubDetail(timestamp,id);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdateInfo(String timestamp) {
        return mHttpDataSource.getUpdateInfo(timestamp);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> loginByPassword(String phone, String password, String type) {
        return mHttpDataSource.loginByPassword(phone,password,type);
    }

    @Override
    public Observable<BaseResponse> getAudioCode(String phone, String type) {
        return mHttpDataSource.getAudioCode(phone,type);
    }

    @Override
    public Observable<BaseResponse> postPassword(String timestamp, String password, String rePassword, String phoneCode) {
        return mHttpDataSource.postPassword(timestamp, password, rePassword, phoneCode);
    }

    @Override
    public Observable<BaseResponse> checkCode(String phone, String code, String keyCode) {
        return mHttpDataSource.checkCode(phone, code, keyCode);
    }

    @Override
    public Observable<BaseResponse> getLiveCheck(String timestamp, String id) {
        return mHttpDataSource.getLiveCheck(timestamp,id);
    }

    @Override
    public Observable<BaseResponse> getBindRoom(String timestamp, String code, String deviceId) {
        return mHttpDataSource.getBindRoom(timestamp, code, deviceId);
    }

    @Override
    public Observable<BaseResponse> getLiveCount(String timestamp, String id) {
        return mHttpDataSource.getLiveCount(timestamp,id);
    }

    @Override
    public Observable<BaseResponse<List<ProjectResource>>> getProjectInfo(String timestamp) {
        return mHttpDataSource.getProjectInfo(timestamp);
    }
}
