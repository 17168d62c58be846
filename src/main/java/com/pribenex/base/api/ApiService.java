/*
 * Declares the Retrofit HTTP endpoints the app uses to reach its backend. They cover phone and
 * password login, courses and chapters, study plans, certificates, rankings, exams and
 * wrong-answer practice, notices, levels and medals, community posts, live sessions, teaching
 * review, uploads and app updates. Each method maps to one request on a path relative to the
 * Retrofit base URL. The answer comes back as an RxJava Observable of BaseResponse, typed with the
 * payload bean the method declares. Almost every call sends an "auth" header. The login and
 * verification-code calls send only that header, while most of the others add a "hash" header as
 * well.
 */
package com.pribenex.base.api;

import com.pribenex.base.bean.BannerBean;
import com.pribenex.base.bean.CertBean;
import com.pribenex.base.bean.CertDetailBean;
import com.pribenex.base.bean.CertIdBean;
import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.CheckExamResp;
import com.pribenex.base.bean.ClassChapterInfo;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.bean.CommentProgressBean;
import com.pribenex.base.bean.CommunityComment;
import com.pribenex.base.bean.CommunityListResp;
import com.pribenex.base.bean.CommunityMyListResp;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.ConfigBean;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.ExamAnalysisBean;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.ExamRecordBean;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.bean.ImOnlineState;
import com.pribenex.base.bean.LevelRecordResource;
import com.pribenex.base.bean.LiveInfoDetail;
import com.pribenex.base.bean.LiveMeetingDetail;
import com.pribenex.base.bean.LiveMeetingResource;
import com.pribenex.base.bean.LivingData;
import com.pribenex.base.bean.MedaList;
import com.pribenex.base.bean.MedaListWind;
import com.pribenex.base.bean.MedalDTO;
import com.pribenex.base.bean.MedalGrant;
import com.pribenex.base.bean.MessageList;
import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.NoticeDetailResource;
import com.pribenex.base.bean.NoticeResource;
import com.pribenex.base.bean.OssBean;
import com.pribenex.base.bean.PhoneLoginBean;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlateResp;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.PostNum;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.bean.PushInfoBean;
import com.pribenex.base.bean.Question;
import com.pribenex.base.bean.RankResource;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.bean.ReviewInfo;
import com.pribenex.base.bean.ReviewList;
import com.pribenex.base.bean.SpecialExamResourceWrapper;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.TaskLivingExam;
import com.pribenex.base.bean.TeachIndex;
import com.pribenex.base.bean.TopNoticeResource;
import com.pribenex.base.bean.TotalBean;
import com.pribenex.base.bean.UnreadMessage;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.bean.VideoInfoResource;
import com.pribenex.base.bean.VideoInfoResp;
import com.pribenex.base.bean.WrongResp;
import com.pribenex.base.bean.level.LevelDetailResource;
import com.pribenex.base.bean.level.LevelListParentResource;
import com.pribenex.base.bean.level.UserLevelResource;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通用API
 */
public interface ApiService {

    /**
     * 手机号验证码登录
     */
    @GET("api/user/login-by-phone")
    Observable<BaseResponse<List<PhoneLoginBean>>> login(@Header("auth") String auth,
                                                         @Query("zip") String password, @Query("phone") String phone, @Query("code") String type);

