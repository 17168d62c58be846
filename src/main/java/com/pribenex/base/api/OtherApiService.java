/*
 * Declares the HTTP endpoints of the EMBA and live-class backend as a Retrofit interface, which
 * Injection turns into a proxy for HttpEmbaSourceImpl. Every method sends two headers, auth and
 * hash. GET methods then add their own query parameters and POST methods add form fields. Each
 * returns an RxJava Observable of BaseResponse, typed with the expected payload, or raw for some
 * POST calls. Paths mix api/ and wap/ prefixes. Two paths, api/radio/list and
 * wap/tencent-im/group-history-msg, are each declared by two methods, so the method chosen decides
 * which parameters are sent.
 */
package com.pribenex.base.api;

import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.bean.EmbaLearningRecordsInfo;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.ExamInfoBean;
import com.pribenex.base.bean.Handouts;
import com.pribenex.base.bean.LearningProgressBean;
import com.pribenex.base.bean.MessageLogBean;
import com.pribenex.base.bean.OpenClassLiveBean;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.QuestionBean;
import com.pribenex.base.bean.TempStatusBean;
import com.pribenex.base.bean.TermDTO;
import com.pribenex.base.bean.UserSigBean;
import com.pribenex.base.bean.VerifyLiveBean;
import com.pribenex.base.bean.WebBean;
import com.pribenex.base.bean.ZoomBean;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OtherApiService {

        // 回复问题
        @POST("api/wxapp-live-answer/reply")
        @FormUrlEncoded
        Observable<BaseResponse> replayQuestion(@Header("auth")String auth, @Header("hash")String hash, @Field("live_id") String id, @Field("option") String option);

        /**
         * Fetches one radio item by id as a ContentBean. getDailyTopInfo returns the same payload
         * type, and getPlayList and getKnowledgeList return it in lists.
         */
        @GET("api/radio/info")
        Observable<BaseResponse<ContentBean>> getSingleVideoDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("id") String id);

        /**
         * Both id and type go out as query values; a null type is dropped from the URL, leaving
         * only id.
         */
        @GET("api/live/info")
        Observable<BaseResponse<VerifyLiveBean>> getEmbaLive(@Header("auth") String auth, @Header("hash") String hash, @Query("id") String id, @Query("type") String type);

        /**
         * The Java name topId is local only: the value is sent under query key id on
         * api/column/info-mini.
         */
        @GET("api/column/info-mini")
        Observable<BaseResponse<ContentBean>> getDailyTopInfo(@Header("auth") String auth, @Header("hash") String hash, @Query("id") String topId);

        /**
         * Sends nothing but the two headers; the reply carries a ZoomBean inside BaseResponse.
         */
        @GET("api/common/zoom")
        Observable<BaseResponse<ZoomBean>> getZoomInfo(@Header("auth") String auth, @Header("hash") String hash);

        /**
         * The Java parameter position is sent under query key type. For example, getEmbaBanner(a,
         * h, "1") requests api/banner/list?type=1.
         */
        @GET("api/banner/list")
        Observable<BaseResponse<List<BannerEmbaBean>>> getEmbaBanner(@Header("auth") String auth, @Header("hash") String hash, @Query("type") String position);

        //获取直播间系统通知信息
        @GET("wap/tencent-im/system-notification")
        Observable<BaseResponse<List<String>>> getOpenLivingSystemInfo(@Header("auth") String auth, @Header("hash") String hash, @Query("groupId") String groupId);

        //获取历史聊天记录
        @GET("wap/tencent-im/group-history-msg")
        Observable<BaseResponse<List<MessageLogBean>>> getOpenLivingHistoryInfo(@Header("auth") String auth, @Header("hash") String hash, @Query("groupId") String groupId);




    /**
     * Posts a live-viewing report of 24 form fields plus the two headers. All fields are typed
     * String, so the caller must turn numbers such as screenHeight, current or time into text. The
     * parameters are positional and share one type, so swapping two arguments still compiles and
     * sends values under the wrong keys; keep call sites in this exact order. Null fields are left
     * out of the body.
     */
    @POST("wap/report/live")
    @FormUrlEncoded
    Observable<BaseResponse<EmbaLearningRecordsInfo>> reportLearn(@Header("auth") String auth, @Header("hash") String hash,
                                                                  @Field("id") String id, @Field("name") String name, @Field("phone") String phone,
                                                                  @Field("cid") String cid, @Field("cname") String cname, @Field("rid") String rid,
                                                                  @Field("rname") String rname, @Field("deviceId") String deviceId, @Field("deviceModel") String deviceModel,
                                                                  @Field("deviceName") String deviceName,@Field("screenHeight") String screenHeight, @Field("screenWidth") String screenWidth,
                                                                  @Field("connectionType") String connectionType,@Field("liveId") String liveId, @Field("operator") String operator, @Field("systemType") String systemType,
                                                                  @Field("systemVersion") String systemVersion,@Field("appVersion") String appVersion, @Field("type") String type,
                                                                  @Field("action") String action,@Field("resourceType") String resourceType, @Field("current") String current,
                                                                  @Field("reals") String reals, @Field("time") String time);


    /**
     * Same shape as reportLearn but sent to wap/report/learn with 25 fields. The user keys are
     * uid, uname and uphone instead of id, name and phone, and trackId replaces liveId. The single
     * time field becomes start_time and end_time, which the Java parameters startTime and endTime
     * map onto. A call copied from reportLearn needs its argument list changed, not just its
     * method name.
     */
    @POST("wap/report/learn")
    @FormUrlEncoded
    Observable<BaseResponse<EmbaLearningRecordsInfo>> reportEmbaVideoLearn(@Header("auth") String auth, @Header("hash") String hash,
                                                                  @Field("uid") String uid, @Field("uname") String uname, @Field("uphone") String uphone,
                                                                  @Field("cid") String cid, @Field("cname") String cname, @Field("rid") String rid,
                                                                  @Field("rname") String rname, @Field("deviceId") String deviceId, @Field("deviceModel") String deviceModel,
                                                                  @Field("deviceName") String deviceName,@Field("screenHeight") String screenHeight, @Field("screenWidth") String screenWidth,
                                                                  @Field("connectionType") String connectionType,@Field("trackId") String trackId, @Field("operator") String operator,
                                                                  @Field("systemType") String systemType,@Field("systemVersion") String systemVersion,@Field("appVersion") String appVersion,
                                                                  @Field("type") String type,@Field("action") String action,@Field("resourceType") String resourceType,
                                                                  @Field("current") String current,@Field("reals") String reals, @Field("start_time") String startTime,
                                                                  @Field("end_time") String endTime);

    /**
     * Returns a raw BaseResponse, so callers get no typed payload, only the wrapper. The question
     * text goes in form field content beside live_id.
     */
    @POST("api/wxapp-live-question/create")
    @FormUrlEncoded
    Observable<BaseResponse> submitQuestion(@Header("auth") String auth, @Header("hash") String hash,
                                            @Field("live_id") String live_id, @Field("content") String content);

    //学习报告
    @POST("api/report/user-learn")
    @FormUrlEncoded
    Observable<BaseResponse> reportLearnPost(@Header("auth") String auth, @Header("hash") String hash,
                                             @Field("current") String current,@Field("duration") String duration,
                                             @Field("action") String action, @Field("appVersion") String appVersion,
                                             @Field("startTime") String startTime, @Field("endTime") String endTime,
                                             @Field("type") String type,@Field("reportType") String reportType,
                                             @Field("reportId") String reportId,@Field("reportName") String reportName,
                                             @Field("taskId") String taskId, @Field("taskName") String taskName);


    /**
     * Sends only the question id as a form field. The reply is typed as TempStatusBean, unlike the
     * raw wrapper from submitQuestion.
     */
    @POST("api/wxapp-live-question/same")
    @FormUrlEncoded
    Observable<BaseResponse<TempStatusBean>> sameQuestion(@Header("auth") String auth, @Header("hash") String hash,
                                            @Field("id") String id);



    /**
     * The video id is sent under query key video_id, and PlayAuthorBean is the typed payload
     * returned.
     */
    @GET("wap/common/video-play-auth")
    Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(@Header("auth") String auth, @Header("hash") String hash, @Query("video_id") String video_id);

    /**
     * Reads wap/radio/handouts with query key id and returns a WebBean. getHandouts reads
     * api/radio/handouts with radioId and returns Handouts, so the two calls are not
     * interchangeable.
     */
    @GET("wap/radio/handouts")
    Observable<BaseResponse<WebBean>> getEmbaWebContent(@Header("auth") String auth, @Header("hash") String hash, @Query("id") String id);


    /**
     * Headers only, no query parameters; the reply is a list of TermDTO.
     */
    @GET("api/term-user/term-all-sz")
    Observable<BaseResponse<List<TermDTO>>> getProjectSort(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Requests a UserSigBean from wap/tencent-im/user-sig for the userId given as a query value.
     */
    @GET("wap/tencent-im/user-sig")
    Observable<BaseResponse<UserSigBean>> getIMsign(@Header("auth") String auth, @Header("hash") String hash, @Query("userId") String userId);

    //拿到考试信息
    @GET("api/term-radio/exam-info")
    Observable<BaseResponse<ExamInfoBean>> getExamInfo(@Header("auth") String auth, @Header("hash") String hash, @Query("term_exam_id") String term_exam_id, @Query("type") String type);

    //根据id拿到换个回放
    @GET("api/term-radio/detail")
    Observable<BaseResponse<EmbaVideoListBean>> getEmbaVideoDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("radio_id") String termRadioId, @Query("term_radio_id") String termId);

    //获取文化与讲义想的资料
    @GET("api/radio/handouts")
    Observable<BaseResponse<Handouts>> getHandouts(@Header("auth") String auth, @Header("hash") String hash, @Query("radioId") String radioId);


    //获取用户信息
    @GET("api/user/info")
    Observable<BaseResponse<EmbaUserBean>> getEMBAUser(@Header("auth") String auth, @Header("hash") String hash);

    //获取录播列表
    @GET("api/term-radio/list")
    Observable<BaseResponse<List<EmbaVideoListBean>>> getEMBAVideoList(@Header("auth") String auth, @Header("hash") String hash, @Query("term_id") String term_id, @Query("type") String type, @Query("page") int page, @Query("size") int size, @Query("type_id") String parentTypeId);


    //获取直播视频详情
    @GET("api/wxapp-live/index")
    Observable<BaseResponse<OpenClassLiveBean>> getOpenLivingInfo(@Header("auth") String auth, @Header("hash") String hash, @Query("id") String id);

    //获取IM历史聊天记录
    @GET("wap/tencent-im/group-history-msg")
    Observable<BaseResponse<List<MessageLogBean>>> getIMhistory(@Header("auth") String auth, @Header("hash") String hash, @Query("groupId") String liveId);

    //获取直播问题列表
    @GET("api/wxapp-live-question/index")
    Observable<BaseResponse<List<QuestionBean>>> getIMQuestion(@Header("auth") String auth, @Header("hash") String hash, @Query("live_id") String groupId, @Query("page") int page, @Query("size") int size);

    //获取大师分类
    @GET("api/classify/list2")
    Observable<BaseResponse<List<EmbaClassifyBean>>> getEmbaClassify(@Header("auth") String auth, @Header("hash") String hash, @Query("termId") String termId);

    //获取EMBA直播、文化的回放视频视频详情
    @GET("api/radio/list")
    Observable<BaseResponse<List<ContentBean>>> getPlayList(@Header("auth") String auth, @Header("hash") String hash, @Query("columnId") String columnId, @Query("sort") String currentDate, @Query("size") int pageSize, @Query("page") int pageNo, @Query("type") String discussionType);

    //获取EMBA的学习进度
    @GET("api/personal/progress-v2-by-term-id")
    Observable<BaseResponse<List<LearningProgressBean>>> getLearnStep(@Header("auth") String auth, @Header("hash") String hash, @Query("termId") String termId, @Query("page") int pageNo, @Query("size") int pageSize);

    /**
     * Shares api/radio/list with getPlayList but sends only columnId and sort, with no size, page
     * or type keys, so no paging or type filter is requested. For example, getKnowledgeList(a, h,
     * "7", "desc") requests api/radio/list?columnId=7&sort=desc.
     */
    @GET("api/radio/list")
    Observable<BaseResponse<List<ContentBean>>> getKnowledgeList(@Header("auth") String auth, @Header("hash") String hash, @Query("columnId") String columnId,@Query("sort") String sort);


}
