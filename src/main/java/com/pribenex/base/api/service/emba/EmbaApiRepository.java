/*
 * Exposes the EMBA network calls behind one process-wide object that other code gets from
 * getInstance and calls as an HttpEmbaSource. Every method passes its arguments unchanged and in
 * the same order to the HttpEmbaSource given on first creation, and returns that source's
 * Observable untouched. No caching, retry, threading or error mapping happens here, so callers
 * choose schedulers and handle errors themselves. The shared state is the static INSTANCE, which
 * getInstance creates once and destroyInstance clears.
 */
package com.pribenex.base.api.service.emba;

import com.pribenex.base.base.BaseModel;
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

/**
 * 数据仓库，委托给 HttpEmbaSource
 */
public class EmbaApiRepository extends BaseModel implements HttpEmbaSource {

  /**
   * Volatile, so a thread that reads a non-null value in the unlocked check of getInstance also
   * sees the fully built object; null until the first getInstance call and again after
   * destroyInstance.
   */
  private static volatile EmbaApiRepository INSTANCE;
  /**
   * Target of every forwarded call; set once in the constructor and never replaced for the life of
   * this instance.
   */
  private final HttpEmbaSource mHttpDataSource;


  /**
   * Private, so getInstance is the only way to build one.
   */
  private EmbaApiRepository(HttpEmbaSource httpDataSource){
    mHttpDataSource = httpDataSource;
  }
  /**
   * Double-checked locking: the outer check skips the lock once an instance exists, and the inner
   * check under the class lock stops two threads that both saw null from each building one. The
   * argument is used only on the call that creates the instance; getInstance(a) followed by
   * getInstance(b) returns a repository that still forwards to a. A null argument is accepted here
   * and only fails, with a NullPointerException, on the first forwarded call.
   */
  public static EmbaApiRepository getInstance(HttpEmbaSource httpDataSource) {
    if (INSTANCE == null) {
      synchronized (EmbaApiRepository.class) {
        if (INSTANCE == null) {
          INSTANCE = new EmbaApiRepository(httpDataSource);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Clears the field without taking the lock; the next getInstance builds a fresh repository
   * around whatever source it is then given, while references callers already hold keep forwarding
   * to the old source.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  /**
   * Each method below is a one-line pass-through; the Observable comes straight from the source,
   * so subscribing, schedulers and error handling belong to the caller.
   */
  @Override
  public Observable<BaseResponse<EmbaUserBean>> getEMBAUser(String ownerId) {
    return mHttpDataSource.getEMBAUser(ownerId);
  }

  /**
   * page and pagesize go through as given, with no range check, so zero or negative values reach
   * the source unchanged.
   */
  @Override
  public Observable<BaseResponse<List<EmbaVideoListBean>>> getEMBAVideoList(String userId, String storeId, String parentId, int page, int pagesize, String courseId) {
    return mHttpDataSource.getEMBAVideoList(userId, storeId, parentId, page, pagesize, courseId);
  }

  @Override
  public Observable<BaseResponse<List<BannerEmbaBean>>> getEmbaBanner(String storeId, String userId) {
    return mHttpDataSource.getEmbaBanner(storeId, userId);
  }

  @Override
  public Observable<BaseResponse<List<EmbaClassifyBean>>> getEmbaClassify(String parentId, String storeId) {
    return mHttpDataSource.getEmbaClassify(parentId, storeId);
  }

  /**
   * Forwarding is by position, not by name: storeId, resourceId and studentId fill the source's
   * first, second and third parameters whatever those are called there, so reordering arguments
   * here changes what is sent.
   */
  @Override
  public Observable<BaseResponse<EmbaVideoListBean>> getEmbaVideoDetail(String storeId, String resourceId, String studentId) {
    return mHttpDataSource.getEmbaVideoDetail(storeId, resourceId, studentId);
  }

  @Override
  public Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String source, String type) {
    return mHttpDataSource.getPlayAuthor(source,type);
  }

  @Override
  public Observable<BaseResponse<ExamInfoBean>> getExamInfo(String token, String courseId, String lessonUuid) {
    return mHttpDataSource.getExamInfo(token, courseId, lessonUuid);
  }

  @Override
  public Observable<BaseResponse<VerifyLiveBean>> getEmbaLive(String studentId, String lessionId, String storeId) {
    return mHttpDataSource.getEmbaLive(studentId, lessionId, storeId);
  }

  @Override
  public Observable<BaseResponse<UserSigBean>> getIMsign(String userId, String sdkAppId) {
    return mHttpDataSource.getIMsign(userId, sdkAppId);
  }

  @Override
  public Observable<BaseResponse<List<MessageLogBean>>> getIMhistory(String lessonUuid, String userId) {
    return mHttpDataSource.getIMhistory(lessonUuid, userId);
  }

  /**
   * Same paging rule as getEMBAVideoList: page and pagesize are not checked here.
   */
  @Override
  public Observable<BaseResponse<List<QuestionBean>>> getIMQuestion(String studentId, String lessionId, int page, int pagesize) {
    return mHttpDataSource.getIMQuestion(studentId, lessionId, page, pagesize);
  }

  /**
   * Returns a raw BaseResponse with no typed payload, so callers can read only the generic
   * response fields.
   */
  @Override
  public Observable<BaseResponse> replayQuestion(String lessionId, String questionId, String storeId) {
    return mHttpDataSource.replayQuestion(lessionId, questionId, storeId);
  }

  @Override
  public Observable<BaseResponse> submitQuestion(String lessionId, String studentId, String content) {
    return mHttpDataSource.submitQuestion(lessionId, studentId, content);
  }

  @Override
  public Observable<BaseResponse<TempStatusBean>> sameQuestion(String lessionId, String studentId) {
    return mHttpDataSource.sameQuestion(lessionId, studentId);
  }

  @Override
  public Observable<BaseResponse<WebBean>> getEmbaWebContent(String url, String studentId) {
    return mHttpDataSource.getEmbaWebContent(url, studentId);
  }

  /**
   * All 25 parameters are Strings passed in declaration order, so the compiler cannot catch two
   * swapped arguments; any change to the interface's order must be mirrored here by position.
   */
  @Override
  public Observable<BaseResponse<EmbaLearningRecordsInfo>> reportLearn(String url, String studentKey, String eventId, String userId, String key, String platform, String device, String courseId,
                                                                           String grade, String teacher, String storeId, String schoolId, String clazzId, String majorId,
                                                                           String lessonUuid, String courseType, String resourceName, String startTime, String endTime, String totaltime,
                                                                           String watchTimes, String firstStartPlayTime, String finalEndPlayTime, String xieyi,String djqxdjkgs) {
    return mHttpDataSource.reportLearn(url, studentKey, eventId, userId, key, platform, device, courseId,
            grade, teacher, storeId, schoolId, clazzId, majorId,
            lessonUuid, courseType, resourceName, startTime, endTime, totaltime,
            watchTimes, firstStartPlayTime, finalEndPlayTime, xieyi,djqxdjkgs);
  }

  /**
   * 26 Strings forwarded by position; studentId lands in the slot the interface calls xieyi, and
   * isComplete in the one it calls is_complete.
   */
  @Override
  public Observable<BaseResponse<EmbaLearningRecordsInfo>> reportEmbaVideoLearn(String req_id, String key, String studentKey, String new_user_id, String user_id, String device_id, String password, String course_id, String course_name,
                                                                                String teacher_name, String company_code, String acl_group, String db_name,
                                                                               String createTime, String courseType, String chapter_name, String start_time, String end_time, String total_time,
                                                                               String play_times, String uLoginID, String fast_forward_num, String appversion,
                                                                               String platform, String studentId, String isComplete) {
    return mHttpDataSource.reportEmbaVideoLearn(req_id, key, studentKey, new_user_id, user_id, device_id, password, course_id, course_name,
            teacher_name, company_code, acl_group, db_name,
            createTime, courseType, chapter_name, start_time, end_time, total_time,
            play_times, uLoginID, fast_forward_num, appversion,
            platform, studentId,isComplete);
  }

  @Override
  public Observable<BaseResponse<ZoomBean>> getZoomInfo(String token) {
    return mHttpDataSource.getZoomInfo(token);
  }

  @Override
  public Observable<BaseResponse<List<LearningProgressBean>>> getLearnStep(String token, String projectUuid, int page, int pagesize) {
    return mHttpDataSource.getLearnStep(token, projectUuid, page, pagesize);
  }

  @Override
  public Observable<BaseResponse<List<TermDTO>>> getProjectSort(String storeId) {
    return mHttpDataSource.getProjectSort(storeId);
  }

  @Override
  public Observable<BaseResponse<List<ContentBean>>> getKnowledgeList(String token) {
    return mHttpDataSource.getKnowledgeList(token);
  }

  @Override
  public Observable<BaseResponse<ContentBean>> getSingleVideoDetail(String storeId, String studentId) {
    return mHttpDataSource.getSingleVideoDetail(storeId, studentId);
  }

  @Override
  public Observable<BaseResponse<List<ContentBean>>> getPlayList(String token, String termId, String keyword, int page, int pageSize, String studentId) {
    return mHttpDataSource.getPlayList(token, termId, keyword, page, pageSize, studentId);
  }

  @Override
  public Observable<BaseResponse<ContentBean>> getDailyTopInfo(String storeId, String studentId) {
    return mHttpDataSource.getDailyTopInfo(storeId, studentId);
  }


  /**
   * The three open-live calls forward their two arguments in the order received; no value is
   * derived or defaulted here.
   */
  @Override
  public Observable<BaseResponse<OpenClassLiveBean>> getOpenLivingInfo(String liveId, String userId) {
    return mHttpDataSource.getOpenLivingInfo(liveId,userId);
  }

  @Override
  public Observable<BaseResponse<List<String>>> getOpenLivingSystemInfo(String liveId, String sdkAppId) {
    return mHttpDataSource.getOpenLivingSystemInfo(liveId,sdkAppId);
  }

  @Override
  public Observable<BaseResponse<List<MessageLogBean>>> getOpenLivingHistoryInfo(String liveId, String msgId) {
    return mHttpDataSource.getOpenLivingHistoryInfo(liveId,msgId);
  }

  /**
   * Last pass-through; className and courseId fill the source's first and second parameters.
   */
  @Override
  public Observable<BaseResponse<Handouts>> getHandouts(String className, String courseId) {
    return mHttpDataSource.getHandouts(className,courseId);
  }


}
