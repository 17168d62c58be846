/*
 * Declares the remote data contract for the "mine" section. Every method returns an RxJava
 * Observable of BaseResponse, typed with the expected payload bean or left raw where no payload is
 * typed. Every method except getLoginCode takes the caller's auth string first; getLoginCode takes
 * only a phone and a type. Paging comes in three forms depending on the call: a current and size
 * pair, a single pageNumber, or an index.
 */
package com.pribenex.base.api.service.mine;

import com.pribenex.base.bean.CertDetailBean;
import com.pribenex.base.bean.CertIdBean;
import com.pribenex.base.bean.CheckExamResp;
import com.pribenex.base.bean.ConfigBean;
import com.pribenex.base.bean.ExamAnalysisBean;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.ExamRecordBean;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.bean.LevelRecordResource;
import com.pribenex.base.bean.MedaList;
import com.pribenex.base.bean.MedalDTO;
import com.pribenex.base.bean.MedalGrant;
import com.pribenex.base.bean.MessageList;
import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.NoticeDetailResource;
import com.pribenex.base.bean.NoticeResource;
import com.pribenex.base.bean.OssBean;
import com.pribenex.base.bean.Question;
import com.pribenex.base.bean.RankResource;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.bean.ReviewInfo;
import com.pribenex.base.bean.ReviewList;
import com.pribenex.base.bean.SpecialExamResourceWrapper;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.TaskLivingExam;
import com.pribenex.base.bean.UnreadMessage;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.bean.WrongResp;
import com.pribenex.base.bean.level.LevelDetailResource;
import com.pribenex.base.bean.level.LevelListParentResource;
import com.pribenex.base.bean.level.UserLevelResource;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的页面数据源接口
 */

public interface HttpMineSource {
    Observable<BaseResponse<MineTopData>> getTopInfo(String auth);

    Observable<BaseResponse<ExamPaperBean>> getExamPaper(String auth, String paperId, String questionIds);

    Observable<BaseResponse<Question>> getExamAgain(String auth, String testId);

    /**
     * Takes nine filter and paging arguments after auth. getReviewList below has exactly the same
     * parameter list, so only the method chosen separates the two requests.
     */
    Observable<BaseResponse<List<ReviewList>>> getExerciseReviewList(String auth, String type, String resultScore, String passStatus, String questionType, String courseId,
                                                                     String sectionId, String status, int current, int size);
    /**
     * Unlike the review lists, this takes only score, pass status and course filters before the
     * paging pair.
     */
    Observable<BaseResponse<ExamRecordBean>> getExamRecord(String auth, String resultScore, String passStatus, String courseId,int current,int size);
    Observable<BaseResponse<ExamInfo>> getExamInfo(String auth, String type, String paperId, String isSpecial);
    Observable<BaseResponse<List<ReviewList>>> getReviewList(String auth, String type, String resultScore, String passStatus, String questionType, String courseId,
                                                             String sectionId, String status, int current, int size);
    Observable<BaseResponse<List<ReviewInfo>>> getReviewInfo(String auth,String seriesNo);
    Observable<BaseResponse<List<WrongResp>>> getExamErrorList(String auth, String type, String questionNum, String pCourseId,int current,int size);
    /**
     * Takes ten String arguments after auth. The compiler cannot catch a swapped pair, so callers
     * must follow the declared order exactly.
     */
    Observable<BaseResponse<ExamSubmitRsponse>> submitAnswer(String auth, String formId, String answerAll, String examId, String fType, String questionType, String seconds, String testPaperId, String cId, String pCourseId);
    Observable<BaseResponse<CheckExamResp>> checkExamAnswer(String auth, String ftype, String testId);
    Observable<BaseResponse<ExamAnalysisBean>> getExamAnalysis(String auth, String testRecordId);
    /**
     * Returns a raw BaseResponse with no typed payload. getLoginCode, editUserInfo,
     * submitEssayComment and scanLogin are declared the same way.
     */
    Observable<BaseResponse> removeErrorExam(String auth, String questionNum);

