/*
 * Forwards account, exam, ranking, level, medal, message and notice requests to ApiService and
 * returns that call's Observable without changing it. Each method reads a credential from
 * AppConfig.getAuth, passes it as the first argument, and then passes its own parameters in the
 * order it received them. Some paged calls take their page size from the caller, and others add a
 * fixed size of 10. One shared instance is kept in a static field. The ApiService given to the
 * first getInstance call serves every request until destroyInstance clears that field.
 */
package com.pribenex.base.api.service.mine;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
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

public class HttpMineSourceImpl implements HttpMineSource {
    /**
     * Volatile so that a thread reading a non-null INSTANCE outside the lock also sees a fully
     * built object. It is null until the first getInstance call and null again after
     * destroyInstance.
     */
    private static volatile HttpMineSourceImpl INSTANCE = null;
    /**
     * Set once by the constructor and used by every request method. If it is null, the
     * NullPointerException only appears when a request method runs, not when the instance is
     * built.
     */
    private ApiService apiService;

    /**
     * Double-checked locking: the first check skips the lock once an instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * object. The argument is used only when an instance is built; later calls return the existing
     * one and ignore the ApiService they pass.
     */
    public static HttpMineSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpMineSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpMineSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the shared reference. Callers already holding the old instance, such as a
     * MineApiRepository built from it, keep using it. The next getInstance call then wraps
     * whichever ApiService it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpMineSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public Observable<BaseResponse<User>> getUserInfo(String userId) {
        // AppConfig.getAuth(1) is evaluated when this method runs, so the value handed to
        // ApiService is the one current when the Observable is created, not when it is subscribed.
        // Most methods here pass 1; getOss and resoursePost pass 2.
        return apiService.getUserInfo(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<MineTopData>> getTopInfo(String userId) {
        return apiService.getMineData(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<OssBean>> getOss(String type) {
        // One of the two methods that pass 2 to AppConfig.getAuth instead of 1; the other is
        // resoursePost.
        return apiService.getOSS(AppConfig.getAuth(2), type);
    }

    @Override
    public Observable<BaseResponse> editUserInfo(String userId, String nickName, String avatar, String sign) {
        return apiService.editUserInfo(AppConfig.getAuth(1), userId, nickName, avatar, sign);
    }

    @Override
    public Observable<BaseResponse<ResourcePostBean>> resoursePost(String name, String url, String size, int sign, String remark, String key) {
        // Uses getAuth(2), as getOss does. The ApiService method is named resourPost, so renaming
        // either side has to be matched by hand.
        return apiService.resourPost(AppConfig.getAuth(2), name, url, size, sign, remark, key);
    }

    @Override
    public Observable<BaseResponse<List<CertIdBean>>> getCertIdList(String userId) {
        return apiService.getCertIdList(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<CertDetailBean>> getCertDetail2(String userId, int certId) {
        // Has the same signature as getCertDetail but calls a separate ApiService method. Nothing
        // here branches on certId; the caller picks the variant by calling it by name.
        return apiService.getCertDetail2(AppConfig.getAuth(1), userId, certId);
    }

    @Override
    public Observable<BaseResponse<CertDetailBean>> getCertDetail(String userId, int certId) {
        return apiService.getCertDetail(AppConfig.getAuth(1),userId, certId);
    }

    @Override
    public Observable<BaseResponse> scanLogin(String userId, String token) {
        return apiService.scanLogin(AppConfig.getAuth(1), userId, token);
    }

    @Override
    public Observable<BaseResponse<List<ExamListBean>>> getMyExam(String userId, String type) {
        return apiService.getMyExam(AppConfig.getAuth(1),userId, type);
    }

    @Override
    public Observable<BaseResponse<SpecialExamResourceWrapper>> getMySpecialExam(String userId, String type, int page, String keyword) {
        // The size sent with page is always 10. getMessageList, getNoticeList, getMyLevelRecord
        // and getMyGrowRecord fix the same value, so changing one does not change the others.
        return apiService.getMySpecialExam(AppConfig.getAuth(1),userId, type, page, 10, keyword);
    }

    @Override
    public Observable<BaseResponse<List<TaskLivingExam>>> getTaskLivingExam(String userId, int type, int emergency) {
        return apiService.getTaskLivingExam(AppConfig.getAuth(1), userId, type, emergency);
    }

    @Override
    public Observable<BaseResponse<ExamInfo>> getExamInfo(String classID, String examId, String paperid, String from) {
        // Unlike most methods here, it sends no userId; the exam is identified by classID, examId,
        // paperid and from.
        return apiService.getExamInfo(AppConfig.getAuth(1),classID, examId, paperid, from);
    }

    @Override
    public Observable<BaseResponse<ExamPaperBean>> getExamPaper(String userId, String classId, String examId) {
        return apiService.getExamPaper(AppConfig.getAuth(1),userId, classId, examId);
    }

    @Override
    public Observable<BaseResponse<ExamSubmitRsponse>> submitAnswer(String userId, String user_name, String examId, String outline_id, String time, String remark, String class_id, String list, String from, String examMode) {
        // All ten String arguments are passed by position in the order received. Because every one
        // is a String, swapping two of them still compiles but sends values in the wrong fields.
        // list goes out as a single string.
        return apiService.submitAnswer(AppConfig.getAuth(1),userId, user_name, examId,outline_id, time, remark, class_id, list, from,examMode);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig(String serviceName) {
        return apiService.getConfig(AppConfig.getAuth(1), serviceName);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdateInfo(String platform) {
        return apiService.getUpdateInfo(AppConfig.getAuth(1), platform);
    }

    @Override
    public Observable<BaseResponse> getLoginCode(String mobile, String loginMethod) {
        return apiService.getLoginCode(AppConfig.getAuth(1), mobile, loginMethod);
    }

    @Override
    public Observable<BaseResponse<StringBean>> getUrl(String url) {
        return apiService.getUrl(AppConfig.getAuth(1), url);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getRank(String userId, String schoolCode, String type) {
        return apiService.getRank(AppConfig.getAuth(1), userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getCreditRank(String userId, String schoolCode, String type) {
        return apiService.getCreditRank(AppConfig.getAuth(1), userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getIntegralRank(String userId, String schoolCode, String type) {
        return apiService.getIntegralRank(AppConfig.getAuth(1), userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<UserLevelResource>> getUserLevel(String userId) {
        return apiService.getUserLevel(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<LevelListParentResource>> getUserLevelList(String userId) {
        return apiService.getUserLevelList(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<LevelDetailResource>> getUserLevelDetail(String userId, String levelId) {
        return apiService.getUserLevelDetail(AppConfig.getAuth(1), userId, levelId);
    }

    @Override
    public Observable<BaseResponse<UnreadMessage>> getUnreadMessageNum(String userId) {
        return apiService.getUnreadMessageNum(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<List<MessageList>>> getMessageList(String userId, String messageId, int type) {
        // Sends a fixed 10 after type. Unlike getMyLevelRecord, it has no page argument; messageId
        // and type are forwarded as given.
        return apiService.getMessageList(AppConfig.getAuth(1), userId, messageId, type, 10);
    }

    @Override
    public Observable<BaseResponse<List<MedaList>>> getMyMedalList(String userId) {
        return apiService.getMyMedalList(AppConfig.getAuth(1), userId);
    }

    @Override
    public Observable<BaseResponse<MedalDTO>> getMyMedal(String userId, String id) {
        return apiService.getMyMedal(AppConfig.getAuth(1), userId, id);
    }

    @Override
    public Observable<BaseResponse<List<LevelRecordResource>>> getMyLevelRecord(String userId, int page) {
        return apiService.getMyLevelRecord(AppConfig.getAuth(1), userId, page, 10);
    }

    @Override
    public Observable<BaseResponse<List<LevelRecordResource>>> getMyGrowRecord(String userId, int page) {
        return apiService.getMyGrowRecord(AppConfig.getAuth(1),userId, page, 10);
    }

    @Override
    public Observable<BaseResponse<MedalGrant>> medalGrant(String userId, String medalID, String medalType) {
        return apiService.medalGrant(AppConfig.getAuth(1),userId, medalID, medalType);
    }

    @Override
    public Observable<BaseResponse<NoticeResource>> getNoticeList(String userId, String noticeType, String isRead, int from, String noticeTitle) {
        // from sits where the paged methods put their page number, followed by the fixed size 10
        // and then noticeTitle.
        return apiService.getNoticeList(AppConfig.getAuth(1),userId, noticeType, isRead, from, 10, noticeTitle);
    }

    @Override
    public Observable<BaseResponse<List<ReviewList>>> getReviewList(String userId, String classId, String examCategory, String examType, String examId, String pageSize, String examName, String isMark, int unmark, int from) {
        // pageSize arrives as a String and is forwarded as is, while unmark and from are ints.
        // getExerciseReviewList takes the identical parameters and differs only in the ApiService
        // method it calls.
        return apiService.getReviewList(AppConfig.getAuth(1),userId, classId, examCategory, examType, examId, pageSize, examName, isMark, unmark, from);
    }

    @Override
    public Observable<BaseResponse<List<ReviewList>>> getExerciseReviewList(String userId, String classId, String examCategory, String examType, String examId, String pageSize, String examName, String isMark, int unmark, int from) {
        return apiService.getExerciseReviewList(AppConfig.getAuth(1),userId, classId, examCategory, examType, examId, pageSize, examName, isMark, unmark, from);
    }

    @Override
    public Observable<BaseResponse<NoticeDetailResource>> getNoticeDetail(String userId, String noticeId) {
        return apiService.getNoticeDetail(AppConfig.getAuth(1),userId, noticeId);
    }

    @Override
    public Observable<BaseResponse<List<ReviewInfo>>> getReviewInfo(String paperId, String userId) {
        // paperId comes before userId here, the reverse of most methods, and this order is kept
        // when forwarding.
        return apiService.getReviewInfo(AppConfig.getAuth(1),paperId, userId);
    }

    @Override
    public Observable<BaseResponse<List<WrongResp>>> getExamErrorList(String userId, String classId, String exam_type, String keyword, int from, int pageSize) {
        // pageSize comes from the caller rather than being fixed at 10; getExamRecord takes it the
        // same way.
        return apiService.getExamErrorList(AppConfig.getAuth(1),userId, classId, exam_type, keyword, from, pageSize);
    }

    @Override
    public Observable<BaseResponse> removeErrorExam(String remove_ids, String userId) {
        // remove_ids is forwarded as one string, so a caller removing several entries must combine
        // them into that string before calling.
        return apiService.removeErrorExam(AppConfig.getAuth(1),remove_ids, userId);
    }

    @Override
    public Observable<BaseResponse<Question>> getExamAgain(String choosed_peim_id, String userId) {
        return apiService.getExamAgain(AppConfig.getAuth(1),choosed_peim_id, userId);
    }

    @Override
    public Observable<BaseResponse<CheckExamResp>> checkExamAnswer(String question_id, String answer, String class_id) {
        return apiService.checkExamAnswer(AppConfig.getAuth(1),question_id, answer, class_id);
    }

    @Override
    public Observable<BaseResponse> submitEssayComment(String userId, String paperId, String paperType, String remark, String paperIds) {
        return apiService.submitEssayComment(AppConfig.getAuth(1),userId, paperId, paperType, remark, paperIds);
    }

    @Override
    public Observable<BaseResponse<ExamRecordBean>> getExamRecord(String classId, String examid, String userId, String type, int from, int pageSize) {
        return apiService.getExamRecord(AppConfig.getAuth(1),classId, examid, userId, type, from, pageSize);
    }

    @Override
    public Observable<BaseResponse<ExamAnalysisBean>> getExamAnalysis(String user_id, String exam_id) {
        return apiService.getExamAnalysis(AppConfig.getAuth(1),user_id, exam_id);
    }
}
