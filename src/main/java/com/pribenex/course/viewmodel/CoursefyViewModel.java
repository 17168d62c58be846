/*
 * Fetches the course category list for a token and reports it to a CourseListView set through
 * setView. The single request asks for page 1 with 10 entries, runs through RxUtils' scheduler
 * transformer and is registered with addSubscribe. A non-null response goes to classType, a null
 * response to showEmptyLayout, and a failure to Error.
 */
package com.pribenex.course.viewmodel;

import android.app.Application;

import com.pribenex.base.api.service.course.CourseApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.http.ResponseThrowable;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.course.view.CourseListView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CoursefyViewModel extends BaseViewModel<CourseApiRepository> {
    public CoursefyViewModel(Application application, CourseApiRepository model) {
        super(application, model);
    }

    private CourseListView mView;
    private int page=1;

    public void setView(CourseListView mView) {
        this.mView = mView;
    }

    /**
     * The page and size are fixed at 1 and 10 here, so at most one page of categories is
     * requested.
     */
    public void getClassifyList(String token){
        addSubscribe(model.getClassify(token,1,10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ClassifyBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassifyBean>> listBaseResponse) throws Exception {
                        // A non-null response is forwarded only when a view is set, and its data
                        // may still be null. The null-response branch calls the view without that
                        // check.
                        if (null != listBaseResponse) {
                            if(mView != null){
                                mView.classType(listBaseResponse.getData());
                            }
                        } else {
                            //请求结束
                            mView.showEmptyLayout();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ResponseThrowable responseThrowable = ExceptionHandle.handleException(throwable);
                        // Code 504 and every other failure reach the view through Error().
                        if(responseThrowable!=null){
                            mView.Error();
                        }
                    }
                }));
    }
}
