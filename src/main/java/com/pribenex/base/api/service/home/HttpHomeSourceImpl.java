/*
 * Adapts the home-screen data calls onto ApiService, through one shared instance that getInstance
 * builds lazily around the ApiService it is first given. Each interface method passes its
 * arguments in the same order to the ApiService method of the same name and returns the resulting
 * Observable without subscribing to it. Each call also puts an AppConfig.getAuth value in front of
 * the caller's auth string: getPlayAuthor, resourPost, upLoadVideo and getVideoInfo pass
 * getAuth(2), and all the others pass getAuth(1). The two live-list queries add a fixed page size
 * of 10. No response is transformed, cached or inspected here.
 */
package com.pribenex.base.api.service.home;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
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
 * 首页
 */
public class HttpHomeSourceImpl implements HttpHomeSource {
    /**
     * The ApiService that every call forwards to. Only the constructor sets it, so an apiService
     * passed to later getInstance calls never replaces it.
     */
    private ApiService apiService;
    //volatile  的定义：java语言允许线程访问共享变量；为了确保共享变量能被准确和一致的更新，线程应该确保通过排他锁独占单独获得这个变量。
    //          该关键字来修饰共享变量，在使用它的时候，系统能保证每次对变量所做的更改写入主存。
    private volatile static HttpHomeSourceImpl INSTANCE = null;

    /**
     * Double-checked lazy creation. The unlocked null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * building an instance. The apiService argument is used only on the call that creates the
     * instance and is ignored on every later call.
     */
    public static HttpHomeSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpHomeSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpHomeSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Clears the shared reference so the next getInstance call builds a fresh instance around the
     * ApiService passed at that time. Callers that already hold the old instance keep using it and
     * its ApiService.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpHomeSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> getBannerList(String auth, int type, String locationNum) {
        // getAuth(1) goes first and the caller's auth second, followed by the remaining parameters
        // in their declared order. The methods below follow the same pattern unless noted.
        return apiService.getBannerList(AppConfig.getAuth(1), auth, type, locationNum);
    }

    @Override
    public Observable<BaseResponse<List<PlanListBean>>> getPlanList(String auth, int page, int pageSize, int type) {
        return apiService.getPlanList(AppConfig.getAuth(1), auth, page, pageSize, type);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubList(String auth, int planId) {
        return apiService.getPlanSubList(AppConfig.getAuth(1), auth, planId);
    }

    @Override
    public Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String auth, int planId) {
        return apiService.getPlanSubDetail(AppConfig.getAuth(1), auth, planId);
    }

    @Override
    public Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(String auth, int type, String chapterId) {
        return apiService.getChapterDetail(AppConfig.getAuth(1), auth, type, chapterId);
    }

    @Override
    public Observable<BaseResponse<ChapterDetailBean>> getChapterPlanDetail(String auth, int type, String chapterId) {
        return apiService.getChapterPlanDetail(AppConfig.getAuth(1), auth, type, chapterId);
    }

