/*
 * Loads paged class lists and per-class chapter data from the course repository and pushes the
 * results to two screen callbacks set from outside. onFresh resets the page counter to 1 and
 * getMoreList advances it, so a refresh must come before load-more for pages to follow on. A
 * failed load-more steps the counter back so the same page is requested again. Each request goes
 * through RxUtils' scheduler transformer and is handed to addSubscribe. setView must be called
 * before the list methods and setChapterView before the chapter methods, because the callbacks use
 * these fields without null checks.
 */
package com.pribenex.course.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import com.pribenex.base.api.service.course.CourseApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.ClassChapterInfo;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.course.view.ChapterView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CourseViewModel extends BaseViewModel<CourseApiRepository>{

    public CourseViewModel(Application application, CourseApiRepository model) {
        super(application, model);
    }

    /**
     * List screen callback that receives refresh, load-more, no-more-data, empty and no-network
     * events.
     */
    private DialogDismissListener.BaseListView<ClassListBean> mView;
    private ChapterView chapterView;
    /**
     * One-based number of the class-list page last requested; every request asks for 20 items.
     */
    private int page=1;


    public void setView(DialogDismissListener.BaseListView<ClassListBean> mView) {
        this.mView = mView;
    }

    public void setChapterView(ChapterView chapterView) {
        this.chapterView = chapterView;
    }

    //刷新数据
    public void onFresh(String category,String mrUserClassifyId){
        // Resetting here makes a refresh always start from the first page: after three load-mores
        // page is 4, and a refresh sets it back to 1.
        page = 1;
        addSubscribe(model.getClassList(category,page,20,mrUserClassifyId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ClassListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassListBean>> listBaseResponse) throws Exception {
                        // A null response and a response with null data both end the request as
                        // "no data" through onComplete(true), while an empty but non-null list
                        // still goes to onRefreshSuccess.
                        if (null != listBaseResponse) {
                            if (listBaseResponse.getData() != null ) {
                                mView.onRefreshSuccess(listBaseResponse.getData());
                            }else {
                                mView.onComplete(true);//没有数据
                            }
                        } else {
                            //请求结束
                            mView.onComplete(true);//没有数据
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Code 504 is reported as no network. Other failures end the request like
                        // an empty result.
                        if(ExceptionHandle.handleException(throwable).code == 504){
                            mView.noNetConnect();
                        } else {
                            mView.onComplete(true);
                        }
                    }
                }));
    }

    public void getMoreList(String token,String category) {
        // The counter is incremented before the request, so right after a refresh page goes from 1
        // to 2 and the second page is fetched.
        page++;
        addSubscribe(model.getClassList(token,page,20,category)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ClassListBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<ClassListBean>> listBaseResponse) throws Exception {
                                    // A null response or null data is taken to mean there are no
                                    // further pages, and this is reported through showMoreMore
                                    // instead of an append.
                                    if (listBaseResponse != null && listBaseResponse.getData() != null){
                                        mView.onLoadMoreSuccess(listBaseResponse.getData());
                                    }else {
                                        mView.showMoreMore();
                                    }
                               }
                           }, new Consumer<Throwable>() {
                               // The decrement undoes the earlier increment, so a failure on page
                               // 3 puts the counter back to 2 and the next load-more asks for page
                               // 3 again.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //失败
                                   page--;
                                   mView.onLoadMoreFailed();
                               }
                           }
                ));
    }

    //获取课时列表
    @SuppressLint("CheckResult")
    public void getChapterList(String token,int classId){
        // The list is passed to chapterList even when its data is null. A null response is
        // dropped, and a failure is only converted by ExceptionHandle, so the screen gets no
        // callback in either case.
        addSubscribe(model.getClassChapterList(token,classId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<ClassChapterListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassChapterListBean>> bean) throws Exception {
                        if(null != bean) {
                            chapterView.chapterList(bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }



    @SuppressLint("CheckResult")
    public void getChapterDetail(String token,int classId){
        // Same delivery as getChapterList but through chapterDetail, and a failure additionally
        // calls the base class's finish() after the error is converted.
        addSubscribe(model.getClassInfo(token,classId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ClassListInfo>>() {
                    @Override
                    public void accept(BaseResponse<ClassListInfo> bean) throws Exception {
                        if(null != bean) {
                            chapterView.chapterDetail(bean.getData());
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

    @SuppressLint("CheckResult")
    public void getChapterInfo(String token , int id){
        // Requests a single chapter's info by id, and failures are passed to
        // ExceptionHandle.handleException.
        addSubscribe(model.getClassChapterInfo(token,id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ClassChapterInfo>>() {
                    @Override
                    public void accept(BaseResponse<ClassChapterInfo> bean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }
}
