/*
 * Gives callers a single HttpMineSource that forwards every request, with unchanged arguments in
 * the same order, to another HttpMineSource held in mHttpDataSource, such as HttpMineSourceImpl.
 * No method here adds, checks or transforms anything. The returned Observables are therefore
 * exactly those of the wrapped source, and any credential or fixed page size is filled in there.
 * The class also extends BaseModel. One shared instance is kept in a static field; the source
 * given to the first getInstance call is used until destroyInstance clears it.
 */
package com.pribenex.base.api.service.mine;

import com.pribenex.base.base.BaseModel;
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

public class MineApiRepository extends BaseModel implements HttpMineSource {
    /**
     * Final and set once by the private constructor, so the repository cannot be pointed at
     * another source; switching sources takes destroyInstance followed by a new getInstance.
     * Destroying only HttpMineSourceImpl's instance leaves this field on the old object.
     */
    private final HttpMineSource mHttpDataSource;
    /**
     * Volatile for the double-checked locking in getInstance, so an unlocked read of a non-null
     * value sees a fully constructed repository.
     */
    private static volatile MineApiRepository INSTANCE = null;

    /**
     * The lock and the second null check stop two racing threads from each building a repository.
     * Only the first call's httpDataSource is used; later arguments are ignored even if they
     * differ. If null is passed first, every later request throws NullPointerException.
     */
    public static MineApiRepository getInstance(HttpMineSource httpDataSource){
        if (INSTANCE == null) {
            synchronized (MineApiRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineApiRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the static reference. Objects that already hold the old repository keep using it
     * and its source.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private MineApiRepository(HttpMineSource httpDataSource){
        this.mHttpDataSource = httpDataSource;
    }


    @Override
    public Observable<BaseResponse<User>> getUserInfo(String userId) {
        // Returns the source's Observable itself; nothing is subscribed, scheduled or cached here,
        // so threading and error handling are left to whoever subscribes.
        return mHttpDataSource.getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<MineTopData>> getTopInfo(String userId) {
        return mHttpDataSource.getTopInfo(userId);
    }

    @Override
    public Observable<BaseResponse<OssBean>> getOss(String type) {
        return mHttpDataSource.getOss(type);
    }

    @Override
    public Observable<BaseResponse> editUserInfo(String userId, String nickName, String avatar, String sign) {
        return mHttpDataSource.editUserInfo(userId, nickName, avatar, sign);
    }

    @Override
    public Observable<BaseResponse<ResourcePostBean>> resoursePost(String name, String url, String size, int sign, String remark, String key) {
        // The argument order matches the interface and the wrapped call. Several parameters are
        // Strings, so a reordering here would still compile but send values in the wrong fields.
        return mHttpDataSource.resoursePost( name, url, size, sign,remark,key);
    }

    @Override
    public Observable<BaseResponse<List<CertIdBean>>> getCertIdList(String userId) {
        return mHttpDataSource.getCertIdList(userId);
    }

    @Override
    public Observable<BaseResponse<CertDetailBean>> getCertDetail2(String userId, int certId) {
        return mHttpDataSource.getCertDetail2(userId, certId);
    }

    @Override
    public Observable<BaseResponse<CertDetailBean>> getCertDetail(String userId, int certId) {
        return mHttpDataSource.getCertDetail(userId, certId);
    }

    @Override
    public Observable<BaseResponse> scanLogin(String userId, String token) {
        return mHttpDataSource.scanLogin(userId, token);
    }

    @Override
    public Observable<BaseResponse<List<ExamListBean>>> getMyExam(String userId, String type) {
        return mHttpDataSource.getMyExam(userId, type);
    }

    @Override
    public Observable<BaseResponse<SpecialExamResourceWrapper>> getMySpecialExam(String userId, String type, int page, String keyword) {
        // No page size is passed here. With HttpMineSourceImpl as the source, a fixed 10 is added
        // after page.
        return mHttpDataSource.getMySpecialExam(userId, type, page, keyword);
    }

    @Override
    public Observable<BaseResponse<List<TaskLivingExam>>> getTaskLivingExam(String userId, int type, int emergency) {
        return mHttpDataSource.getTaskLivingExam(userId, type, emergency);
    }

    @Override
    public Observable<BaseResponse<ExamInfo>> getExamInfo(String classID, String examId, String paperid, String from) {
        return mHttpDataSource.getExamInfo( classID, examId, paperid, from);
    }

    @Override
    public Observable<BaseResponse<ExamPaperBean>> getExamPaper(String userId, String classId, String examId) {
        return mHttpDataSource.getExamPaper( userId, classId, examId);
    }

    @Override
    public Observable<BaseResponse<ExamSubmitRsponse>> submitAnswer(String userId, String user_name, String examId, String outline_id, String time, String remark, String class_id, String list, String from, String examMode) {
        // Ten String arguments are forwarded by position. Keep the order identical to the
        // parameter list, since swapped Strings would still compile.
        return mHttpDataSource.submitAnswer( userId , user_name , examId ,outline_id , time , remark ,  class_id,  list, from,  examMode);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig(String serviceName) {
        return mHttpDataSource.getConfig(serviceName);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdateInfo(String platform) {
        return mHttpDataSource.getUpdateInfo(platform);
    }

    @Override
    public Observable<BaseResponse> getLoginCode(String mobile, String loginMethod) {
        return mHttpDataSource.getLoginCode(mobile, loginMethod);
    }

    @Override
    public Observable<BaseResponse<StringBean>> getUrl(String url) {
        return mHttpDataSource.getUrl(url);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getRank(String userId, String schoolCode, String type) {
        return mHttpDataSource.getRank( userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getCreditRank(String userId, String schoolCode, String type) {
        return mHttpDataSource.getCreditRank( userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<RankResource>> getIntegralRank(String userId, String schoolCode, String type) {
        return mHttpDataSource.getIntegralRank( userId, schoolCode, type);
    }

    @Override
    public Observable<BaseResponse<UserLevelResource>> getUserLevel(String userId) {
        return mHttpDataSource.getUserLevel( userId);
    }

    @Override
    public Observable<BaseResponse<LevelListParentResource>> getUserLevelList(String userId) {
        return mHttpDataSource.getUserLevelList( userId);
    }

    @Override
    public Observable<BaseResponse<LevelDetailResource>> getUserLevelDetail(String userId, String levelId) {
        return mHttpDataSource.getUserLevelDetail( userId, levelId);
    }

    @Override
    public Observable<BaseResponse<UnreadMessage>> getUnreadMessageNum(String userId) {
        return mHttpDataSource.getUnreadMessageNum(userId);
    }

    @Override
    public Observable<BaseResponse<List<MessageList>>> getMessageList(String userId, String messageId, int type) {
        // Forwards messageId and type only; the count of 10 is added by HttpMineSourceImpl, not
        // here.
        return mHttpDataSource.getMessageList(userId, messageId, type);
    }

    @Override
    public Observable<BaseResponse<List<MedaList>>> getMyMedalList(String userId) {
        return mHttpDataSource.getMyMedalList(userId);
    }

    @Override
    public Observable<BaseResponse<MedalDTO>> getMyMedal(String userId, String id) {
        return mHttpDataSource.getMyMedal(userId, id);
    }

    @Override
    public Observable<BaseResponse<List<LevelRecordResource>>> getMyLevelRecord(String userId, int page) {
        // page is forwarded as given. HttpMineSourceImpl appends the fixed size 10, and
        // getMyGrowRecord below is treated the same way.
        return mHttpDataSource.getMyLevelRecord(userId, page);
    }

    @Override
    public Observable<BaseResponse<List<LevelRecordResource>>> getMyGrowRecord(String userId, int page) {
        return mHttpDataSource.getMyGrowRecord(userId, page);
    }

    @Override
    public Observable<BaseResponse<MedalGrant>> medalGrant(String userId, String medalID, String medalType) {
        return mHttpDataSource.medalGrant(userId, medalID, medalType);
    }

    @Override
    public Observable<BaseResponse<NoticeResource>> getNoticeList(String userId, String noticeType, String isRead, int from, String noticeTitle) {
        // from sits where paged methods put their page number. HttpMineSourceImpl inserts the size
        // 10 between it and noticeTitle.
        return mHttpDataSource.getNoticeList(userId, noticeType, isRead, from, noticeTitle);
    }

    @Override
    public Observable<BaseResponse<List<ReviewList>>> getReviewList(String userId, String classId, String examCategory, String examType, String examId, String pageSize, String examName, String isMark, int unmark, int from) {
        // pageSize stays a String and is passed through untouched, unlike getExamErrorList and
        // getExamRecord, which take an int pageSize.
        return mHttpDataSource.getReviewList(userId, classId, examCategory, examType, examId, pageSize, examName, isMark, unmark, from);
    }

    @Override
    public Observable<BaseResponse<List<ReviewList>>> getExerciseReviewList(String userId, String classId, String examCategory, String examType, String examId, String pageSize, String examName, String isMark, int unmark, int from) {
        return mHttpDataSource.getExerciseReviewList(userId, classId, examCategory, examType, examId, pageSize, examName, isMark, unmark, from);
    }

    @Override
    public Observable<BaseResponse<NoticeDetailResource>> getNoticeDetail(String userId, String noticeId) {
        return mHttpDataSource.getNoticeDetail(userId, noticeId);
    }

    @Override
    public Observable<BaseResponse<List<ReviewInfo>>> getReviewInfo(String paperId, String userId) {
        // paperId comes first and userId second, matching the interface rather than the
        // userId-first order of most methods.
        return mHttpDataSource.getReviewInfo( paperId, userId);
    }

    @Override
    public Observable<BaseResponse<List<WrongResp>>> getExamErrorList(String userId, String classId, String exam_type, String keyword, int from, int pageSize) {
        return mHttpDataSource.getExamErrorList(userId, classId, exam_type, keyword, from, pageSize);
    }

    @Override
    public Observable<BaseResponse> removeErrorExam(String remove_ids, String userId) {
        return mHttpDataSource.removeErrorExam( remove_ids, userId);
    }

    @Override
    public Observable<BaseResponse<Question>> getExamAgain(String choosed_peim_id, String userId) {
        return mHttpDataSource.getExamAgain( choosed_peim_id, userId);
    }

    @Override
    public Observable<BaseResponse<CheckExamResp>> checkExamAnswer(String question_id, String answer, String class_id) {
        return mHttpDataSource.checkExamAnswer( question_id, answer, class_id);
    }

    @Override
    public Observable<BaseResponse> submitEssayComment(String userId, String paperId, String paperType, String remark, String paperIds) {
        return mHttpDataSource.submitEssayComment( userId, paperId, paperType, remark, paperIds);
    }

    @Override
    public Observable<BaseResponse<ExamRecordBean>> getExamRecord(String classId, String examid, String userId, String type, int from, int pageSize) {
        // classId leads here rather than userId. from and pageSize are both ints from the caller
        // and pass through unchanged.
        return mHttpDataSource.getExamRecord( classId, examid, userId, type, from, pageSize);
    }

    @Override
    public Observable<BaseResponse<ExamAnalysisBean>> getExamAnalysis(String user_id, String exam_id) {
        return mHttpDataSource.getExamAnalysis( user_id, exam_id);
    }
}
