/*
 * Loads the home screen and study plan data from HomeApiRepository and hands the results to
 * registered view callbacks. refresh resets the shared page counter and zips five requests
 * (banners, notices, a URL bean, the plan list and today's live list) into one HomeInfo. getRfresh
 * then flattens that HomeInfo into typed rows for mView. getFGPlanList and getMoreList page
 * through a plan list for fgView using the same page field. getLearnSubList, getLearnSubWeb and
 * getMedilList fetch plan detail, certificate and medal data and push them to every registered
 * PlanListVeiw or to homeView. The matching setters must run before these calls, because the
 * callbacks use the views without null checks.
 */
package com.pribenex.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pribenex.base.api.service.home.HomeApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.BannerBean;
import com.pribenex.base.bean.CertBean;
import com.pribenex.base.bean.LivingDTO;
import com.pribenex.base.bean.LivingData;
import com.pribenex.base.bean.MedaListWind;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.TopNoticeResource;
import com.pribenex.base.bean.TotalBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.home.bean.HomeInfo;
import com.pribenex.home.bean.LearnListInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request method calls the repository through the model field inherited from BaseViewModel.
 */
public class HomeViewModel extends BaseViewModel<HomeApiRepository> {

    /**
     * Receives the flattened home rows from getRfresh and the refresh failure through
     * onLoadMoreFailed. It also receives noNetConnect when the banner or total request fails with
     * code 504.
     */
    private DialogDismissListener.BaseListView<HomeInfo> mView;
    //方向列表
    private DialogDismissListener.BaseListView<PlanListBean> fgView;
    /**
     * Only getMedilList uses it, to deliver the medal list.
     */
    private HomeView homeView;
    /**
     * Shared page cursor: refresh and getFGPlanList reset it to 1, getMoreList advances it and
     * rolls it back on failure, and getPlanList sends its current value.
     */
    private int page = 1;

    //学习列表
    private final List<PlanListVeiw> listView = new ArrayList<>();
    /**
     * 定位到最后一次学习
     */
    public MutableLiveData<Object> locateLastLearntCommand = new MutableLiveData<>();
    /**
     * 是否应该显示最后一次学习
     */
    public MutableLiveData<Boolean> shouldShowLocator = new MutableLiveData<>();

    public HomeViewModel(Application application, HomeApiRepository model) {
        super(application, model);
    }

    /**
     * Must be called before refresh, because getRfresh's observer calls mView in both onNext and
     * onError without a null check.
     */
    public void setMview(DialogDismissListener.BaseListView<HomeInfo> mview) {
        mView = mview;
    }
    //方向列表
    public void setFGview(DialogDismissListener.BaseListView<PlanListBean> bean){
        // Set this before getFGPlanList or getMoreList, since their callbacks call fgView with no
        // null check.
        this.fgView=bean;
    }
    public void setHomeView(HomeView homeView){
        // Must be set before getMedilList delivers a medal list.
        this.homeView=homeView;
    }

    public void addListView(PlanListVeiw view){
        // Registered views receive the learnList, learnDeail and setLastId callbacks. The list
        // allows duplicates, so a view added twice is called twice.
        listView.add(view);
    }

    public void removeListView(PlanListVeiw view){
        // Removes one matching registration, so a view added twice stays registered once.
        listView.remove(view);
    }

    public void refresh(String token, boolean isFresh) {
        // Resetting page first makes getPlanList inside the zip request page 1, even after
        // getMoreList has advanced the cursor.
        page = 1;
        getRfresh(token,isFresh);
    }

    private void getTotlaNum(String token) {
        // The response's data is read and not stored anywhere.
        addSubscribe(model.getTotalPlanNum(token).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<TotalBean>>() {
                    @Override
                    public void accept(BaseResponse<TotalBean> totalBeanBaseResponse) throws Exception {
                        if (totalBeanBaseResponse != null) {
                            totalBeanBaseResponse.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errors that ExceptionHandle maps to code 504 reach mView as
                        // noNetConnect; other failures end here with no callback.
                        if (ExceptionHandle.handleException(throwable).code == 504) {
                            mView.noNetConnect();
                        }
                    }
                }));
    }

