/*
 * Runs the chapter screen's network requests through HomeApiRepository and reports the results to
 * two callback interfaces supplied by the screen. Each method builds an RxJava chain, applies the
 * schedulers from RxUtils, passes the subscription to addSubscribe, and forwards the unwrapped
 * BaseResponse data to ChapterDetailView or CommentView. Both chapter-detail requests store the
 * resource path in the observable path field, and getPlayAuthor sends that path. A detail call
 * should therefore complete before playback credentials are requested. Failures go to
 * ExceptionHandle, and the detail and credential requests also finish the screen.
 */
package com.pribenex.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pribenex.base.api.service.home.HomeApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.CommentProgressBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DetailViewModel  extends BaseViewModel<HomeApiRepository> {

    /**
     * This must be set through setView before any chapter request returns, because the result
     * handlers call it without a null check.
     */
    private ChapterDetailView chapterDetailView;

    /**
     * This must be set through setCommentView before getCommentState or postCommentState returns a
     * result.
     */
    private CommentView commentView;

    /**
     * Filled from the source resource of a chapter-detail response and read by getPlayAuthor. As
     * an ObservableField it can also be watched by data-binding layouts.
     */
    public ObservableField<String> path = new ObservableField<>("");

    public DetailViewModel(Application application, HomeApiRepository model) {
        super(application, model);
    }

    public void setView(ChapterDetailView detailView){
        this.chapterDetailView = detailView;
    }

    public void setCommentView(CommentView commentView){
        this.commentView = commentView;
    }

    /***
     * @method 获取章节详情
     * */
    public void getChapterDetail(String classId, int flag, String cid) {
        addSubscribe(model.getChapterDetail(classId, flag, cid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ChapterDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ChapterDetailBean> detailBeanBaseResponse) throws Exception {
                        // A null response is ignored silently, while a response with null data is
                        // treated as a missing chapter.
                        if (detailBeanBaseResponse != null) {
                            ChapterDetailBean detailBean = detailBeanBaseResponse.getData();
                            if (detailBean != null) {
                                // path changes only when the detail has a source resource; a
                                // detail without one keeps the earlier path.
                                if (detailBean.getSourceResource() != null)
                                    path.set(detailBean.getSourceResource().getPath());
                                // The view is notified after path is updated, so a getPlayAuthor
                                // call made from this callback already sends the new path.
                                chapterDetailView.getChapterDetailView(detailBean);
                            } else {
                                ToastUtils.showShort("课程不存在");
                                // When the chapter is missing, the user gets a short toast and the
                                // screen is closed.
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                        // Any request failure is reported and the screen is closed, because it
                        // cannot show a chapter without detail data.
                        finish();
                    }
                }));
    }

    /***
     * @method 获取章节详情
     * */
    public void getChapterPlanDetail(String id, int didChapter, String cid) {
        // Result handling is the same as in getChapterDetail, but the chapter is loaded through
        // the plan endpoint using the plan id and didChapter.
        addSubscribe(model.getChapterPlanDetail(id,didChapter,cid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ChapterDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ChapterDetailBean> detailBeanBaseResponse) throws Exception {
                        if (detailBeanBaseResponse != null) {
                            ChapterDetailBean detailBean = detailBeanBaseResponse.getData();
                            if (detailBean != null) {
                                if (detailBean.getSourceResource() != null)
                                    path.set(detailBean.getSourceResource().getPath());
                                chapterDetailView.getChapterDetailView(detailBean);
                            } else {
                                ToastUtils.showShort("课程不存在");
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                        finish();
                    }
                }));
    }
    //获取播放凭证
    public void getPlayAuthor(String videoId) {
        // path.get() is read when the chain is built, so the call sends whichever path the latest
        // detail response stored. Before any detail arrives it sends the field's initial value.
        addSubscribe(model.getPlayAuthor(videoId, path.get())
                .compose(RxUtils.schedulersTransformer()) //调度类
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与ViewModel周期同步
                .subscribe(new Consumer<BaseResponse<PlayAuthorBean>>() {
                    @Override
                    public void accept(BaseResponse<PlayAuthorBean> authorBeanBaseResponse) throws Exception {
                        if (authorBeanBaseResponse != null) {
                            PlayAuthorBean playAuthorBean = authorBeanBaseResponse.getData();
                            // The data is forwarded even when null, so the view has to cope with a
                            // missing PlayAuthorBean.
                            chapterDetailView.getPlayAuthor(playAuthorBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure here shows the missing-course toast and closes the screen;
                        // the failure is not passed to ExceptionHandle as in the other methods.
                        ToastUtils.showShort("课程不存在");
                        finish();
                    }
                }));
    }

    //学习中心列表
    public void getLearnSubList(String id,int diChapter) {
        addSubscribe(model.getPlanSubList(id,diChapter)
                .compose(RxUtils.schedulersTransformer())  //调度类
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PlanSubDetail>>() {
                    @Override
                    public void accept(BaseResponse<PlanSubDetail> planSubDetailBaseResponse) throws Exception {
                        if (planSubDetailBaseResponse != null) {
                            PlanSubDetail planSubDetail = planSubDetailBaseResponse.getData();
                            // The plan data is passed on unchecked and may be null if the response
                            // carries none.
                            chapterDetailView.learnList(planSubDetail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only reported here; the screen stays open, unlike after a
                        // failed detail request.
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    //课程目录
    public void getClassChapterList(String subId,int didChapter){
        addSubscribe(model.getClassChapterList(subId,didChapter)
                .compose(RxUtils.schedulersTransformer())  //调度类
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与ViewModel周期同步
                .subscribe(new Consumer<BaseResponse<List<ClassChapterListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassChapterListBean>> response) throws Exception {
                        if (response != null) {
                            // The list is passed exactly as received, so the view may get null or
                            // an empty list.
                            chapterDetailView.chapterList(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    //视频统计播放次数
    public void getCount_view(String classId,String videoId) {
        // The response body is ignored and only errors are reported, since this call just records
        // a play.
        addSubscribe(model.getLiveCount(classId, videoId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object baseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    //获取评价情况
    public void getCommentState(String openId,String viewId,String classId,String className){
        addSubscribe(model.queryCommentRecord(openId,viewId,classId,className)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CommentProgressBean>>() {
                    @Override
                    public void accept(BaseResponse<CommentProgressBean> response) throws Exception {
                        // Any non-null data means a comment already exists. A null response or
                        // null data reports false.
                        if(response != null && response.getData() != null){
                            commentView.commentState(true);
                        }else {
                            commentView.commentState(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    //提交评价
    public void postCommentState(String openId,String viewId,
                                 String className,String classId,String content,
                                 String attitude){
        // The argument order here is className then classId, the reverse of getCommentState, so
        // callers must pass the values in this order.
        addSubscribe(model.postComment(openId,viewId,className,classId,content,attitude)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Success is signalled whatever the response contains; the view callback
                        // runs before the confirmation toast.
                        commentView.commentSubmit();
                        ToastUtils.showShort("评论已提交");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

}