    /**
     * The only method here with no auth argument.
     */
    Observable<BaseResponse> getLoginCode(String phone, String type);
    Observable<BaseResponse<User>> getUserInfo(String auth);
    /**
     * name, nick and headImg are all Strings in that order.
     */
    Observable<BaseResponse> editUserInfo(String auth, String name, String nick,String headImg);
    Observable<BaseResponse<ConfigBean>> getConfig(String auth);

    Observable<BaseResponse<MedalDTO>> getMyMedal(String auth, String pCourseId);

    Observable<BaseResponse<List<MedaList>>> getMyMedalList(String auth);

    Observable<BaseResponse<List<CertIdBean>>> getCertIdList(String auth);

    /**
     * getCertDetail2 is keyed by a certificate record id and getCertDetail by a template id. Both
     * return CertDetailBean, so the int passed must match the method chosen.
     */
    Observable<BaseResponse<CertDetailBean>> getCertDetail2(String auth, int certRecordId);

    Observable<BaseResponse<CertDetailBean>> getCertDetail(String auth, int certTemplateId);

    Observable<BaseResponse> submitEssayComment(String auth, String ftype, String testId, String teacherids, String scoreResult);

    /**
     * The three rank queries all return RankResource and take startDate as a String. getRank
     * filters by course, while the integral and credit ranks take a statisticalCycle instead.
     */
    Observable<BaseResponse<RankResource>> getRank(String auth, String courseId, String startDate);

    Observable<BaseResponse<RankResource>> getIntegralRank(String auth, String startDate, String statisticalCycle);

    Observable<BaseResponse<RankResource>> getCreditRank(String auth, String startDate, String statisticalCycle);

    Observable<BaseResponse<UpdateBean>> getUpdateInfo(String auth);

    Observable<BaseResponse<MedalGrant>> medalGrant(String auth, String userId, String pCourseId);

    Observable<BaseResponse<OssBean>> getOss(String auth);

    Observable<BaseResponse<UnreadMessage>> getUnreadMessageNum(String auth);

    /**
     * Pages with a single pageNumber rather than a current and size pair.
     */
    Observable<BaseResponse<List<MessageList>>> getMessageList(String auth, String type, int pageNumber);

    Observable<BaseResponse<StringBean>> getUrl(String auth);

    Observable<BaseResponse<List<ExamListBean>>> getMyExam(String auth, String pCourseId);

    Observable<BaseResponse<List<TaskLivingExam>>> getTaskLivingExam(String auth, int flag, int spiled);

    Observable<BaseResponse<List<LevelRecordResource>>> getMyLevelRecord(String auth, int type);

    Observable<BaseResponse<List<LevelRecordResource>>> getMyGrowRecord(String auth, int type);

    Observable<BaseResponse<LevelDetailResource>> getUserLevelDetail(String auth, String levelId);

    Observable<BaseResponse<UserLevelResource>> getUserLevel(String auth);

    Observable<BaseResponse<LevelListParentResource>> getUserLevelList(String auth);

    /**
     * status is the only int; courseId and kwd are Strings.
     */
    Observable<BaseResponse<SpecialExamResourceWrapper>> getMySpecialExam(
            String auth,
            String courseId,
            int status,
            String kwd);

    /**
     * Pages by index, like the live lists in the home source, plus a proBusinessCourse filter.
     */
    Observable<BaseResponse<NoticeResource>> getNoticeList(String auth, String keyword, String courseId, int index, String proBusinessCourse);

    Observable<BaseResponse<NoticeDetailResource>> getNoticeDetail(String auth, String noticeId);

    /**
     * Has the same parameters and ResourcePostBean result as resourPost in the home source, under
     * a differently spelled name.
     */
    Observable<BaseResponse<ResourcePostBean>> resoursePost(String auth, String classes, String course, int current, String resourceType, String year);

    /**
     * Sends keyString together with auth and returns a raw BaseResponse.
     */
    Observable<BaseResponse> scanLogin(String auth, String keyString);
}
