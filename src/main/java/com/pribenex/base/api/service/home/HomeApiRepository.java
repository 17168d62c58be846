/*
 * Exposes the home, study plan, live, medal, notice, comment, community and video network calls
 * through one shared object that forwards every call to an injected HttpHomeSource. getInstance
 * creates the object lazily and keeps it in a static field until destroyInstance clears it. The
 * only state it holds is the source it wraps. Each method passes its arguments to the source
 * unchanged and in the same positions, then returns the source's Observable as is. It adds no
 * scheduling, caching, retry or error mapping, so threading and errors are handled by the source
 * and the subscriber.
 */
package com.pribenex.base.api.service.home;

import com.pribenex.base.base.BaseModel;
import com.pribenex.base.bean.BannerBean;
import com.pribenex.base.bean.CertBean;
import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.CommentProgressBean;
import com.pribenex.base.bean.CommunityComment;
import com.pribenex.base.bean.CommunityListResp;
import com.pribenex.base.bean.CommunityMyListResp;
import com.pribenex.base.bean.LiveInfoDetail;
import com.pribenex.base.bean.LiveMeetingDetail;
import com.pribenex.base.bean.LiveMeetingResource;
import com.pribenex.base.bean.LivingData;
import com.pribenex.base.bean.MedaListWind;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlateResp;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.PostNum;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.TeachIndex;
import com.pribenex.base.bean.TopNoticeResource;
import com.pribenex.base.bean.TotalBean;
import com.pribenex.base.bean.VideoInfoResource;
import com.pribenex.base.bean.VideoInfoResp;
import com.pribenex.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 存放数据repository,委托给数据源获取
 */
public class HomeApiRepository extends BaseModel implements HttpHomeSource {

    /**
     * Shared instance. It is volatile so that a thread reading a non-null value also sees the
     * fields the constructor wrote, which the unlocked first check in getInstance relies on.
     */
    private static volatile HomeApiRepository INSTANCE = null;
    /**
     * Source that every call is delegated to. It is final and set once, so an instance keeps the
     * same source for its lifetime; using another source needs destroyInstance followed by a new
     * getInstance.
     */
    private final HttpHomeSource mHttpDataSource;


