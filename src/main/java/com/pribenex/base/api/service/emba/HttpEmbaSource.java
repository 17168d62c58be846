/*
 * Declares the EMBA request contract shared by EmbaApiRepository, which forwards to it, and
 * HttpEmbaSourceImpl, which sends each call to OtherApiService. Every method returns an RxJava
 * Observable of BaseResponse, with either a typed payload or a raw BaseResponse for replayQuestion
 * and submitQuestion. Parameter names here do not bind implementers: Java matches overrides by
 * position and type, so each layer may name the same slot differently, and values flow strictly by
 * position from repository to implementation.
 */
package com.pribenex.base.api.service.emba;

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
 * Both classes in this package implement it, so adding or reordering a method here has to be
 * matched in both, or the repository forwards values into the wrong slots.
 */
public interface HttpEmbaSource {

  /**
   * 获取 会员信息
   */
  Observable<BaseResponse<EmbaUserBean>> getEMBAUser(String ownerId);

  /**
   * page and pagesize are plain ints; nothing in this contract sets a start index or an upper
   * limit.
   */
  Observable<BaseResponse<List<EmbaVideoListBean>>> getEMBAVideoList( String userId,String storeId,String parentId, int page, int pagesize,String courseId);

  /**
   * These two-String methods take their values by position; implementers name the slots
   * differently (studentuuid and source, accountId and orgId).
   */
  Observable<BaseResponse<List<BannerEmbaBean>>> getEmbaBanner( String account,String userId);
  Observable<BaseResponse<List<EmbaClassifyBean>>> getEmbaClassify(String token,String storeId);
  /**
   * The implementation names these three slots resourceId, token and source, and the repository
   * fills them with storeId, resourceId and studentId.
   */
  Observable<BaseResponse<EmbaVideoListBean>> getEmbaVideoDetail(String token, String studentId, String resourceId);
  /**
   * 获取播放凭证
   */
  Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String source, String format);
  /**
   * Implementations fill these slots as token, organCode and courseId.
   */
  Observable<BaseResponse<ExamInfoBean>> getExamInfo(String token,String courseId,String lessionId);
  /**
   * Implementations fill these slots as token, organCode and studentId.
   */
  Observable<BaseResponse<VerifyLiveBean>> getEmbaLive(String studentId,String lessionId,String accountId);

  /**
   * 获取 IM UserSig
   */
  Observable<BaseResponse<UserSigBean>> getIMsign(String sign, String sdkAppId);

  /**
   * 获取历史记录
   */
  Observable<BaseResponse<List<MessageLogBean>>> getIMhistory(String lessionId, String studentId);

  /**
   * 获取问题列表
   */
  Observable<BaseResponse<List<QuestionBean>>> getIMQuestion(String studentId,String lessionId,int page,int count);

  /**
   * 回复问题
   */
  Observable<BaseResponse> replayQuestion(String orgCode, String token, String questionId);

  /**
   * 提交问题
   */
  Observable<BaseResponse> submitQuestion(String lessionID, String studentId, String content);

  /**
   * 同问
   */
  Observable<BaseResponse<TempStatusBean>> sameQuestion(String lessionID, String studentId);

  /**
   * 获取webview
   */
  Observable<BaseResponse<WebBean>> getEmbaWebContent(String studentuuid, String source);

  /**
   * 上报学习记录
   */
  Observable<BaseResponse<EmbaLearningRecordsInfo>> reportLearn(String orgId, String req_id, String id, String new_user_id, String name, String password, String device, String course_id,
                                                                String course_name, String teacher_name, String company_code, String acl_group, String db_name,
                                                                String createTime, String lastAccessTime, String sicourseType, String second_title,
                                                                String study_long, String study_process, String study_step, String study_process_time,String appversion,String xieyi,String djqxdjkgs, String dtdsjkgs);
  /**
   * 上报视频学习进度
   */
  Observable<BaseResponse<EmbaLearningRecordsInfo>> reportEmbaVideoLearn(String req_id, String key, String id, String new_user_id, String user_id, String device_id, String password, String course_id, String course_name,
                                                                String teacher_name, String company_code, String acl_group, String db_name,
                                                                String createTime, String courseType,String chapter_name, String start_time, String end_time,String total_time,
                                                                String play_times, String uLoginID, String fast_forward_num, String appversion,
                                                                String platform, String xieyi, String is_complete);

  /**
   * The only method that takes just one argument besides the implementation's own auth value.
   */
  Observable<BaseResponse<ZoomBean>> getZoomInfo(String token);

  /**
   * Paged like getEMBAVideoList; the page size is the fourth argument and is passed as given.
   */
  Observable<BaseResponse<List<LearningProgressBean>>> getLearnStep(String token,String projectUuid,int page,int pagesize);
  /**
   * One String slot; the repository and the implementation both call it storeId.
   */
  Observable<BaseResponse<List<TermDTO>>> getProjectSort(String projectUuid);
  /**
   * The implementation adds two fixed values after this argument, so callers supply only the
   * first.
   */
  Observable<BaseResponse<List<ContentBean>>> getKnowledgeList(String studentId);
  Observable<BaseResponse<ContentBean>> getSingleVideoDetail(String token, String resourceId);
  /**
   * The repository fills the storeId, projectId and date slots with token, termId and keyword, in
   * that order.
   */
  Observable<BaseResponse<List<ContentBean>>> getPlayList(String storeId, String projectId, String date, int page, int pageSize, String studentId);
  /**
   * The repository passes storeId and studentId into these two slots.
   */
  Observable<BaseResponse<ContentBean>> getDailyTopInfo(String storeId, String date);

  /**
   * The repository passes liveId into the token slot and userId into the liveId slot.
   */
  Observable<BaseResponse<OpenClassLiveBean>> getOpenLivingInfo(String token, String liveId);
  Observable<BaseResponse<List<String>>> getOpenLivingSystemInfo(String appId, String roomId);
  Observable<BaseResponse<List<MessageLogBean>>> getOpenLivingHistoryInfo(String platformAccountUuid, String accountUuid);
  /**
   * The implementation names these slots token and source; the repository sends className and
   * courseId.
   */
  Observable<BaseResponse<Handouts>> getHandouts(String groupId, String roomId);

}
