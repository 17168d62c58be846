/*
 * Declares the network calls of the splash and login flow, each returning an RxJava Observable of
 * BaseResponse, typed with its payload where the call returns one and raw otherwise.
 * HttpDataSourceImpl implements it against ApiService, and SplashApiRepository implements it again
 * by handing every call to a wrapped HttpDataSource, so callers can hold either one behind this
 * type.
 */
package com.pribenex.base.api.service.splash;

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

/**
 * Ten of the fifteen calls take a timestamp string first, and the five phone-based calls (both
 * code requests, both logins and the code check) take the phone number first. No method here takes
 * auth data; HttpDataSourceImpl adds it to every request itself.
 */
public interface HttpDataSource {

    /**
     * 获取登录验证码
     */
    Observable<BaseResponse> getLoginCode(String phone,String type);


    /**
     * 登录接口
     */
    Observable<BaseResponse<List<PhoneLoginBean>>> login(String phone,String code,String keyCode);

    /**
     * 用户信息
     */
    Observable<BaseResponse<User>> getUserInfo(String timestamp);

    /**
     * EMBA用户信息
     */
    Observable<BaseResponse<EmbaUserBean>> getEmbaUserInfo(String timestamp,int id);

    /**
     * 公司列表
     */
    Observable<BaseResponse<List<CompanyListBean>>> getCompanyListInfo(String timestamp);

    /**
     * 选择计划
     */
    Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String timestamp,int id);

    /**
     * 获取版本更新
     */
    Observable<BaseResponse<UpdateBean>> getUpdateInfo(String timestamp);


    /**
     * 获取密码登录
     */
    Observable<BaseResponse<List<CompanyListBean>>> loginByPassword(String phone,String password,String type);


    /**
     * 获取语音验证码
     */
    Observable<BaseResponse> getAudioCode(String phone,String type);


    /**
     * 设置密码
     */
    Observable<BaseResponse> postPassword(String timestamp,String password,String rePassword,String phoneCode);


    /**
     * 验证验证码
     */
    Observable<BaseResponse> checkCode(String phone,String code,String keyCode);

    /**
     * 校验直播
     */
    Observable<BaseResponse> getLiveCheck(String timestamp,String id);


    /**
     * 绑定直播间
     */
    Observable<BaseResponse> getBindRoom(String timestamp,String code,String deviceId);


    /**
     * 直播量
     */
    Observable<BaseResponse> getLiveCount(String timestamp,String id);


    /**
     * 获取项目信息
     */
    Observable<BaseResponse<List<ProjectResource>>> getProjectInfo(String timestamp);
}