    /**
     * Private, so instances come only from getInstance.
     */
    private HomeApiRepository(HttpHomeSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * 单例获取
     *
     * @return 获取HomeApiRepository实例
     */
    public static HomeApiRepository getInstance(HttpHomeSource httpDataSource) {
        // Unlocked fast path: once the instance exists, later calls return it without taking the
        // class lock, and their httpDataSource argument is ignored.
        if (INSTANCE == null) {
            synchronized (HomeApiRepository.class) {
                // Checked again under the lock because two threads can both pass the first check.
                // Example: threads A and B both see null; A builds an instance with source S1; B
                // then finds that instance and returns it instead of building one with S2.
                if (INSTANCE == null) {
                    INSTANCE = new HomeApiRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared reference so the next getInstance builds a fresh repository with whatever
     * source it is given. Callers still holding the old instance keep using it and its old source.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> getBannerList(String token, int platform, String version) {
        // Like every method below, this returns the source's Observable without wrapping it, so
        // operators such as subscribeOn or error handling must come from the caller or the source.
        // Java binds arguments by position, so where the interface names its parameters
        // differently from this class, the position decides which value the source receives.
        return mHttpDataSource.getBannerList(token, platform, version);
    }

    @Override
    public Observable<BaseResponse<List<PlanListBean>>> getPlanList(String token, int userId, int page, int classStatus) {
        return mHttpDataSource.getPlanList(token, userId, page, classStatus);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubList(String token, int planId) {
        return mHttpDataSource.getPlanSubList(token, planId);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String token, int planId) {
        // Same argument and result types as getPlanSubList, but forwarded to a separate source
        // method, so the two are not interchangeable here.
        return mHttpDataSource.getPlanSubDetail(token, planId);
    }

    @Override
    public Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(String token, int userId, String chapterId) {
        return mHttpDataSource.getChapterDetail(token, userId, chapterId);
    }

    @Override
    public Observable<BaseResponse<ChapterDetailBean>> getChapterPlanDetail(String token, int userId, String chapterId) {
        // Same types as getChapterDetail, but routed to a distinct source method.
        return mHttpDataSource.getChapterPlanDetail(token, userId, chapterId);
    }

    @Override
    public Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String token, String videoId) {
        return mHttpDataSource.getPlayAuthor(token, videoId);
    }

    @Override
    public Observable<BaseResponse<CertBean>> getCert(String token, int classId) {
        return mHttpDataSource.getCert(token, classId);
    }

    @Override
    public Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String token, int planId) {
        return mHttpDataSource.getClassChapterList(token, planId);
    }

    @Override
    public Observable<BaseResponse<TotalBean>> getTotalPlanNum(String token) {
        return mHttpDataSource.getTotalPlanNum(token);
    }

    @Override
    public Observable<BaseResponse<StringBean>> getUrl(String token) {
        return mHttpDataSource.getUrl(token);
    }

    @Override
    public Observable<BaseResponse<LiveMeetingResource>> getLiveList(String token, String liveDate, String livingStatus, int pageNum) {
        return mHttpDataSource.getLiveList(token, liveDate, livingStatus, pageNum);
    }

    @Override
    public Observable<BaseResponse<LivingData>> getHomeLiveList(String checkStatus, String token, int planId, int page) {
        // Unlike every other method, the token is the second argument here, after checkStatus; the
        // order is passed through exactly as received.
        return mHttpDataSource.getHomeLiveList(checkStatus, token, planId, page);
    }

    @Override
    public Observable<BaseResponse<LiveInfoDetail>> getRoomInfo(String token, String zegoId) {
        return mHttpDataSource.getRoomInfo(token, zegoId);
    }

    @Override
    public Observable<BaseResponse> getLiveCount(String token, String liveId) {
        // Raw BaseResponse with no type argument, so the caller gets no typed payload.
        // getLiveCheck, postComment and the community like, post and delete calls below share this
        // form.
        return mHttpDataSource.getLiveCount(token, liveId);
    }

    @Override
    public Observable<BaseResponse<LiveMeetingResource>> getMyLiveList(String token, int userId, int status) {
        return mHttpDataSource.getMyLiveList(token, userId, status);
    }

    @Override
    public Observable<BaseResponse<LiveMeetingDetail>> getLiveDetail(String token, String zegoId) {
        return mHttpDataSource.getLiveDetail(token, zegoId);
    }

    @Override
    public Observable<BaseResponse<List<MedaListWind>>> getMedalList(String token) {
        return mHttpDataSource.getMedalList(token);
    }

    @Override
    public Observable<BaseResponse<List<TopNoticeResource>>> getTopNotice(String token) {
        return mHttpDataSource.getTopNotice(token);
    }

    @Override
    public Observable<BaseResponse> getLiveCheck(String token, String zegoId) {
        return mHttpDataSource.getLiveCheck(token, zegoId);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryTaskProgress(String token, String classId) {
        return mHttpDataSource.queryTaskProgress(token, classId);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryLessonProgress(String token, String classId) {
        return mHttpDataSource.queryLessonProgress(token, classId);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryCommentRecord(String token, String classId, String teacherId, String courseId) {
        // The comment read and write calls share the classId, teacherId and courseId keys.
        // postComment adds content and state, all forwarded in the same positions.
        return mHttpDataSource.queryCommentRecord(token, classId, teacherId, courseId);
    }

    @Override
    public Observable<BaseResponse> postComment(String token, String classId, String content, String state, String teacherId, String courseId) {
        return mHttpDataSource.postComment(token, classId, content, state, teacherId, courseId);
    }

    @Override
    public Observable<BaseResponse<TeachIndex>> getTeachingIndex(String token) {
        return mHttpDataSource.getTeachingIndex(token);
    }

    @Override
    public Observable<BaseResponse<List<PlateResp>>> getPlate(String token) {
        return mHttpDataSource.getPlate(token);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCommunityList(String token, String plateId, String sortPost, int userId, int pageNum) {
        // Paged by pageNum. The page numbering base is decided by the source, not here.
        return mHttpDataSource.getCommunityList(token, plateId, sortPost, userId, pageNum);
    }

    @Override
    public Observable<BaseResponse> thumbLike(String token, String postId, String likePost) {
        // thumbLike and thumbLikeCancel each forward three Strings in received order, so which
        // value means the post and which the user is fixed only by position in the source's
        // declaration.
        return mHttpDataSource.thumbLike(token, postId, likePost);
    }

    @Override
    public Observable<BaseResponse> thumbLikeCancel(String token, String postId, String postState) {
        return mHttpDataSource.thumbLikeCancel(token, postId, postState);
    }

    @Override
    public Observable<BaseResponse> sendCommunity(String token, String content, String plate, String title, String userId, String imgJson) {
        // Forwarded in received order: content, plate, title, userId and imgJson fill the source's
        // second to sixth slots.
        return mHttpDataSource.sendCommunity(token, content, plate, title, userId, imgJson);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCMyList(String token, int page, int userId) {
        // The four per-user community lists share the (token, page, userId) shape and differ only
        // in source method and element type. getCCommentList yields CommunityComment elements and
        // getCZanedtList yields CommunityMyListResp elements instead of posts.
        return mHttpDataSource.getCMyList(token, page, userId);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCZanList(String token, int page, int userId) {
        return mHttpDataSource.getCZanList(token, page, userId);
    }

    @Override
    public Observable<BaseResponse<List<CommunityComment>>> getCCommentList(String token, int page, int userId) {
        return mHttpDataSource.getCCommentList(token, page, userId);
    }

    @Override
    public Observable<BaseResponse<List<CommunityMyListResp>>> getCZanedtList(String token, int page, int userId) {
        return mHttpDataSource.getCZanedtList(token, page, userId);
    }

    @Override
    public Observable<BaseResponse<List<CommunityComment>>> getCommentList(String token, String postId, String sortComt,
                                                                    String sortPost, int userId, int pageNum) {
        // Six arguments are forwarded in order; postId fills the source's second slot.
        return mHttpDataSource.getCommentList(token, postId, sortComt, sortPost, userId, pageNum);
    }

    @Override
    public Observable<BaseResponse<CommunityListResp>> getCommunityDetail(String token, String postId) {
        return mHttpDataSource.getCommunityDetail(token, postId);
    }

    @Override
    public Observable<BaseResponse> deleteCommunity(String token, String postId) {
        // Delete calls return a raw BaseResponse, so success has to be judged from the wrapper
        // alone.
        return mHttpDataSource.deleteCommunity(token, postId);
    }

    @Override
    public Observable<BaseResponse> deleteCommunityComment(String token, String comtId) {
        return mHttpDataSource.deleteCommunityComment(token, comtId);
    }

    @Override
    public Observable<BaseResponse> sendCommunityComment(String token, String remindCut, String remindPos, String remindUse, String content, String sortComt, String sortPost, String subUserId) {
        // Eight Strings are passed straight through in order. With this many same-typed parameters
        // a swapped argument still compiles, so callers must follow the source's positional order.
        return mHttpDataSource.sendCommunityComment(token, remindCut, remindPos, remindUse, content, sortComt, sortPost, subUserId);
    }

    @Override
    public Observable<BaseResponse<PostNum>> getPostNumber(String token, String userId) {
        return mHttpDataSource.getPostNumber(token, userId);
    }

    @Override
    public Observable<BaseResponse<ResourcePostBean>> resourPost(String token, String content, String resourceId, int softType, String title, String userId) {
        // softType is the only int here and is forwarded without any range check.
        return mHttpDataSource.resourPost(token, content, resourceId, softType, title, userId);
    }

    @Override
    public Observable<BaseResponse<VideoInfoResource>> upLoadVideo(String token, String videoFile, String type) {
        // videoFile is a String and is handed to the source as given; no file is opened or read in
        // this class.
        return mHttpDataSource.upLoadVideo(token, videoFile, type);
    }

    @Override
    public Observable<BaseResponse<VideoInfoResp>> getVideoInfo(String token, String videoId) {
        // Yields VideoInfoResp, a different type from the VideoInfoResource returned by
        // upLoadVideo.
        return mHttpDataSource.getVideoInfo(token, videoId);
    }
}