    /**
     * Fetches the current user's profile. Like most methods below, it takes the "auth" and "hash"
     * values as request headers rather than query parameters, so they stay out of the URL. With
     * Retrofit, a null header argument leaves that header off the request.
     */
    @GET("api/user/info")
    Observable<BaseResponse<User>> getUserInfo(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Returns the user's medal list as a plain list. Compare getMedalList, which reads a popup
     * feed, and getMyMedal, which reads one medal's detail.
     */
    @GET("api/my/medal")
    Observable<BaseResponse<List<MedaList>>> getMyMedalList(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Requests a login verification code. The wire names come from the annotations, not the Java
     * parameter names: the argument named password goes out as the "zip" query value and phone
     * goes out as "phone". The return type is the raw BaseResponse with no payload type, so only
     * the envelope is decoded.
     */
    @GET("api/user/phone-code")
    Observable<BaseResponse> getLoginCode(@Header("auth") String auth,
                                          @Query("zip") String password, @Query("phone") String phone);

    /**
     * Lists the companies tied to the signed-in account, returned as CompanyListBean items.
     * loginByPassword also returns this type.
     */
    @GET("api/user/corp")
    Observable<BaseResponse<List<CompanyListBean>>> getCompanyListInfo(@Header("auth") String auth,
                                                                       @Header("hash") String hash);

    /**
     * Fetches a separate user record for one company. corpId is a primitive int, so it is always
     * sent, and a default of 0 goes out as "corpId=0".
     */
    @GET("api/user/login-zxsxy")
    Observable<BaseResponse<EmbaUserBean>> getEmbaUserInfo(@Header("auth") String auth,
                                                           @Header("hash") String hash,
                                                           @Query("corpId") int corpId);


    /**
     * Checks a verification code. Arguments bind by position to the annotated names: the first
     * string is sent as "zip", the second as "phone" and the third as "code". Callers must pass
     * values in that order, whatever the Java parameter names suggest.
     */
    @GET("api/user/check-verify-code")
    Observable<BaseResponse> checkCode(@Header("auth") String auth,
                                       @Query("zip") String code, @Query("phone") String zip, @Query("code") String phone);

    /**
     * Logs in with a password as a form-encoded POST, so the values travel in the request body
     * rather than the URL. By position the strings are sent as "zip", "phone" and "password". The
     * reply is a list of companies, not a single user.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<List<CompanyListBean>>> loginByPassword(@Header("auth") String auth,
                                                                    @Field("zip") String code, @Field("phone") String zip, @Field("password") String phone);

    /**
     * Changes the password as a form-encoded POST. By position the four strings become the "zip",
     * "phone", "password" and "code" fields, so the fourth argument, named type, carries the
     * verification code.
     */
    @FormUrlEncoded
    @POST("api/user/update-password")
    Observable<BaseResponse> postPassword(@Header("auth") String auth,
                                          @Field("zip") String code, @Field("phone") String zip, @Field("password") String phone, @Field("code") String type);

    /**
     * Requests a voice verification code. The first string is sent as "zip" and the second as
     * "phone". Like the other login-flow calls, it sends no "hash" header.
     */
    @GET("api/user/audio-code")
    Observable<BaseResponse> getAudioCode(@Header("auth") String auth,
                                          @Query("zip") String code, @Query("phone") String zip);

    /**
     * Fetches up to size banners of the given type. size is an int and is always sent. A null type
     * is dropped from the query by Retrofit, so the request then carries no type filter.
     */
    @GET("api/banner/index")
    Observable<BaseResponse<List<BannerBean>>> getBannerList(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("size") int size
            , @Query("type") String type);


    /**
     * Pages through course categories. page and size are sent as given, and no paging base or
     * limit is enforced here.
     */
    @GET("api/classify/index")
    Observable<BaseResponse<List<ClassifyBean>>> getClassify(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("page") int page
            , @Query("size") int size
    );

    /**
     * Pages through courses. classifyId is passed as a String, so a null value omits the filter
     * from the request.
     */
    @GET("api/lesson/index")
    Observable<BaseResponse<List<ClassListBean>>> getClassList(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("page") int page
            , @Query("size") int size
            , @Query("classifyId") String classifyId
    );

    /**
     * Fetches one course by its int id.
     */
    @GET("api/lesson/info")
    Observable<BaseResponse<ClassListInfo>> getClassInfo(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("id") int id);


    /**
     * Lists the chapters of one course.
     */
    @GET("api/chapter/index")
    Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("lessonId") int lessonId
    );

    /**
     * Calls the same "api/chapter/info" path as getChapterDetail but decodes the reply as
     * ClassChapterInfo, and it sends no lessonId. The payload type a caller receives depends only
     * on which of the two methods it uses.
     */
    @GET("api/chapter/info")
    Observable<BaseResponse<ClassChapterInfo>> getClassChapterInfo(@Header("auth") String auth
            , @Header("hash") String hash
            , @Query("id") int id);

    /**
     * Shares its path with getClassChapterInfo, adds a lessonId string, and decodes the reply as
     * ChapterDetailBean.
     */
    @GET("api/chapter/info")
    Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("id") int id, @Query("lessonId") String lessonId);

