/*
 * Turns each HttpDataSource call into the matching ApiService call and returns ApiService's
 * Observable as it is. The arguments pass through in the same order, after a leading value from
 * AppConfig.getAuth(1). One ApiService is held, and the object is shared as a process-wide
 * singleton that getInstance builds lazily; destroyInstance drops it so the next getInstance
 * builds a new one.
 */
package com.pribenex.base.api.service.splash;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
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

public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed instance, which the double-checked locking depends on.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    /**
     * Set only by the constructor; every call in this class goes through it.
     */
    private ApiService apiService;

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating one.
     * The apiService argument is used only by the call that creates the instance; later calls
     * return that first instance even when passed a different ApiService.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

   /**
    * Only clears the shared reference; code still holding the old instance keeps using it, and the
    * next getInstance creates a fresh one with whatever ApiService it is given.
    */
   public static void destroyInstance() {
        INSTANCE = null;
    }
    /**
     * Private, so instances come only through getInstance.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse> getLoginCode(String phone,String type) {
        // AppConfig.getAuth(1) is called anew on every request rather than stored, so whatever it
        // returns at the moment a call is made is what goes into that request.
        return apiService.getLoginCode(AppConfig.getAuth(1),phone,type);
    }

    @Override
    public Observable<BaseResponse<List<PhoneLoginBean>>> login(String phone, String code,String type) {
        return apiService.login(AppConfig.getAuth(1),phone,code,type);
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo(String timestamp) {
        return apiService.getUserInfo(AppConfig.getAuth(1),timestamp);
    }

    @Override
    public Observable<BaseResponse<EmbaUserBean>> getEmbaUserInfo(String timestamp,int id) {
        return apiService.getEmbaUserInfo(AppConfig.getAuth(1),timestamp,id);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> getCompanyListInfo(String timestamp) {
        return apiService.getCompanyListInfo(AppConfig.getAuth(1),timestamp);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String timestamp, int id) {
        return apiService.getPlanSubDetail(AppConfig.getAuth(1),timestamp,id);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdateInfo(String timestamp) {
        return apiService.getUpdateInfo(AppConfig.getAuth(1),timestamp);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> loginByPassword(String phone, String password, String type) {
        return apiService.loginByPassword(AppConfig.getAuth(1),phone,password,type);
    }

    @Override
    public Observable<BaseResponse> getAudioCode(String phone, String type) {
        return apiService.getAudioCode(AppConfig.getAuth(1),phone,type);
    }

    @Override
    public Observable<BaseResponse> postPassword(String timestamp, String password, String rePassword,String phoneCode) {
        return apiService.postPassword(AppConfig.getAuth(1),timestamp,password,rePassword,phoneCode);
    }

    @Override
    public Observable<BaseResponse> checkCode(String phone, String code, String keyCode) {
        return apiService.checkCode(AppConfig.getAuth(1),phone,code,keyCode);
    }

    @Override
    public Observable<BaseResponse> getLiveCheck(String timestamp, String id) {
        return apiService.getLiveCheck(AppConfig.getAuth(1),timestamp,id);
    }

    @Override
    public Observable<BaseResponse> getBindRoom(String timestamp, String code, String deviceId) {
        return apiService.getBindRoom(AppConfig.getAuth(1),timestamp,code,deviceId);
    }

    @Override
    public Observable<BaseResponse> getLiveCount(String timestamp, String id) {
        return apiService.getLiveCount(AppConfig.getAuth(1),timestamp,id);
    }

    @Override
    public Observable<BaseResponse<List<ProjectResource>>> getProjectInfo(String timestamp) {
        return apiService.getProjectInfo(AppConfig.getAuth(1),timestamp);
    }
}