    @Override
    public Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String auth, String videoId) {
        // Sends getAuth(2) in the first slot instead of getAuth(1). resourPost, upLoadVideo and
        // getVideoInfo do the same, so changing the number here changes only this request's first
        // value.
        return apiService.getPlayAuthor(AppConfig.getAuth(2), auth, videoId);
    }

    @Override
    public Observable<BaseResponse<CertBean>> getCert(String auth, int certTemplateId) {
        return apiService.getCert(AppConfig.getAuth(1), auth, certTemplateId);
    }

    @Override
    public Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String auth, int classId) {
        return apiService.getClassChapterList(AppConfig.getAuth(1), auth, classId);
    }

    @Override
    public Observable<BaseResponse<TotalBean>> getTotalPlanNum(String auth) {
        return apiService.getTotalPlanNum(AppConfig.getAuth(1), auth);
    }

    @Override
    public Observable<BaseResponse<StringBean>> getUrl(String auth) {
        return apiService.getUrl(AppConfig.getAuth(1), auth);
    }


    @Override
    public Observable<BaseResponse<LiveMeetingResource>> getLiveList(String auth, String keyword, String courseId, int index) {
        // The trailing 10 is a page size fixed here and not exposed to callers. index chooses
        // which page is requested, so with index 2 the request carries index 2 and size 10.
        return apiService.getLiveList(AppConfig.getAuth(1), auth, keyword, courseId, index, 10);
    }

    @Override
    public Observable<BaseResponse<LiveMeetingResource>> getMyLiveList(String auth, int index, int liveType) {
        // Uses the same fixed page size of 10, appended after liveType.
        return apiService.getMyLiveList(AppConfig.getAuth(1), auth, index, liveType, 10);
    }

    @Override
    public Observable<BaseResponse<LivingData>> getHomeLiveList(String auth, String courseId, int limit, int status) {
        // Unlike the two list calls above, the caller sets limit here and no size is fixed.
        return apiService.getHomeLiveList(AppConfig.getAuth(1), auth, courseId, limit, status);
    }

    @Override
    public Observable<BaseResponse<LiveMeetingDetail>> getLiveDetail(String auth, String liveId) {
        // liveId is forwarded as given, so an empty or null id reaches ApiService unchanged.
        return apiService.getLiveDetail(AppConfig.getAuth(1), auth,liveId);
    }

    @Override
    public Observable<BaseResponse<LiveInfoDetail>> getRoomInfo(String auth, String liveId) {
        return apiService.getRoomInfo(AppConfig.getAuth(1), auth,liveId);
    }

    /**
     * Returns a raw BaseResponse with no typed payload, so subscribers get only what BaseResponse
     * itself carries. getLiveCheck, postComment and the community write and delete calls below are
     * declared the same way.
     */
    @Override
    public Observable<BaseResponse> getLiveCount(String auth, String vcuid) {
        return apiService.getLiveCount(AppConfig.getAuth(1), auth,vcuid);
    }

    @Override
    public Observable<BaseResponse<List<MedaListWind>>> getMedalList(String auth) {
        return apiService.getMedalList(AppConfig.getAuth(1), auth);
    }
    @Override
    public Observable<BaseResponse<List<TopNoticeResource>>> getTopNotice(String auth) {
        return apiService.getTopNotice(AppConfig.getAuth(1), auth);
    }

    @Override
    public Observable<BaseResponse> getLiveCheck(String auth, String id) {
        return apiService.getLiveCheck(AppConfig.getAuth(1), auth,id);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryTaskProgress(String auth, String subjectId) {
        // queryTaskProgress, queryLessonProgress and queryCommentRecord all return
        // CommentProgressBean and differ only in the ApiService method they reach.
        return apiService.queryTaskProgress(AppConfig.getAuth(1), auth,subjectId);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryLessonProgress(String auth, String subjectId) {
        return apiService.queryLessonProgress(AppConfig.getAuth(1), auth,subjectId);
    }

    @Override
    public Observable<BaseResponse<CommentProgressBean>> queryCommentRecord(String auth, String subjectId, String isLast, String subjectNum) {
        // isLast and subjectNum stay Strings; nothing here parses them or supplies defaults.
        return apiService.queryCommentRecord(AppConfig.getAuth(1), auth,subjectId,isLast,subjectNum);
    }

    /**
     * The four params are passed by position. Swapping them compiles but sends the wrong
     * values to the wrong fields.
     */
    @Override
    public Observable<BaseResponse> postComment(String auth, String subjectId, String typeId, String taskId, String score, String content) {
        // score travels as a String, and nothing here checks that it is numeric before it is sent.
        return apiService.postComment(AppConfig.getAuth(1), auth,subjectId,typeId,taskId,score,content);
    }

    @Override
    public Observable<BaseResponse<TeachIndex>> getTeachingIndex(String auth) {
        return apiService.getTeachingIndex(AppConfig.getAuth(1), auth);
    }

    @Override
    public Observable<BaseResponse<List<PlateResp>>> getPlate(String auth) {
        return apiService.getPlate(AppConfig.getAuth(1), auth);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCommunityList(String auth, String key, String plateId, int current, int size) {
        // key and plateId are forwarded as given, with no defaults filled in. current and size are
        // the paging pair used by the other community list calls.
        return apiService.getCommunityList(AppConfig.getAuth(1), auth,key,plateId,current,size);
    }

    @Override
    public Observable<BaseResponse> thumbLike(String auth, String fromId, String topicId) {
        // Takes fromId before topicId, while thumbLikeCancel takes topicId before userId. Each
        // keeps its own order when forwarding, so callers must match each signature separately.
        return apiService.thumbLike(AppConfig.getAuth(1), auth,fromId,topicId);
    }

    @Override
    public Observable<BaseResponse> thumbLikeCancel(String auth, String topicId, String userId) {
        return apiService.thumbLikeCancel(AppConfig.getAuth(1), auth,topicId,userId);
    }

    @Override
    public Observable<BaseResponse> sendCommunity(String auth, String plateId, String pic, String topicTitle, String userName, String video) {
        // Six caller strings, including pic and video, pass through in declared order. Since they
        // are all Strings, swapping two of them still compiles.
        return apiService.sendCommunity(AppConfig.getAuth(1), auth,plateId,pic,topicTitle,userName,video);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCMyList(String auth, int current, int size) {
        return apiService.getCMyList(AppConfig.getAuth(1), auth,current,size);
    }

    @Override
    public Observable<BaseResponse<List<CommunityListResp>>> getCZanList(String auth, int current, int size) {
        return apiService.getCZanList(AppConfig.getAuth(1), auth,current,size);
    }

    @Override
    public Observable<BaseResponse<List<CommunityComment>>> getCCommentList(String auth, int current, int size) {
        return apiService.getCCommentList(AppConfig.getAuth(1), auth,current,size);
    }

    @Override
    public Observable<BaseResponse<List<CommunityMyListResp>>> getCZanedtList(String auth, int currentPage, int pageSize) {
        // Named currentPage and pageSize, but forwarded in the same positions that current and
        // size take in the neighbouring list calls.
        return apiService.getCZanedtList(AppConfig.getAuth(1), auth,currentPage,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<CommunityComment>>> getCommentList(String auth, String level, String fromId, String sort,int current,int size) {
        // level, fromId and sort are Strings placed ahead of the int paging pair.
        return apiService.getCommentList(AppConfig.getAuth(1), auth,level,fromId,sort,current,size);
    }

    @Override
    public Observable<BaseResponse<CommunityListResp>> getCommunityDetail(String auth, String id) {
        return apiService.getCommunityDetail(AppConfig.getAuth(1), auth,id);
    }

    @Override
    public Observable<BaseResponse> deleteCommunity(String auth, String id) {
        // deleteCommunity and deleteCommunityComment both take a single id and return a raw
        // BaseResponse, so only which method is called tells a post deletion from a comment
        // deletion.
        return apiService.deleteCommunity(AppConfig.getAuth(1), auth,id);
    }

    @Override
    public Observable<BaseResponse> deleteCommunityComment(String auth, String id) {
        return apiService.deleteCommunityComment(AppConfig.getAuth(1), auth,id);
    }

    @Override
    public Observable<BaseResponse> sendCommunityComment(String auth, String commentContext, String commentId, String commentUrl, String fromUserId, String level, String maxPic, String minPic) {
        // Eight caller strings go through in declaration order. Because they all share the String
        // type, an accidental reordering compiles silently.
        return apiService.sendCommunityComment(AppConfig.getAuth(1), auth,commentContext,commentId,commentUrl,fromUserId,level,maxPic,minPic);
    }

    @Override
    public Observable<BaseResponse<PostNum>> getPostNumber(String auth, String userId) {
        return apiService.getPostNumber(AppConfig.getAuth(1), auth,userId);
    }

    @Override
    public Observable<BaseResponse<ResourcePostBean>> resourPost(String auth, String classes, String course, int current, String resourceType, String year) {
        // Uses getAuth(2). current is the only int among the filters, and the others are forwarded
        // as Strings.
        return apiService.resourPost(AppConfig.getAuth(2), auth,classes,course,current,resourceType,year);
    }

    @Override
    public Observable<BaseResponse<VideoInfoResource>> upLoadVideo(String auth, String videoId, String videoName) {
        // Uses getAuth(2) and passes only videoId and videoName; no file data goes through this
        // method.
        return apiService.upLoadVideo(AppConfig.getAuth(2), auth,videoId,videoName);
    }

    @Override
    public Observable<BaseResponse<VideoInfoResp>> getVideoInfo(String auth, String videoId) {
        return apiService.getVideoInfo(AppConfig.getAuth(2), auth,videoId);
    }
}