    /**
     * Fetches a chapter in the context of a study plan. It returns the same ChapterDetailBean as
     * getChapterDetail, so one view model can show either result.
     */
    @GET("api/chapter/plan-chapter-info")
    Observable<BaseResponse<ChapterDetailBean>> getChapterPlanDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("planId") int planId, @Query("chapterId") String chapterId);

    /**
     * Fetches app configuration for the signed-in user.
     */
    @GET("api/config/info")
    Observable<BaseResponse<ConfigBean>> getConfig(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Pages through study plans filtered by an int status, which is always sent. The values status
     * can take are defined by the server.
     */
    @GET("api/plan/index")
    Observable<BaseResponse<List<PlanListBean>>> getPlanList(@Header("auth") String auth, @Header("hash") String hash, @Query("page") int page, @Query("size") int size, @Query("status") int status);

    /**
     * Calls "api/plan/lesson" and decodes the reply into the same PlanSubDetail type that
     * getPlanSubDetail returns from "api/plan/info".
     */
    @GET("api/plan/lesson")
    Observable<BaseResponse<PlanSubDetail>> getPlanSubList(@Header("auth") String auth, @Header("hash") String hash, @Query("id") int id);

    @GET("api/plan/info")
    Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("id") int id);

    /**
     * Certificate settings for a plan. The plan is sent under the snake_case query name "plan_id",
     * unlike the camelCase names on most other calls.
     */
    @GET("api/certificate/config")
    Observable<BaseResponse<CertBean>> getCert(@Header("auth") String auth, @Header("hash") String hash, @Query("plan_id") int planId);

    /**
     * Returns the certificate gained for a plan, keyed by "plan_id". getCertDetail2 returns the
     * same CertDetailBean but keys it by certificate id.
     */
    @GET("api/certificate/gain")
    Observable<BaseResponse<CertDetailBean>> getCertDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("plan_id") int planId);

    /**
     * Lists the ids of the user's certificates. Each id can then be passed to getCertDetail2.
     */
    @GET("api/my/certificate")
    Observable<BaseResponse<List<CertIdBean>>> getCertIdList(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Fetches a certificate by id. The Java parameter id is sent as the query "certificateId".
     */
    @GET("api/certificate/info")
    Observable<BaseResponse<CertDetailBean>> getCertDetail2(@Header("auth") String auth, @Header("hash") String hash, @Query("certificateId") int id);

    /**
     * Summary data for the user's profile page.
     */
    @GET("api/my/data")
    Observable<BaseResponse<MineTopData>> getMineData(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Points ranking. It has the same signature and RankResource reply as getCreditRank and
     * getRank and differs only in path. A null departmentId drops that filter from the query.
     */
    @GET("api/integral/ranking")
    Observable<BaseResponse<RankResource>> getIntegralRank(@Header("auth") String auth, @Header("hash") String hash, @Query("type") String type, @Query("departmentId") String departmentId);
    /**
     * Credit ranking on "api/credit/ranking", with the same query shape as the points ranking
     * above.
     */
    @GET("api/credit/ranking")
    Observable<BaseResponse<RankResource>> getCreditRank(@Header("auth") String auth, @Header("hash") String hash, @Query("type") String type, @Query("departmentId") String departmentId);

    /**
     * Personal ranking on "api/my/new-ranking", decoded into the same RankResource.
     */
    @GET("api/my/new-ranking")
    Observable<BaseResponse<RankResource>> getRank(@Header("auth") String auth, @Header("hash") String hash, @Query("type") String type, @Query("departmentId") String departmentId);

    /**
     * Project entries for the home screen.
     */
    @GET("api/project/home/index")
    Observable<BaseResponse<List<ProjectResource>>> getProjectInfo(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Lists the user's exams of the given type.
     */
    @GET("api/my/exam")
    Observable<BaseResponse<List<ExamListBean>>> getMyExam(@Header("auth") String auth, @Header("hash") String hash, @Query("type") String type);

    /**
     * Pages through notices. read, date and name are optional String filters, and any passed as
     * null are left out of the query by Retrofit. page and size are ints and are always sent.
     */
    @GET("api/notice/index")
    Observable<BaseResponse<NoticeResource>> getNoticeList(@Header("auth") String auth, @Header("hash") String hash
            , @Query("read") String read
            , @Query("date") String date
            , @Query("page") int page
            , @Query("size") int size
            , @Query("name") String name);

    /**
     * Fetches one notice. The id is a String here, while course and chapter ids above are ints.
     */
    @GET("api/notice/info")
    Observable<BaseResponse<NoticeDetailResource>> getNoticeDetail(@Header("auth") String auth, @Header("hash") String hash
            , @Query("id") String id);

    /**
     * Totals across the user's plans.
     */
    @GET("api/plan/total")
    Observable<BaseResponse<TotalBean>> getTotalPlanNum(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Count of unread user messages.
     */
    @GET("api/user-message/unread-num")
    Observable<BaseResponse<UnreadMessage>> getUnreadMessageNum(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Sends a purchase reminder with no request parameters. Only the headers identify the user.
     */
    @GET("api/emba/remind-buy")
    Observable<BaseResponse> sendBuy(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Pages through user messages of one type.
     */
    @GET("api/user-message/index")
    Observable<BaseResponse<List<MessageList>>> getMessageList(@Header("auth") String auth, @Header("hash") String hash
            , @Query("type") String type, @Query("page") int page, @Query("size") int size);

    /**
     * Pages through the user's special exams with status and name filters. The reply is wrapped in
     * SpecialExamResourceWrapper rather than a bare list.
     */
    @GET("api/my/special")
    Observable<BaseResponse<SpecialExamResourceWrapper>> getMySpecialExam(@Header("auth") String auth, @Header("hash") String hash,
                                                                          @Query("status") String status, @Query("page") int page, @Query("size") int size, @Query("name") String name);


    /**
     * Fetches an OSS STS upload token under the "common/" path prefix. Its OssBean is needed to
     * upload a file directly, before resourPost registers that file.
     */
    @GET("common/oss/sts-upload-token")
    Observable<BaseResponse<OssBean>> getOSS(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Registers an uploaded file as a resource through a form-encoded POST. The file's name, int
     * size, storage path, type and group id go as snake_case or plain form fields.
     */
    @FormUrlEncoded
    @POST("common/resource/resource-create")
    Observable<BaseResponse<ResourcePostBean>> resourPost(@Header("auth") String auth
            , @Header("hash") String hash, @Field("group_id") String groupId, @Field("name") String name, @Field("size") int size, @Field("path") String path, @Field("type") String type);

    /**
     * Current level of the user.
     */
    @GET("api/level/user")
    Observable<BaseResponse<UserLevelResource>> getUserLevel(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * All levels, wrapped in a parent resource.
     */
    @GET("api/level/list")
    Observable<BaseResponse<LevelListParentResource>> getUserLevelList(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Detail of one level. The Java parameter id is sent as "levelId".
     */
    @GET("api/level/detail")
    Observable<BaseResponse<LevelDetailResource>> getUserLevelDetail(@Header("auth") String auth, @Header("hash") String hash, @Query("levelId") String id);

    /**
     * Pages through the experience log. It shares LevelRecordResource with getMyLevelRecord, which
     * reads the level-change log.
     */
    @GET("api/level/experience-log")
    Observable<BaseResponse<List<LevelRecordResource>>> getMyGrowRecord(@Header("auth") String auth, @Header("hash") String hash
            , @Query("page") int page, @Query("size") int size);

    /**
     * Pages through the level-change log on "api/level/level-log".
     */
    @GET("api/level/level-log")
    Observable<BaseResponse<List<LevelRecordResource>>> getMyLevelRecord(@Header("auth") String auth, @Header("hash") String hash
            , @Query("page") int page, @Query("size") int size);

    /**
     * Pinned notices, unpaged.
     */
    @GET("api/notice/top")
    Observable<BaseResponse<List<TopNoticeResource>>> getTopNotice(@Header("auth") String auth, @Header("hash") String hash);

    /**
     * Confirms a QR-code login on a "web/" path. Unlike the other calls, hash goes as a form
     * field, not a header, next to the scanned token.
     */
    @FormUrlEncoded
    @POST("web/user/login-by-qrcode-submit")
    Observable<BaseResponse> scanLogin(@Header("auth") String auth,
                                       @Field("hash") String hash,
                                       @Field("token") String token);

    /**
     * Gets a video upload token. The argument named type is sent as the query "fileName".
     */
    @GET("common/vod/video-upload-token")
    Observable<BaseResponse<VideoInfoResource>> upLoadVideo(@Header("auth") String auth,
                                                            @Header("hash") String hash,
                                                            @Query("title") String title
                                                            , @Query("fileName") String type);

    /**
     * Fetches exam info. The second string, named examId, is sent as "planId", and liveId as
     * "liveId". Either can be null to leave it out of the query.
     */
    @GET("api/exam/info")
    Observable<BaseResponse<ExamInfo>> getExamInfo(@Header("auth") String auth,
                                                   @Header("hash") String hash,
                                                   @Query("id") String id
                                                   , @Query("planId") String examId
                                                   , @Query("liveId") String liveId
    );

    /**
     * Fetches an exam paper by paper id and exam id.
     */
    @GET("api/paper/info")
    Observable<BaseResponse<ExamPaperBean>> getExamPaper(@Header("auth") String auth,
                                                         @Header("hash") String hash,
                                                         @Query("id") String id, @Query("examId") String examId);

    /**
     * Pages through exam records. The first string, named id, is sent as "examId", with optional
     * planId and liveId filters.
     */
    @GET("api/exam/record")
    Observable<BaseResponse<ExamRecordBean>> getExamRecord(@Header("auth") String auth,
                                                           @Header("hash") String hash,
                                                           @Query("examId") String id, @Query("planId") String planId, @Query("liveId") String liveId, @Query("page") int page,
                                                           @Query("size") int size);


    /**
     * Gets the playback auth info for a video id.
     */
    @GET("common/vod/video-play-auth-info")
    Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(@Header("auth") String auth,
                                                           @Header("hash") String hash,
                                                           @Query("videoId") String videoId);

    /**
     * Gets the playback info for the same kind of video id. It returns VideoInfoResp rather than
     * the auth bean.
     */
    @GET("common/vod/video-play-info")
    Observable<BaseResponse<VideoInfoResp>> getVideoInfo(@Header("auth") String auth,
                                                         @Header("hash") String hash,
                                                         @Query("videoId") String videoId);

    /**
     * Pages through the wrong-answer book filtered by level, type and question text. Null filters
     * are omitted.
     */
    @GET("api/user-exam-error/index")
    Observable<BaseResponse<List<WrongResp>>> getExamErrorList(@Header("auth") String auth,
                                                               @Header("hash") String hash, @Query("level") String level
            , @Query("type") String type, @Query("question") String question, @Query("page") int page, @Query("size") int size);

    /**
     * Loads one wrong question again for retry practice.
     */
    @GET("api/user-exam-error/question")
    Observable<BaseResponse<Question>> getExamAgain(@Header("auth") String auth,
                                                    @Header("hash") String hash, @Query("questionId") String questionId);

    /**
     * Submits an answer to a wrong question as form fields "question_id" and "answer", and returns
     * a CheckExamResp.
     */
    @FormUrlEncoded
    @POST("api/user-exam-error/submit")
    Observable<BaseResponse<CheckExamResp>> checkExamAnswer(@Header("auth") String auth,
                                                            @Header("hash") String hash, @Field("question_id") String questionId, @Field("answer") String answer);

    /**
     * Removes wrong questions. All ids go in the single form field "questionIds", so the caller
     * must join them into one string in the format the server accepts.
     */
    @FormUrlEncoded
    @POST("api/user-exam-error/remove")
    Observable<BaseResponse> removeErrorExam(@Header("auth") String auth,
                                             @Header("hash") String hash, @Field("questionIds") String ids);

    /**
     * Updates the profile through form fields. A null avatar, name or sex is not written into the
     * form body.
     */
    @FormUrlEncoded
    @POST("api/my/update")
    Observable<BaseResponse> editUserInfo(@Header("auth") String auth,
                                          @Header("hash") String hash, @Field("avatar") String avatar, @Field("name") String name, @Field("sex") String sex);

    /**
     * Creates a community post in a plate. image, anon and attachment are plain strings, so any
     * list of images or files must already be encoded into one value.
     */
    @FormUrlEncoded
    @POST("api/community-post/create")
    Observable<BaseResponse> sendCommunity(@Header("auth") String auth,
                                           @Header("hash") String hash, @Field("community_plate_id") String plate,
                                           @Field("content") String content, @Field("image") String image, @Field("anon") String anon,
                                           @Field("attachment") String attachment);

    /**
     * Pages through the user's own community posts.
     */
    @GET("api/community-my/post")
    Observable<BaseResponse<List<CommunityListResp>>> getCMyList(@Header("auth") String auth,
                                                                 @Header("hash") String hash, @Query("page") int page,
                                                                 @Query("size") int size);

    /**
     * Pages through comments made on the user's posts.
     */
    @GET("api/community-my/comment-me")
    Observable<BaseResponse<List<CommunityComment>>> getCCommentList(@Header("auth") String auth,
                                                                     @Header("hash") String hash, @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * Pages through the posts the user has liked, decoded as the same type as the post feed.
     */
    @GET("api/community-my/zan")
    Observable<BaseResponse<List<CommunityListResp>>> getCZanList(@Header("auth") String auth,
                                                                  @Header("hash") String hash, @Query("page") int page,
                                                                  @Query("size") int size);

    /**
     * Pages through the likes others gave the user. It uses CommunityMyListResp instead of the
     * feed type.
     */
    @GET("api/community-my/zan-me")
    Observable<BaseResponse<List<CommunityMyListResp>>> getCZanedtList(@Header("auth") String auth,
                                                                       @Header("hash") String hash, @Query("page") int page,
                                                                       @Query("size") int size);


    /**
     * Post count for one plate id.
     */
    @GET("api/community-plate/post-number")
    Observable<BaseResponse<PostNum>> getPostNumber(@Header("auth") String auth,
                                                    @Header("hash") String hash, @Query("id") String id);


    /**
     * Lists all community plates, unpaged.
     */
    @GET("api/community-plate/index")
    Observable<BaseResponse<List<PlateResp>>> getPlate(@Header("auth") String auth,
                                                       @Header("hash") String hash);


    /**
     * Paged post feed for a plate. The argument named plate is sent as "communityPlateId", along
     * with a type filter.
     */
    @GET("api/community-post/index")
    Observable<BaseResponse<List<CommunityListResp>>> getCommunityList(@Header("auth") String auth,
                                                                       @Header("hash") String hash, @Query("communityPlateId") String plate
            , @Query("type") String type
            , @Query("page") int page
            , @Query("size") int size);


    /**
     * Fetches one post, decoded into the same type as a feed item.
     */
    @GET("api/community-post/info")
    Observable<BaseResponse<CommunityListResp>> getCommunityDetail(@Header("auth") String auth,
                                                                   @Header("hash") String hash, @Query("id") String id);

    /**
     * Pages through comments. The argument named plate is sent as "communityPostId". commentId is
     * optional and selects replies under one comment when given.
     */
    @GET("api/community-comment/index")
    Observable<BaseResponse<List<CommunityComment>>> getCommentList(@Header("auth") String auth,
                                                                    @Header("hash") String hash, @Query("communityPostId") String plate, @Query("communityCommentId") String commentId, @Query("type") String type, @Query("page") int page, @Query("size") int size);


    /**
     * Creates a comment or reply through form fields. A null comment id or reply user id leaves
     * that field out, so the same call serves both top-level comments and replies.
     */
    @FormUrlEncoded
    @POST("api/community-comment/create")
    Observable<BaseResponse> sendCommunityComment(@Header("auth") String auth,
                                                  @Header("hash") String hash, @Field("community_plate_id") String plate, @Field("content") String content, @Field("community_post_id") String postId
            , @Field("community_comment_id") String commentId
            , @Field("reply_user_id") String replyUserId
            , @Field("image") String image
            , @Field("anon") String anon);


    /**
     * Likes a target identified by "communityPostId" and type. thumbLikeCancel undoes it with the
     * same fields.
     */
    @FormUrlEncoded
    @POST("api/community-zan/create")
    Observable<BaseResponse> thumbLike(@Header("auth") String auth,
                                       @Header("hash") String hash, @Field("communityPostId") String id, @Field("type") String type);

    /**
     * Cancels a like with the same two form fields used to create it.
     */
    @FormUrlEncoded
    @POST("api/community-zan/cancel")
    Observable<BaseResponse> thumbLikeCancel(@Header("auth") String auth,
                                             @Header("hash") String hash, @Field("communityPostId") String id, @Field("type") String type);

    /**
     * Paged live list with a playBack filter. getHomeLiveList calls the same path without playBack
     * and decodes the reply as LivingData instead of LiveMeetingResource.
     */
    @GET("api/live/list")
    Observable<BaseResponse<LiveMeetingResource>> getLiveList(@Header("auth") String auth,
                                                              @Header("hash") String hash, @Query("type") String type, @Query("playBack") String playBack
            , @Query("page") int page, @Query("size") int size);

    /**
     * Same "api/live/list" path as getLiveList, decoded into the home-screen shape.
     */
    @GET("api/live/list")
    Observable<BaseResponse<LivingData>> getHomeLiveList(@Header("auth") String auth,
                                                         @Header("hash") String hash, @Query("type") String type
            , @Query("page") int page, @Query("size") int size);

    /**
     * Live detail on "api/live/info", decoded as LiveMeetingDetail. getRoomInfo decodes the same
     * path as LiveInfoDetail.
     */
    @GET("api/live/info")
    Observable<BaseResponse<LiveMeetingDetail>> getLiveDetail(@Header("auth") String auth,
                                                              @Header("hash") String hash, @Query("id") String id);

    /**
     * Same path and id as getLiveDetail, read into the room-info type.
     */
    @GET("api/live/info")
    Observable<BaseResponse<LiveInfoDetail>> getRoomInfo(@Header("auth") String auth,
                                                         @Header("hash") String hash, @Query("id") String id);


    /**
     * Pages through exams attached to live sessions.
     */
    @GET("api/my/live-exam")
    Observable<BaseResponse<List<TaskLivingExam>>> getTaskLivingExam(@Header("auth") String auth,
                                                                     @Header("hash") String hash, @Query("page") int page
            , @Query("size") int size);


    /**
     * Submits a rating or comment for an item named by type, typeId and taskId. The score travels
     * as a string.
     */
    @FormUrlEncoded
    @POST("api/user-comment/submit")
    Observable<BaseResponse> postComment(@Header("auth") String auth,
                                         @Header("hash") String hash, @Field("type") String type, @Field("typeId") String typeId
            , @Field("taskId") String taskId, @Field("score") String score, @Field("content") String content);


    /**
     * Reads the user's comment record for the same type, typeId and taskId triple used by
     * postComment.
     */
    @GET("api/user-comment/info")
    Observable<BaseResponse<CommentProgressBean>> queryCommentRecord(@Header("auth") String auth,
                                                                     @Header("hash") String hash, @Query("type") String type, @Query("typeId") String typeId
            , @Query("taskId") String taskId);


    /**
     * Fetches an evaluation URL, wrapped in StringBean.
     */
    @GET("api/evaluation/get-url")
    Observable<BaseResponse<StringBean>> getUrl(@Header("auth") String auth,
                                                 @Header("hash") String hash);

    /**
     * Queries a user's online state through the "api/live/tencent-user-online-status" endpoint.
     */
    @GET("api/live/tencent-user-online-status")
    Observable<BaseResponse<ImOnlineState>> queryIMUserState(@Header("auth") String auth,
                                                             @Header("hash") String hash, @Query("userId") String userId);


    /**
     * Live check. The argument named userId is sent as the query "id".
     */
    @GET("api/live/check")
    Observable<BaseResponse> getLiveCheck(@Header("auth") String auth,
                                          @Header("hash") String hash, @Query("id") String userId);


    /**
     * Reports a live view count. Again userId is sent as "id".
     */
    @GET("api/live/view-count")
    Observable<BaseResponse> getLiveCount(@Header("auth") String auth,
                                          @Header("hash") String hash, @Query("id") String userId);


    /**
     * Pages through the user's own lives, filtered by an int status that is always sent.
     */
    @GET("api/live/my")
    Observable<BaseResponse<LiveMeetingResource>> getMyLiveList(@Header("auth") String auth,
                                                                @Header("hash") String hash
            , @Query("status") int status
            , @Query("page") int page
            , @Query("size") int size);


    /**
     * Progress for one lesson chapter. It shares CommentProgressBean with queryTaskProgress and
     * queryCommentRecord.
     */
    @GET("api/lesson/chapter-progress")
    Observable<BaseResponse<CommentProgressBean>> queryLessonProgress(@Header("auth") String auth,
                                                                      @Header("hash") String hash
            , @Query("lessonChapterId") String lessonChapterId
    );


    /**
     * Progress for a plan task. The argument named lessonChapterId is sent as "planTaskId".
     */
    @GET("api/plan/task-progress")
    Observable<BaseResponse<CommentProgressBean>> queryTaskProgress(@Header("auth") String auth,
                                                                    @Header("hash") String hash
            , @Query("planTaskId") String lessonChapterId
    );


    /**
     * Detail of one medal by medalId.
     */
    @GET("api/my/medal-info")
    Observable<BaseResponse<MedalDTO>> getMyMedal(@Header("auth") String auth,
                                                  @Header("hash") String hash
            , @Query("medalId") String medalId
    );

    /**
     * Grants a task medal for a type and typeId pair and returns a MedalGrant.
     */
    @GET("api/my/medal-task-grant")
    Observable<BaseResponse<MedalGrant>> medalGrant(@Header("auth") String auth,
                                                    @Header("hash") String hash
            , @Query("type") String type
            , @Query("typeId") String typeId
    );

    /**
     * Binds a room id to a live through two query values on a GET. No payload type is declared.
     */
    @GET("api/live/bind-room")
    Observable<BaseResponse> getBindRoom(@Header("auth") String auth,
                                         @Header("hash") String hash,
                                         @Query("id") String id, @Query("liveId") String liveId
    );

    /**
     * Medal popup list, unpaged.
     */
    @GET("api/popup/medal")
    Observable<BaseResponse<List<MedaListWind>>> getMedalList(@Header("auth") String auth,
                                                              @Header("hash") String hash
    );


    /**
     * Submits exam answers as one form post. All fields are strings, so the times, the answer set
     * and the question order must each be encoded by the caller. Null plan or live ids are left
     * out of the body.
     */
    @FormUrlEncoded
    @POST("api/exam/submit")
    Observable<BaseResponse<ExamSubmitRsponse>> submitAnswer(@Header("auth") String auth,
                                                             @Header("hash") String hash, @Field("submit_way") String submitWay, @Field("exam_id") String examId
            , @Field("start_time") String startTime, @Field("end_time") String endTime, @Field("answer") String answer
            , @Field("plan_id") String planId
            , @Field("type") String type
            , @Field("live_id") String liveId
            , @Field("question_order") String questionOrder
    );


    /**
     * Analysis of one exam result. The argument named examId is sent as "examResultId".
     */
    @GET("api/exam/analysis")
    Observable<BaseResponse<ExamAnalysisBean>> getExamAnalysis(@Header("auth") String auth,
                                                               @Header("hash") String hash, @Query("examResultId") String examId
    );

    /**
     * Paged exercise review list with string filters for user ids, time range, comment status,
     * name, type and live. Each null filter is omitted from the query.
     */
    @GET("api/user-exercise/index")
    Observable<BaseResponse<List<ReviewList>>> getExerciseReviewList(@Header("auth") String auth,
                                                                     @Header("hash") String hash
            , @Query("userIds") String userIds
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("commentStatus") String commentStatus
            , @Query("exerciseName") String exerciseName
            , @Query("type") String type
            , @Query("liveId") String liveId
            , @Query("page") int page
            , @Query("size") int size
    );


    /**
     * Teaching panel home data.
     */
    @GET("api/teaching/panel/index")
    Observable<BaseResponse<TeachIndex>> getTeachingIndex(@Header("auth") String auth,
                                                          @Header("hash") String hash
    );


    /**
     * Paged user-exam review list for teaching, with filters like the exercise list but keyed by
     * name and typeId instead of exerciseName and liveId.
     */
    @GET("api/teaching/user-exam/index")
    Observable<BaseResponse<List<ReviewList>>> getReviewList(@Header("auth") String auth,
                                                             @Header("hash") String hash
            , @Query("userIds") String userIds, @Query("startTime") String startTime
            , @Query("endTime") String endTime, @Query("commentStatus") String commentStatus
            , @Query("name") String name, @Query("type") String type, @Query("typeId") String typeId, @Query("page") int page
            , @Query("size") int size
    );


    /**
     * Review detail for one id, returned as a list.
     */
    @GET("api/teaching/user-exam/info")
    Observable<BaseResponse<List<ReviewInfo>>> getReviewInfo(@Header("auth") String auth,
                                                             @Header("hash") String hash
            , @Query("id") String id);


    /**
     * Submits a grade for one essay answer through the form fields userAnswerId, result, score and
     * comment.
     */
    @FormUrlEncoded
    @POST("api/teaching/user-exam/comment")
    Observable<BaseResponse> submitEssayComment(@Header("auth") String auth,
                                                @Header("hash") String hash,
                                                @Field("userAnswerId") String answerId, @Field("result") String result, @Field("score") String score
            , @Field("comment") String comment);


    /**
     * Fetches push settings. It is the only method here that declares no "auth" or "hash" header,
     * so it can be called before any credentials exist.
     */
    @GET("api/common/push-info")
    Observable<BaseResponse<PushInfoBean>> getPushInfo();


    /**
     * Checks for an app update.
     */
    @GET("api/common/update")
    Observable<BaseResponse<UpdateBean>> getUpdateInfo(@Header("auth") String auth,
                                                       @Header("hash") String hash
    );


    /**
     * Deletes a post by id through a form POST.
     */
    @FormUrlEncoded
    @POST("api/community-post/delete")
    Observable<BaseResponse> deleteCommunity(@Header("auth") String auth,
                                             @Header("hash") String hash,
                                             @Field("id") String id);


    /**
     * Deletes a comment by id through a form POST.
     */
    @FormUrlEncoded
    @POST("api/community-comment/delete")
    Observable<BaseResponse> deleteCommunityComment(@Header("auth") String auth,
                                                    @Header("hash") String hash,
                                                    @Field("id") String id);


    /**
     * Updates a live room for a liveId and anchorId pair using a GET with query values. No payload
     * type is declared.
     */
    @GET("api/live/update-live-room")
    Observable<BaseResponse> updataLiveRoom(@Header("auth") String auth,@Header("hash") String hash,
                                            @Query("liveId") String liveId,@Query("anchorId") String anchorId);
}
