/*
 * Turns each HttpEmbaSource call into a call on the OtherApiService it was created with, putting
 * the result of AppConfig.getAuth(3) in front of the caller's arguments. One object is shared
 * process-wide through getInstance and destroyInstance, the same way as in EmbaApiRepository, and
 * that repository usually wraps it. The Observable from apiService is returned as is, so when and
 * on which thread a request runs depends on the service and on the subscriber. No method checks,
 * converts or caches a value; arguments keep their order after the prefixed auth value.
 */
package com.pribenex.base.api.service.emba;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.OtherApiService;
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

public class HttpEmbaSourceImpl implements HttpEmbaSource {

  /**
   * Volatile, so double-checked locking in getInstance publishes a fully built object to other
   * threads.
   */
  private static volatile HttpEmbaSourceImpl INSTANCE;
  /**
   * Assigned only in the constructor; every method reads it and none checks it for null.
   */
  private OtherApiService apiService;

  /**
   * Only the first call uses apiService; later calls return the existing instance and ignore their
   * argument until destroyInstance clears it.
   */
  public static HttpEmbaSourceImpl getInstance(OtherApiService apiService) {
    if (INSTANCE == null) {
      synchronized (HttpEmbaSourceImpl.class) {
        if (INSTANCE == null) {
          INSTANCE = new HttpEmbaSourceImpl(apiService);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Unlocked reset; the next getInstance creates a new instance around the service it is then
   * given.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  /**
   * Private, so instances come only from getInstance.
   */
  private HttpEmbaSourceImpl(OtherApiService apiService) {
    this.apiService = apiService;
  }

  //获取EMBA用户信息
  @Override
  public Observable<BaseResponse<EmbaUserBean>> getEMBAUser(String ownerId) {
    // AppConfig.getAuth(3) is evaluated when this method runs, not when the Observable is
    // subscribed, so an Observable built and subscribed later still carries the value read at
    // build time. The same holds for every method below.
    return apiService.getEMBAUser(AppConfig.getAuth(3), ownerId);
  }

  @Override
  public Observable<BaseResponse<List<EmbaVideoListBean>>> getEMBAVideoList(String userId, String storeId, String parentId, int page, int pagesize, String courseId) {
    // Seven arguments reach the service: the auth value, then the caller's six in order, with page
    // and pagesize unchanged.
    return apiService.getEMBAVideoList(AppConfig.getAuth(3), userId, storeId, parentId, page, pagesize, courseId);
  }

  @Override
  public Observable<BaseResponse<List<BannerEmbaBean>>> getEmbaBanner(String studentuuid, String source) {
    return apiService.getEmbaBanner(AppConfig.getAuth(3), studentuuid, source);
  }

  @Override
  public Observable<BaseResponse<List<EmbaClassifyBean>>> getEmbaClassify(String accountId, String orgId) {
    return apiService.getEmbaClassify(AppConfig.getAuth(3), accountId, orgId);
  }

  /**
   * The slots here are resourceId, token and source; through the repository they receive storeId,
   * resourceId and studentId.
   */
  @Override
  public Observable<BaseResponse<EmbaVideoListBean>> getEmbaVideoDetail(String resourceId, String token, String source) {
    return apiService.getEmbaVideoDetail(AppConfig.getAuth(3), resourceId, token, source);
  }

  @Override
  public Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String source, String format) {
    return apiService.getPlayAuthor(AppConfig.getAuth(3), source, format);
  }

  @Override
  public Observable<BaseResponse<ExamInfoBean>> getExamInfo(String token, String organCode, String courseId) {
    return apiService.getExamInfo(AppConfig.getAuth(3), token, organCode, courseId);
  }

  @Override
  public Observable<BaseResponse<VerifyLiveBean>> getEmbaLive(String token, String organCode, String studentId) {
    return apiService.getEmbaLive(AppConfig.getAuth(3), token, organCode, studentId);
  }

  @Override
  public Observable<BaseResponse<UserSigBean>> getIMsign(String studentId, String sdkAppId) {
    return apiService.getIMsign(AppConfig.getAuth(3), studentId, sdkAppId);
  }

  @Override
  public Observable<BaseResponse<List<MessageLogBean>>> getIMhistory(String token, String lessionId) {
    return apiService.getIMhistory(AppConfig.getAuth(3), token, lessionId);
  }

  @Override
  public Observable<BaseResponse<List<QuestionBean>>> getIMQuestion(String organCode, String lessionId, int page, int count) {
    // page and count go through unchecked, after the auth value and the two String arguments.
    return apiService.getIMQuestion(AppConfig.getAuth(3), organCode, lessionId, page, count);
  }

  @Override
  public Observable<BaseResponse> replayQuestion(String token, String organCode, String questionId) {
    // Like submitQuestion, this returns a raw BaseResponse with no typed payload.
    return apiService.replayQuestion(AppConfig.getAuth(3), token, organCode, questionId);
  }

  @Override
  public Observable<BaseResponse> submitQuestion(String token, String organCode, String content) {
    return apiService.submitQuestion(AppConfig.getAuth(3), token, organCode, content);
  }

  @Override
  public Observable<BaseResponse<TempStatusBean>> sameQuestion(String token, String organCode) {
    return apiService.sameQuestion(AppConfig.getAuth(3), token, organCode);
  }

  @Override
  public Observable<BaseResponse<WebBean>> getEmbaWebContent(String token, String organCode) {
    return apiService.getEmbaWebContent(AppConfig.getAuth(3), token, organCode);
  }

  @Override
  public Observable<BaseResponse<EmbaLearningRecordsInfo>> reportLearn(String req_id, String key, String id, String new_user_id, String user_id, String device_id, String password, String course_id, String course_name, String teacher_name, String company_code, String acl_group, String db_name, String createTime, String lastAccessTime, String courseType, String chapter_name, String study_long, String study_process, String study_step, String study_process_time,String appversion,String xieyi,String djqxdjkgs, String dtdsjkgs) {
    // Sends 26 values, the auth value followed by the 25 Strings in declaration order; since all
    // are Strings, a reordering slip here would still compile.
    return apiService.reportLearn(AppConfig.getAuth(3), req_id, key, id, new_user_id, user_id, device_id, password, course_id, course_name, teacher_name, company_code, acl_group, db_name, createTime, lastAccessTime, courseType, chapter_name, study_long, study_process, study_step, study_process_time,appversion,xieyi,djqxdjkgs,dtdsjkgs);
  }

  @Override
  public Observable<BaseResponse<EmbaLearningRecordsInfo>> reportEmbaVideoLearn(String req_id, String key, String id, String new_user_id,
                                                                               String user_id, String device_id, String password, String course_id,
                                                                               String course_name, String teacher_name, String company_code,
                                                                               String acl_group, String db_name, String createTime, String courseType,
                                                                               String chapter_name, String start_time, String end_time, String total_time,
                                                                               String play_times, String uLoginID, String fast_forward_num,
                                                                               String appversion, String platform, String xieyi, String is_complete) {
    // Sends 27 values, the auth value followed by the 26 Strings, keeping the interface order so
    // that xieyi and is_complete receive the repository's studentId and isComplete.
    return apiService.reportEmbaVideoLearn(AppConfig.getAuth(3), req_id, key, id, new_user_id, user_id, device_id, password
            , course_id, course_name, teacher_name, company_code, acl_group, db_name, createTime, courseType, chapter_name,
            start_time, end_time, total_time,
            play_times, uLoginID, fast_forward_num, appversion, platform, xieyi, is_complete);
  }

  @Override
  public Observable<BaseResponse<ZoomBean>> getZoomInfo(String token) {
    return apiService.getZoomInfo(AppConfig.getAuth(3), token);
  }

  @Override
  public Observable<BaseResponse<List<LearningProgressBean>>> getLearnStep(String token, String source, int page, int pageSize) {
    return apiService.getLearnStep(AppConfig.getAuth(3), token, source, page, pageSize);
  }

  @Override
  public Observable<BaseResponse<List<TermDTO>>> getProjectSort(String storeId) {
    return apiService.getProjectSort(AppConfig.getAuth(3), storeId);
  }

  @Override
  public Observable<BaseResponse<List<ContentBean>>> getKnowledgeList(String token) {
    // Unlike the other methods, this one appends two fixed literals, "4" and "asc", after token,
    // so callers cannot change them; letting them vary needs new parameters through the interface
    // and the repository.
    return apiService.getKnowledgeList(AppConfig.getAuth(3), token, "4", "asc");
  }

  @Override
  public Observable<BaseResponse<ContentBean>> getSingleVideoDetail(String storeId, String studentId) {
    return apiService.getSingleVideoDetail(AppConfig.getAuth(3), storeId, studentId);
  }

  @Override
  public Observable<BaseResponse<List<ContentBean>>> getPlayList(String storeId, String projectId, String date, int page, int pageSize, String studentId) {
    // page and pageSize go through as given, between the three Strings before them and studentId
    // after.
    return apiService.getPlayList(AppConfig.getAuth(3), storeId, projectId, date, page, pageSize, studentId);
  }

  @Override
  public Observable<BaseResponse<ContentBean>> getDailyTopInfo(String storeId, String date) {
    return apiService.getDailyTopInfo(AppConfig.getAuth(3), storeId, date);
  }

  @Override
  public Observable<BaseResponse<OpenClassLiveBean>> getOpenLivingInfo(String token, String liveId) {
    // Through the repository, liveId lands in the token slot and userId in the liveId slot.
    return apiService.getOpenLivingInfo(AppConfig.getAuth(3), token, liveId);
  }

  @Override
  public Observable<BaseResponse<List<String>>> getOpenLivingSystemInfo(String appId, String roomId) {
    return apiService.getOpenLivingSystemInfo(AppConfig.getAuth(3), appId, roomId);
  }

  @Override
  public Observable<BaseResponse<List<MessageLogBean>>> getOpenLivingHistoryInfo(String platformAccountUuid, String accountUuid) {
    return apiService.getOpenLivingHistoryInfo(AppConfig.getAuth(3), platformAccountUuid, accountUuid);
  }

  @Override
  public Observable<BaseResponse<Handouts>> getHandouts(String token, String source) {
    // Through the repository, className lands in the token slot and courseId in the source slot.
    return apiService.getHandouts(AppConfig.getAuth(3), token, source);
  }

}