    public void getFGPlanList(String token, int area_id){
        // Resets the shared cursor so that the next getMoreList asks for page 2; this also changes
        // the page that getPlanList sends.
        page = 1;
        // Passes page, 10 and area_id to the repository; getMoreList passes the same 10, so its
        // pages follow on from this one.
        addSubscribe(model.getPlanList(token, page, 10,area_id).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<PlanListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<PlanListBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null) {
                            List<PlanListBean> data = listBaseResponse.getData();
                            // Data can be null here when the response carries none, and it is
                            // passed on as is.
                            fgView.onRefreshSuccess(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, not only a 504, is reported as noNetConnect.
                        fgView.noNetConnect();
                    }
                }));
    }

    public void getMoreList(String token, int area_id) {
        // Advances before the request, so right after a refresh the first call asks for page 2.
        page++;
        addSubscribe(model.getPlanList(token, page, 10,area_id).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<PlanListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<PlanListBean>> listBaseResponse) throws Exception {
                        // A response with no data goes to showMoreMore instead of
                        // onLoadMoreSuccess.
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            List<PlanListBean> data = listBaseResponse.getData();
                            fgView.onLoadMoreSuccess(data);

                        } else {
                            fgView.showMoreMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rolls the cursor back so a retry requests the same page: if page 3
                        // fails, page returns to 2 and the next call asks for 3 again.
                        page--;
                        fgView.onLoadMoreFailed();
                    }
                }));
    }


    /**
     * Wraps the banner request so getRfresh can zip it. Each subscription starts a new request,
     * and the inner subscription is held through addSubscribe rather than by the outer observer.
     */
    public Observable<List<BannerBean>> getBannner(String token) {

        return Observable.create(new ObservableOnSubscribe<List<BannerBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BannerBean>> Emitter) throws Exception {

                addSubscribe(model.getBannerList(token, 10, "index").compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<List<BannerBean>>>() {
                            @Override
                            public void accept(BaseResponse<List<BannerBean>> listBaseResponse) throws Exception {
                                if (listBaseResponse != null) {
                                    List<BannerBean> data = listBaseResponse.getData();
                                    // Null and empty data both become an empty list, so zip still
                                    // gets a value and getRfresh drops the banner row through its
                                    // size check.
                                    if (data != null && data.size() > 0) {
                                        Emitter.onNext(data);

                                    } else {
                                        List<BannerBean> list = new ArrayList<>();
                                        Emitter.onNext(list);

                                    }
                                    Emitter.onComplete();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A 504 also notifies mView of the lost connection before the
                                // error fails the zip.
                                if (ExceptionHandle.handleException(throwable).code == 504) {
                                    mView.noNetConnect();
                                }
                                // tryOnError drops the error if the outer subscriber is already
                                // disposed, instead of routing it to RxJava's global error
                                // handler.
                                Emitter.tryOnError(throwable);
                            }
                        }));

            }
        });

    }

    /**
     * Emits the notice list, or an empty list when the response or its data is null. Failures are
     * printed and passed on as the source's error.
     */
    public Observable<List<TopNoticeResource>> getNotice(String token) {

        return Observable.create(new ObservableOnSubscribe<List<TopNoticeResource>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TopNoticeResource>> emitter) throws Exception {
                addSubscribe(model.getTopNotice(token).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<List<TopNoticeResource>>>() {
                            @Override
                            public void accept(BaseResponse<List<TopNoticeResource>> resource) throws Exception {
                                if (resource != null && resource.getData() != null) {
                                    emitter.onNext(resource.getData());
                                }else{
                                    List<TopNoticeResource> list = new ArrayList<>();
                                    emitter.onNext(list);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                emitter.tryOnError(throwable);
                            }
                        }));

            }
        });

    }

    /**
     * Sends the shared page with 200 and 1 as the other arguments, where getFGPlanList passes 10
     * and its area_id; refresh sets page to 1 before this runs.
     */
    public Observable<List<PlanListBean>> getPlanList(String token) {
        return Observable.create(new ObservableOnSubscribe<List<PlanListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PlanListBean>> emitter) throws Exception {
                addSubscribe(model.getPlanList(token, page, 200, 1).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<List<PlanListBean>>>() {
                            @Override
                            public void accept(BaseResponse<List<PlanListBean>> listBaseResponse) throws Exception {
                                if (listBaseResponse != null) {
                                    List<PlanListBean> data = listBaseResponse.getData();
                                    // An empty list keeps the zip going; getRfresh then adds no
                                    // plan rows and may add the empty placeholder.
                                    if (data != null && data.size() > 0) {
                                        emitter.onNext(data);
                                    } else {
                                        List<PlanListBean> list = new ArrayList<>();
                                        emitter.onNext(list);
                                    }
                                    emitter.onComplete();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // ExceptionHandle's result is ignored here, so the error still
                                // fails the zip and reaches getRfresh's onError.
                                ExceptionHandle.handleException(throwable);
                                emitter.tryOnError(throwable);
                            }
                        }));
            }
        });


    }

    public Observable<LivingData> getLivingList(String token) {
        return Observable.create(new ObservableOnSubscribe<LivingData>() {
            @Override
            public void subscribe(ObservableEmitter<LivingData> emitter) throws Exception {
                addSubscribe(model.getHomeLiveList(token, "today", 1, 200)
                        .compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<LivingData>>() {
                            @Override
                            public void accept(BaseResponse<LivingData> listBaseResponse) throws Exception {
                                if (listBaseResponse != null) {
                                    LivingData data = listBaseResponse.getData();
                                    // A null payload is replaced by a new LivingData so that
                                    // getRfresh can call getData on it without a check.
                                    if (data != null) {
                                        emitter.onNext(data);
                                    } else {
                                        LivingData data1 = new LivingData();
                                        emitter.onNext(data1);
                                    }

                                    emitter.onComplete();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ExceptionHandle.handleException(throwable);
                                emitter.tryOnError(throwable);
                            }
                        }));
            }
        });
    }

    public Observable<StringBean> getUrl(String token) {
        return Observable.create(new ObservableOnSubscribe<StringBean>() {
            @Override
            public void subscribe(ObservableEmitter<StringBean> emitter) throws Exception {
                addSubscribe(model.getUrl(token).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<StringBean>>() {
                            @Override
                            public void accept(BaseResponse<StringBean> stringBeanBaseResponse) throws Exception {
                                if (stringBeanBaseResponse != null) {
                                    StringBean data = stringBeanBaseResponse.getData();
                                    if (data != null) {
                                        emitter.onNext(data);
                                    } else {
                                        StringBean bean = new StringBean();
                                        emitter.onNext(bean);
                                    }
                                    emitter.onComplete();
                                }
                            }

                        }, new Consumer<Throwable>() {
                            // Failures become an empty bean followed by completion, so this source
                            // never fails the home refresh. getRfresh then skips the URL row when
                            // the bean's url is null or empty.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                StringBean bean = new StringBean();
                                emitter.onNext(bean);
                                emitter.onComplete();
                            }

                        }));


            }
        });
    }

    /**
     * zip waits for one value from each of the five sources and combines them in order. An error
     * from any source except getUrl skips onNext and goes to onError.
     */
    private void getRfresh(String token, boolean isFresh) {

        Observable.zip(getBannner(token),
                getNotice(token),
                getUrl(token),
                getPlanList(token),
                getLivingList(token), new Function5<List<BannerBean>, List<TopNoticeResource>, StringBean, List<PlanListBean>, LivingData, HomeInfo>() {
                    @Override
                    public HomeInfo apply(List<BannerBean> banner, List<TopNoticeResource> noticeTopList, StringBean planListBeans, List<PlanListBean> planListBeans2, LivingData liveList) throws Exception {
                        HomeInfo info = new HomeInfo();
                        info.setBannerBeans(banner);
                        info.setNoticeList(noticeTopList);
                        info.setPlanList(planListBeans2);
                        info.setStringBean(planListBeans);
                        info.setData(liveList);
                        return info;
                    }
                }).compose(RxUtils.schedulersTransformer()).subscribe(new Observer<HomeInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeInfo info) {
                if (info != null) {

                    // Rows are appended in display order: banner, notice, the type 9 row, URL row,
                    // live title, live rows, not-live rows, plan rows, then the empty placeholder.
                    List<HomeInfo> llList = new ArrayList<>();

                    //Banner
                    List<BannerBean> bannerBeans = info.getBannerBeans();
                    // getBannner never emits null, so the size can be checked directly; isFresh is
                    // carried only on this banner row.
                    if (bannerBeans.size() > 0) {
                        HomeInfo homeInfo = new HomeInfo();
                        homeInfo.setBannerBeans(bannerBeans);
                        homeInfo.setFirst(isFresh);
                        homeInfo.setModuleType(HomeInfo.HOME_BANNER_TYPE);
                        llList.add(homeInfo);
                    }

                    //通知
                    List<TopNoticeResource> noticeList = info.getNoticeList();
                    // getNotice substitutes an empty list for null data, so no null guard is
                    // needed before the size check.
                    if (noticeList.size() > 0) {
                        HomeInfo homeInfo = new HomeInfo();
                        homeInfo.setNoticeList(noticeList);
                        homeInfo.setModuleType(HomeInfo.HOME_MARQUEEVIEW);
                        llList.add(homeInfo);
                    }

                    HomeInfo homeInfo1 = new HomeInfo();
                    // Added on every non-null result, whatever the other sources returned.
                    homeInfo1.setModuleType(9);
                    llList.add(homeInfo1);


                    StringBean stringBean = info.getStringBean();
                    // Only a non-empty url adds the type 3 row that holds the bean.
                    if (stringBean != null && stringBean.getUrl() != null && !stringBean.getUrl().isEmpty()) {
                        HomeInfo homeInfo = new HomeInfo();
                        homeInfo.setModuleType(3);
                        homeInfo.setStringBean(stringBean);
                        llList.add(homeInfo);
                    }


                    /**
                     * 直播
                     */
                    LivingData livedata = info.getData();
                    // livedata is never null because getLivingList substitutes an empty
                    // LivingData, but the DataDTO inside it can be null.
                    LivingData.DataDTO data = livedata.getData();
                    if (data != null) {
                        List<LivingDTO> living = data.getLiving();
                        List<LivingDTO> notLiving = data.getNotLiving();
                        // The title row appears when either list is non-null, even if both are
                        // empty.
                        if (living != null || notLiving != null) {
                            HomeInfo homeInfo = new HomeInfo();
                            homeInfo.setLivingTitle("今日直播");
                            homeInfo.setModuleType(HomeInfo.HOME_LEVING_TITLE);
                            // LivingData holds the total as a string, which is parsed here and
                            // defaults to 0 when null.
                            homeInfo.setTotal(livedata.getTotal()!=null ? Integer.parseInt(livedata.getTotal()):0);
                            llList.add(homeInfo);
                        }
                        if (living != null && living.size() > 0) {
                            for (LivingDTO dto : living) {
                                HomeInfo homeInfo = new HomeInfo();
                                homeInfo.setLiving(dto);
                                homeInfo.setModuleType(HomeInfo.HOME_LEVING);
                                llList.add(homeInfo);
                            }

                            // When notLiving adds nothing, the row appended last by the loop above
                            // is the final live row, so its LivingDTO is flagged as the last item.
                            // For example, living [a, b] with notLiving empty flags b.
                            if ((notLiving == null || notLiving.size() == 0)) {
                                if (llList.size() > 0) {
                                    HomeInfo m = llList.get(llList.size() - 1);
                                    m.getLiving().setLiveListLastItem(true);
                                }
                            }

                        }

                        if (notLiving != null && notLiving.size() > 0) {
                            for (int i = 0; i < notLiving.size(); i++) {
                                HomeInfo homeInfo = new HomeInfo();

                                LivingDTO dto = notLiving.get(i);
                                // Position is marked on each DTO itself. For [x, y, z], x gets
                                // first set to true, x and y get an empty lastId, and z gets a
                                // lastId equal to its own id.
                                if (i == 0) {
                                    dto.setFirst(true);
                                } else {
                                    dto.setFirst(false);
                                }

                                if (i == notLiving.size() - 1) {
                                    dto.setLastId(dto.getId());
                                } else {
                                    dto.setLastId("");
                                }

                                homeInfo.setNotLiving(dto);
                                homeInfo.setModuleType(HomeInfo.HOME_NOT_LEVING);
                                llList.add(homeInfo);
                            }
                        }

                    }

                    //课程列表
                    List<PlanListBean> planList = info.getPlanList();
                    // index counts only the rows actually added, so the first flag goes to the
                    // first non-null bean that has a plan. total is planList.size() and includes
                    // skipped entries: [null, A, B] gives A the first flag and total 3 on both
                    // rows.
                    int index = 0;
                    for (PlanListBean bean : planList) {
                        if (bean != null && bean.getPlan() != null) {
                            HomeInfo homeInfo = new HomeInfo();
                            homeInfo.setPlanListBeans(bean);
                            if (index == 0) {
                                homeInfo.setFirst(true);
                            } else {
                                homeInfo.setFirst(false);
                            }
                            homeInfo.setTotal(planList.size());
                            homeInfo.setModuleType(HomeInfo.HOME_LIST_TYPE);
                            llList.add(homeInfo);
                            ++index;
                        }

                    }

                    //无课程也无直播
                    if ((planList != null && planList.size() == 0 && data == null)
                            || (planList != null && planList.size() == 0 && data != null && data.getLiving() != null && data.getLiving().size() == 0 && data.getNotLiving() != null && data.getNotLiving().size() == 0)) {
                        HomeInfo homeInfo = new HomeInfo();
                        homeInfo.setModuleType(HomeInfo.HOME_EMPTY);
                        llList.add(homeInfo);
                    }

                    // mView receives the whole row list in a single call.
                    mView.onRefreshSuccess(llList);

                    if (llList.size() > 0) {
                        mView.onComplete(true);
                    } else {
                        mView.onComplete(false);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Any zipped source failure lands here and is reported as onLoadMoreFailed; a
                // banner 504 has already called noNetConnect before this runs.
                mView.onLoadMoreFailed();
            }

            @Override
            public void onComplete() {
                
            }
        });

    }

    /**
     * Fetches the plan's chapters, then its certificate, and delivers both as LearnListInfo rows
     * to every registered PlanListVeiw. The list is local to each call and is filled by both
     * stages.
     */
    public void getLearnSubList(String token, int planid) {

        List<LearnListInfo> list = new ArrayList<>();

        addSubscribe(model.getPlanSubList(token, planid).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).flatMap(new Function<BaseResponse<PlanSubDetail>, ObservableSource<BaseResponse<CertBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertBean>> apply(BaseResponse<PlanSubDetail> planSubDetailBaseResponse) throws Exception {

                        if (planSubDetailBaseResponse != null && planSubDetailBaseResponse.getData() != null) {
                            LearnListInfo learnListInfo = new LearnListInfo();
                            // The chapters become the first row, and the report name is set only
                            // when the plan is present.
                            learnListInfo.setPlanSubLists(planSubDetailBaseResponse.getData().getPlanChapter());
                            learnListInfo.setModuleType(LearnListInfo.LEARN_LIST_TYPE);
                            if (planSubDetailBaseResponse.getData().getPlan() != null)
                                learnListInfo.setReportName(planSubDetailBaseResponse.getData().getPlan().getName());
                            learnListInfo.setTitle("课程学习");
                            list.add(learnListInfo);

                            // Every registered view receives the last learned task id before the
                            // certificate request starts.
                            if (planSubDetailBaseResponse.getData().getPlanProgress() != null)
                            {
                                for (PlanListVeiw view : listView){
                                    view.setLastId(planSubDetailBaseResponse.getData().getPlanProgress().getLast_learn_plan_task_id());
                                }
                            }

                            // Chains the certificate request, so the views receive the list only
                            // after it returns.
                            return model.getCert(token, planid);
                        } else {
                            // With no detail data, a toast is shown instead of requesting the
                            // certificate.
                            ToastUtils.showShort("无任何数据");
                        }
                        return null;
                    }
                }).
                compose(RxUtils.schedulersTransformer()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Consumer<BaseResponse<CertBean>>() {
                    @Override
                    public void accept(BaseResponse<CertBean> certBeanBaseResponse) throws Exception {

                        if (certBeanBaseResponse != null) {
                            // With certificate data, a certificate row is appended after the
                            // chapter row; without it the views get the chapter row alone. A null
                            // response delivers nothing.
                            if (certBeanBaseResponse.getData() != null) {
                                LearnListInfo certInfo = new LearnListInfo();
                                certInfo.setCertBean(certBeanBaseResponse.getData());
                                certInfo.setModuleType(LearnListInfo.LEARN_CERT_TYPE);
                                certInfo.setTitle("证书");
                                list.add(certInfo);

                                for (PlanListVeiw view : listView){
                                    view.learnList(list);
                                }

                            }else {
                                for (PlanListVeiw view : listView){
                                    view.learnList(list);
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from either request go only to ExceptionHandle, and no view
                        // callback runs.
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    /**
     * Loads one plan's detail and passes it to the learnDeail method of every registered view;
     * missing data shows a toast instead.
     */
    public void getLearnSubWeb(String token, int id){

        addSubscribe(model.getPlanSubDetail(token, id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<PlanSubDetail>>() {
                    @Override
                    public void accept(BaseResponse<PlanSubDetail> planSubDetailBaseResponse) throws Exception {
                        if (planSubDetailBaseResponse != null && planSubDetailBaseResponse.getData() != null) {
                            for (PlanListVeiw view : listView){
                                view.learnDeail(planSubDetailBaseResponse.getData());
                            }
                        }else {
                            ToastUtils.showShort("无任何数据");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is printed, handed to ExceptionHandle, and then ends with the
                        // inherited finish().
                        throwable.printStackTrace();
                        ExceptionHandle.handleException(throwable);

                        finish();
                    }
                }));
    }

    /**
     * Fetches the medal list for homeView; a null response or data and any error produce no
     * callback.
     */
    public void getMedilList(String token){
        addSubscribe(model.getMedalList(token)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<MedaListWind>>>() {
                    @Override
                    public void accept(BaseResponse<List<MedaListWind>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null && listBaseResponse.getData() != null)
                        {
                            homeView.getMedaList(listBaseResponse.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }
}
