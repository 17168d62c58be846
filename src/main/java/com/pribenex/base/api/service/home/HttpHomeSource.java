/*
 * Declares the network calls behind the home, study plan, live, medal, notice, comment, community
 * and video features; each returns an RxJava Observable of a BaseResponse wrapper.
 * HomeApiRepository implements this interface by forwarding to another implementation of it, so
 * that inner implementation is what actually serves the data. Every method except getHomeLiveList
 * takes the token first.
 */
package com.pribenex.base.api.service.home;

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
 * 接口声明
 * 数据源
 */
public interface HttpHomeSource {

    /**
     * 获取Banner
     */
    Observable<BaseResponse<List<BannerBean>>> getBannerList(String token, int bannerStatus, String bannerType);


    /**
     * Paging and the status filter are plain ints with no declared bounds, so any validation is
     * left to implementations.
     */
    Observable<BaseResponse<List<PlanListBean>>> getPlanList(String token, int page, int size, int studyStatus);

    Observable<BaseResponse<PlanSubDetail>> getPlanSubList(String token, int planId);

    Observable<BaseResponse<PlanSubDetail>> getPlanSubDetail(String token, int planId);

    Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(String token, int userId, String planId);

    Observable<BaseResponse<ChapterDetailBean>> getChapterPlanDetail(String token, int planId, String chapterId);

    Observable<BaseResponse<PlayAuthorBean>> getPlayAuthor(String token, String videoName);

    Observable<BaseResponse<CertBean>> getCert(String token, int classId);

    Observable<BaseResponse<List<ClassChapterListBean>>> getClassChapterList(String token, int userId);

    Observable<BaseResponse<TotalBean>> getTotalPlanNum(String token);

    Observable<BaseResponse<StringBean>> getUrl(String token);

    Observable<BaseResponse<LiveMeetingResource>> getLiveList(String token, String liveDate, String livingStatus, int pageNum);

    /**
     * The only declaration that takes the token second, after checkStatus; implementations and
     * callers must keep this order.
     */
    Observable<BaseResponse<LivingData>> getHomeLiveList(String checkStatus, String token, int planId, int page);

    Observable<BaseResponse<LiveInfoDetail>> getRoomInfo(String token, String zegoId);

    /**
     * Raw BaseResponse with no type argument gives callers no typed payload. getLiveCheck,
     * postComment, thumbLike, thumbLikeCancel, sendCommunity, deleteCommunity,
     * deleteCommunityComment and sendCommunityComment use the same form.
     */
    Observable<BaseResponse> getLiveCount(String token, String liveId);

    Observable<BaseResponse<LiveMeetingResource>> getMyLiveList(String token, int userId, int liveStatus);

    Observable<BaseResponse<LiveMeetingDetail>> getLiveDetail(String token, String zegoId);

    Observable<BaseResponse<List<MedaListWind>>> getMedalList(String token);

    Observable<BaseResponse<List<TopNoticeResource>>> getTopNotice(String token);

    Observable<BaseResponse> getLiveCheck(String token, String zegoId);

    /**
     * queryTaskProgress and queryLessonProgress have identical signatures and result types, so a
     * call to the wrong one still compiles.
     */
    Observable<BaseResponse<CommentProgressBean>> queryTaskProgress(String token, String state);

    Observable<BaseResponse<CommentProgressBean>> queryLessonProgress(String token, String state);

    Observable<BaseResponse<CommentProgressBean>> queryCommentRecord(String token, String classId, String teacherId, String courseId);

    Observable<BaseResponse> postComment(String token, String classId, String content, String state, String teacherId, String courseId);

    Observable<BaseResponse<TeachIndex>> getTeachingIndex(String token);

    Observable<BaseResponse<List<PlateResp>>> getPlate(String token);

    Observable<BaseResponse<List<CommunityListResp>>> getCommunityList(String token, String sortCut, String sortPost, int userId, int pageNum);

    /**
     * Both like calls take three Strings, so the compiler cannot catch a swapped post id and user
     * id; the order must match the implementation.
     */
    Observable<BaseResponse> thumbLike(String token, String userId, String postId);

    Observable<BaseResponse> thumbLikeCancel(String token, String postId, String userId);

    /**
     * Six Strings in a fixed order; HomeApiRepository fills these slots in the order it receives
     * its own arguments.
     */
    Observable<BaseResponse> sendCommunity(String token, String imgJson, String plate, String title, String content, String userId);

    Observable<BaseResponse<List<CommunityListResp>>> getCMyList(String token, int page, int userId);

    Observable<BaseResponse<List<CommunityListResp>>> getCZanList(String token, int page, int userId);

    Observable<BaseResponse<List<CommunityComment>>> getCCommentList(String token, int page, int userId);

    Observable<BaseResponse<List<CommunityMyListResp>>> getCZanedtList(String token, int page, int userId);

    /**
     * Paged by pageNum like getCommunityList, and shares the sortComt and sortPost strings with
     * the comment-sending call.
     */
    Observable<BaseResponse<List<CommunityComment>>> getCommentList(String token, String reminds, String sortComt, String sortPost, int userId, int pageNum);

    Observable<BaseResponse<CommunityListResp>> getCommunityDetail(String token, String sortPost);

    Observable<BaseResponse> deleteCommunity(String token, String sortPost);

    Observable<BaseResponse> deleteCommunityComment(String token, String sortComt);

    /**
     * The longest signature, with eight Strings; any permutation of them type-checks, so callers
     * must keep the declared order.
     */
    Observable<BaseResponse> sendCommunityComment(String token, String content, String imgJson, String plate, String remindComt, String remindUser, String sortPost, String userId);

    Observable<BaseResponse<PostNum>> getPostNumber(String token, String userId);

    Observable<BaseResponse<ResourcePostBean>> resourPost(String token, String content, String resourceId, int softType, String title, String userId);

    /**
     * Both the file and the type are passed as Strings; how the file value is interpreted is left
     * to the implementation.
     */
    Observable<BaseResponse<VideoInfoResource>> upLoadVideo(String token, String videoFile, String type);

    Observable<BaseResponse<VideoInfoResp>> getVideoInfo(String token, String videoId);

}
