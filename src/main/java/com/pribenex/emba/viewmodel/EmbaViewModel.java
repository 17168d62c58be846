package com.pribenex.emba.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.api.service.emba.EmbaApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.bean.BudleLiveInfo;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.bean.EmbaLearningRecordsInfo;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.ExamInfoBean;
import com.pribenex.base.bean.LearningProgressBean;
import com.pribenex.base.bean.MessageLogBean;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.QuestionBean;
import com.pribenex.base.bean.TempStatusBean;
import com.pribenex.base.bean.TermDTO;
import com.pribenex.base.bean.UserSigBean;
import com.pribenex.base.bean.VerifyLiveBean;
import com.pribenex.base.bean.WebBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.manager.DialogHelper;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.emba.activity.TempAudienceJoinLiveActivity;
import com.pribenex.emba.bean.EmbaInfo;
import com.pribenex.emba.bean.EmbaListInfo;
import com.pribenex.emba.view.EmbaDetailView;
import com.pribenex.emba.view.EmbaImQuestionView;
import com.pribenex.emba.view.EmbaImView;
import com.pribenex.emba.view.EmbaView;
import com.pribenex.emba.view.ProjectView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public class EmbaViewModel extends BaseViewModel<EmbaApiRepository> {
    /**
     * Term id of the list currently shown. Besides being written by getPageInfo and
     * getClassifyVideoList, it is read lazily by getVideoList, getLastVideo, getVideoListMore and
     * getClassifyVideoListMore, so those requests use whatever term was set last.
     */
    public ObservableField<String> termId;

    /**
     * Target for home list, paging and classify results. It must be set through setView before any
     * call that reports to it, or the callback throws a NullPointerException.
     */
    private EmbaView mView;

    /**
     * Project-list screen that receives showProject, showEmptyLayout and Error from getUserInfo,
     * getDefalutEmba and getProjectSort.
     */
    private ProjectView pView;
    private EmbaImView imView;
    private EmbaImQuestionView questionView;
    private EmbaDetailView detailView;
    /**
     * Learning-progress list that receives results from getLearnStep and getLearnStepMore, which
     * page through classifyPage.
     */
    private DialogDismissListener.BaseListView<LearningProgressBean> lView;

    /**
     * One-based page counter shared by the main video list and the IM question list. A first-page
     * call to either list resets it to 1, so interleaving the two lists moves the other list's
     * position.
     */
    private int page = 1;
    /**
     * One-based page counter shared by the classify video list and the learning-progress list,
     * with the same reset and rollback pattern as page.
     */
    private int classifyPage = 1;

    public EmbaViewModel(Application application, EmbaApiRepository repository) {
        super(application, repository);
        // Starts as an empty string, so any paging call made before getPageInfo or
        // getClassifyVideoList sends an empty term id.
        termId = new ObservableField<>("");
    }

    public void setView(EmbaView view) {
        this.mView = view;
    }

    public void setpView(ProjectView pView) {
        this.pView = pView;
    }

    public void setImView(EmbaImView imView) {
        this.imView = imView;
    }

    public void setImQuestionView(EmbaImQuestionView questionView) {
        this.questionView = questionView;
    }

    public void setDetailView(EmbaDetailView detailView) {
        this.detailView = detailView;
    }

    public void setLearnStepView(DialogDismissListener.BaseListView<LearningProgressBean> lView) {
        this.lView = lView;
    }


    /**
     * Sends the same user-info request as getUserInfo, with the auth from AppConfig.getAuth(1).
     * Both the result and any error are ignored, so nothing is stored or shown.
     */
    public void getRefershUser(String phone, int terminal) {
        RetrofitClient.getInstance("").create(ApiService.class).getEmbaUserInfo(AppConfig.getAuth(1), phone, terminal).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<EmbaUserBean>>() {
            @Override
            public void accept(BaseResponse<EmbaUserBean> response) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    public void getUserInfo(String phone, int terminal) {
        // Resets the shared list page, so the next video or question page fetch starts again from
        // page 1.
        page = 1;
        addSubscribe(RetrofitClient.getInstance("").create(ApiService.class).getEmbaUserInfo(AppConfig.getAuth(1), phone, terminal).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<EmbaUserBean>>() {
            @Override
            public void accept(BaseResponse<EmbaUserBean> response) throws Exception {
                String hash = null;
                Integer id = null;
                if (response != null && response.getData() != null) {
                    hash = response.getData().getHash();
                    id = response.getData().getId();
                    // The hash and id are stored before the follow-up calls run; later screens
                    // read them back from SpHelper under these keys.
                    SpHelper.INSTANCE.encode(Constants.Emab, hash);
                    SpHelper.INSTANCE.encode(Constants.EmabUserId, id);
                    // Caches the full user object under Constants.EmbaUser. It runs alongside
                    // getProjectSort with no ordering between them, so the cache may not be filled
                    // yet when the projects arrive.
                    addSubscribe(model.getEMBAUser(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<EmbaUserBean>>() {
                        @Override
                        public void accept(BaseResponse<EmbaUserBean> response) throws Exception {
                            SpHelper.INSTANCE.encodeParcelable(Constants.EmbaUser, response.getData());
                        }
                    }));
                    // The hash is passed as getProjectSort's phone argument, so the project list
                    // is requested by user hash.
                    getProjectSort(hash);
                } else {
                    // A null response or null data is treated as having no projects rather than as
                    // an error.
                    pView.showEmptyLayout();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // When the mapped error code is 504 the view shows its error state; any other
                // failure shows the empty layout instead.
                if (ExceptionHandle.handleException(throwable).code == 504) {
                    pView.Error();
                } else {
                    pView.showEmptyLayout();
                }
            }
        }));
    }

    /**
     * Loads the user's default term and opens its home page with openState 2. The term's status
     * decides isTemp, and the view is only told of errors that map to 504.
     */
    public void getDefalutEmba(String phone) {
        addSubscribe(model.getEMBAUser(phone).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<EmbaUserBean>>() {
            @Override
            public void accept(BaseResponse<EmbaUserBean> response) throws Exception {
                SpHelper.INSTANCE.encodeParcelable(Constants.EmbaUser, response.getData());
                if (response != null) {
                    if (response.getData() != null) {
                        if (response.getData().getTerm() != null) {
                            EmbaUserBean.TermBean bean = response.getData().getTerm();
                            // Status 1 maps to isTemp true, and any other status maps to false;
                            // for example, a term with id 37 and status 1 leads to
                            // getPageInfo(phone, true, "37", 2).
                            if (bean.getStatus() == 1) {
                                getPageInfo(phone, true, bean.getId() + "", 2);
                            } else {
                                getPageInfo(phone, false, bean.getId() + "", 2);
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (ExceptionHandle.handleException(throwable).code == 504) {
                    pView.Error();
                }
            }
        }));
    }

    //获取项目信息
    public void getProjectSort(String phone) {
        // The list in the response is passed as is, and may be null, together with the key it was
        // requested with.
        addSubscribe(model.getProjectSort(phone).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<TermDTO>>>() {
            @Override
            public void accept(BaseResponse<List<TermDTO>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    pView.showProject(listBaseResponse.getData(), phone);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (ExceptionHandle.handleException(throwable).code == 504) {
                    pView.Error();
                } else {
                    pView.showEmptyLayout();
                }
            }
        }));
    }

    /**
     * Builds the home page for one term. isTemp and openState are copied onto every row, and the
     * finished rows go to mView.embaList in a single call.
     */
    public void getPageInfo(String phone, boolean isTemp, String term_id, int openState) {
        // The term must be stored before the sources are created, because getVideoList and
        // getLastVideo read termId only when zip subscribes to them.
        this.termId.set(term_id);

        // Zip emits once, after each of the four sources has emitted its first list, and an error
        // from any source ends the whole page with onError.
        Observable.zip(getBannner(phone), getClassiFy(phone, term_id), getLastVideo(phone), getVideoList(phone), new Function4<List<BannerEmbaBean>, List<EmbaClassifyBean>, List<EmbaVideoListBean>, List<EmbaVideoListBean>, EmbaInfo>() {
            @Override
            public EmbaInfo apply(List<BannerEmbaBean> bannerEmbaBeans, List<EmbaClassifyBean> embaClassifyBeans, List<EmbaVideoListBean> embaVideoLastBeans, List<EmbaVideoListBean> embaVideoListBeans) throws Exception {

                EmbaInfo embaInfo = new EmbaInfo();
                embaInfo.setBannerEmbaBeans(bannerEmbaBeans);
                embaInfo.setEmbaClassifyBeans(embaClassifyBeans);
                embaInfo.setEmbaVideoLastBeans(embaVideoLastBeans);
                embaInfo.setEmbaVideoListBeans(embaVideoListBeans);
                return embaInfo;
            }
        }).compose(RxUtils.schedulersTransformer()).subscribe(new Observer<EmbaInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the zip subscription so the base view model can dispose of it with its
                // other requests.
                addSubscribe(d);
            }

            @Override
            public void onNext(EmbaInfo embaInfo) {
                if (embaInfo != null) {

                    // Rows are added in a fixed order: a banner row (type 1), a classify row (type
                    // 2), one row per latest video (type 3) and one row per listed video (type 4).
                    // An empty or null section adds no rows.
                    List<EmbaListInfo> temp = new ArrayList<>();
                    //处理banner数据
                    List<BannerEmbaBean> banner = embaInfo.getBannerEmbaBeans();
                    if (banner != null && banner.size() > 0) {
                        EmbaListInfo listInfo = new EmbaListInfo();
                        listInfo.setBannerEmbaBeans(banner);
                        // The whole banner list fits into a single type 1 row.
                        listInfo.setModuleType(1);
                        listInfo.setStatus(isTemp);
                        temp.add(listInfo);
                    }

                    //处理分类数据
                    List<EmbaClassifyBean> classifyBeans = embaInfo.getEmbaClassifyBeans();
                    if (classifyBeans != null && classifyBeans.size() > 0) {
                        EmbaListInfo listInfo = new EmbaListInfo();
                        listInfo.setEmbaClassifyBeans(classifyBeans);
                        // Reads the shared field when the zip emits, so the row carries the term
                        // current at that moment, which is term_id unless another call changed it
                        // in between.
                        listInfo.setTermId(termId.get());
                        listInfo.setStatus(isTemp);
                        listInfo.setModuleType(2);
                        temp.add(listInfo);
                    }

                    //最新更新数据
                    List<EmbaVideoListBean> lastVideoListBeans = embaInfo.getEmbaVideoLastBeans();
                    if (lastVideoListBeans != null && lastVideoListBeans.size() > 0) {
                        // Each latest video gets its own type 3 row with the head flag off;
                        // getLastVideo requests at most one.
                        for (EmbaVideoListBean first : lastVideoListBeans) {
                            EmbaListInfo listInfo = new EmbaListInfo();
                            listInfo.setEmbaVideoListBeans(first);
                            listInfo.setModuleType(3);
                            listInfo.setFirstHead(false);
                            listInfo.setStatus(isTemp);
                            temp.add(listInfo);

                        }
                    }


                    //视频列表数据
                    List<EmbaVideoListBean> videoListBeans = embaInfo.getEmbaVideoListBeans();
                    if (videoListBeans != null && videoListBeans.size() > 0) {
                        //只有第一项是分组头
                        int head = 0;
                        for (EmbaVideoListBean listBean : videoListBeans) {
                            EmbaListInfo listInfo = new EmbaListInfo();
                            listInfo.setOpenState(openState);
                            listInfo.setStatus(isTemp);
                            listInfo.setEmbaVideoListBeans(listBean);
                            listInfo.setModuleType(4);
                            if (head == 0) {
                                listInfo.setFirstHead(true);
                            } else {
                                listInfo.setFirstHead(false);
                            }
                            head++;
                            temp.add(listInfo);
                        }
                    }

                    // Sent even when every section was empty, in which case the list is empty.
                    mView.embaList(temp, isTemp, openState);

                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the combined request is reported as a failed load.
                mView.onLoadMoreFailed();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Emits one empty ArrayList and never calls onComplete. Zip takes that single item as the
     * banner input, so getPageInfo builds no type 1 row from it.
     */
    public Observable<List<BannerEmbaBean>> getBannner(String phone) {

        Observable<List<BannerEmbaBean>> observable = Observable.create(new ObservableOnSubscribe<List<BannerEmbaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BannerEmbaBean>> emitter) throws Exception {
                ArrayList<BannerEmbaBean> temp = new ArrayList<>();
                emitter.onNext(temp);
            }
        });
        return observable;
    }

    public Observable<List<EmbaVideoListBean>> getVideoList(String phone) {
        // Resets page when the observable is built, before it is subscribed, so getVideoListMore
        // continues from 1 after each getPageInfo.
        page = 1;
        Observable<List<EmbaVideoListBean>> observable = Observable.create(new ObservableOnSubscribe<List<EmbaVideoListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmbaVideoListBean>> emitter) throws Exception {
                // Reads page and termId at subscription time, requesting the "all" list in pages
                // of 10 with an empty classify id.
                addSubscribe(model.getEMBAVideoList(phone, termId.get(), "all", page, 10, "").compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaVideoListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<EmbaVideoListBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null) {
                            List<EmbaVideoListBean> beans = listBaseResponse.getData();
                            if (beans != null && beans.size() > 0) {
                                // A null or empty data list is replaced by an empty list, so zip
                                // still receives an item and the page can be built.
                                emitter.onNext(beans);
                            } else {
                                ArrayList<EmbaVideoListBean> temp = new ArrayList<>();
                                emitter.onNext(temp);
                            }
                            // Completes only after a non-null response; a null response emits
                            // nothing, and zip then waits for an item.
                            emitter.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // tryOnError passes the error on only if the downstream is still active.
                        // Once zip has failed on another source and disposed, a second error is
                        // dropped instead of reaching the global RxJava error handler.
                        emitter.tryOnError(throwable);
                    }
                }));
            }
        });
        return observable;
    }

    /**
     * Same pattern as getVideoList, but it asks for the "latest" list at page 1 with size 1 and
     * does not touch page.
     */
    public Observable<List<EmbaVideoListBean>> getLastVideo(String phone) {
        Observable<List<EmbaVideoListBean>> observable = Observable.create(new ObservableOnSubscribe<List<EmbaVideoListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmbaVideoListBean>> emitter) throws Exception {
                addSubscribe(model.getEMBAVideoList(phone, termId.get(), "latest", 1, 1, "").compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaVideoListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<EmbaVideoListBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null) {
                            List<EmbaVideoListBean> beans = listBaseResponse.getData();
                            if (beans != null && beans.size() > 0) {
                                emitter.onNext(beans);
                            } else {
                                ArrayList<EmbaVideoListBean> temp = new ArrayList<>();
                                emitter.onNext(temp);
                            }
                            emitter.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.tryOnError(throwable);
                    }
                }));
            }
        });
        return observable;
    }

    /**
     * Unlike the two video sources, this uses its term_id argument directly instead of the shared
     * field.
     */
    public Observable<List<EmbaClassifyBean>> getClassiFy(String phone, String term_id) {
        Observable<List<EmbaClassifyBean>> observable = Observable.create(new ObservableOnSubscribe<List<EmbaClassifyBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmbaClassifyBean>> emitter) throws Exception {
                addSubscribe(model.getEmbaClassify(phone, term_id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaClassifyBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<EmbaClassifyBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null) {
                            List<EmbaClassifyBean> beans = listBaseResponse.getData();
                            if (beans != null && beans.size() > 0) {
                                emitter.onNext(beans);
                            } else {
                                ArrayList<EmbaClassifyBean> temp = new ArrayList<>();
                                emitter.onNext(temp);
                            }
                            emitter.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        emitter.tryOnError(throwable);
                    }
                }));
            }
        });
        return observable;

    }

    /**
     * Appends the next page of the "all" list for the current term. The new rows are type 4 and
     * carry the given isTemp and openState, but setFirstHead is never called on them.
     */
    public void getVideoListMore(String phone, boolean isTemp, int openState) {
        // The page is advanced before the request goes out; for example, after getPageInfo page is
        // 1, so the first call here asks for page 2.
        page = page + 1;
        addSubscribe(model.getEMBAVideoList(phone, termId.get(), "all", page, 10, "").compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaVideoListBean>>>() {
            @Override
            public void accept(BaseResponse<List<EmbaVideoListBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    List<EmbaVideoListBean> videoListBeans = listBaseResponse.getData();
                    if (videoListBeans != null && videoListBeans.size() > 0) {
                        List<EmbaListInfo> temp = new ArrayList<>();

                        for (EmbaVideoListBean listBean : videoListBeans) {
                            EmbaListInfo listInfo = new EmbaListInfo();
                            listInfo.setEmbaVideoListBeans(listBean);
                            listInfo.setStatus(isTemp);
                            listInfo.setOpenState(openState);
                            listInfo.setModuleType(4);
                            temp.add(listInfo);
                        }
                        mView.onLoadMoreSuccess(temp);
                    } else {
                        // An empty or null page means the end of the list; page keeps its advanced
                        // value.
                        mView.showMoreMore();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Rolls back the advance so a retry asks for the same page again; for example, a
                // failed page 3 returns the counter to 2.
                page = page - 1;
                mView.onLoadMoreFailed();
            }
        }));
    }


    /**
     * Loads the first page (10 items) of one classify for a term and stores that term for the
     * later getClassifyVideoListMore calls.
     */
    public void getClassifyVideoList(String phone, String id, String term_id) {
        this.termId.set(term_id);
        classifyPage = 1;
        addSubscribe(model.getEMBAVideoList(phone, term_id, "classify", classifyPage, 10, id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaVideoListBean>>>() {
            @Override
            public void accept(BaseResponse<List<EmbaVideoListBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {

                    List<EmbaVideoListBean> beanList = listBaseResponse.getData();
                    // A null list shows the empty layout, an empty list is reported as the end of
                    // the list, and a non-empty list replaces the classify list.
                    if (beanList != null) {
                        if (beanList.size() > 0) {
                            mView.classifyList(beanList);
                        } else {
                            mView.showMoreMore();
                        }
                    } else {
                        mView.showEmptyLayout();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);
                // Every failure is shown as an error state, without the 504 split used by the
                // project calls.
                mView.Error();
            }
        }));
    }

    /**
     * Fetches the next classify page using the shared termId, so it must follow
     * getClassifyVideoList or getPageInfo for the right term.
     */
    public void getClassifyVideoListMore(String phone, String id) {
        classifyPage = classifyPage + 1;
        addSubscribe(model.getEMBAVideoList(phone, termId.get(), "classify", classifyPage, 10, id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<EmbaVideoListBean>>>() {
            @Override
            public void accept(BaseResponse<List<EmbaVideoListBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {

                    List<EmbaVideoListBean> videoListBeans = listBaseResponse.getData();
                    if (videoListBeans != null && videoListBeans.size() > 0) {
                        mView.onLoadMoreClassifySuccess(videoListBeans);
                    } else {
                        mView.showMoreMore();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onLoadMoreFailed();
                // Undoes the advance so the next attempt retries the same classify page.
                classifyPage = classifyPage - 1;
            }
        }));
    }

    /**
     * Fetches an exam link and, when data is present, opens it in the "/home/web" route under the
     * "url" extra. Failures only go through ExceptionHandle, with no message to the user.
     */
    public void getExamLinkByType(String phone, String id, String type) {
        addSubscribe(model.getExamInfo(phone, id, type).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ExamInfoBean>>() {
            @Override
            public void accept(BaseResponse<ExamInfoBean> bean) throws Exception {
                if (bean != null) {
                    if (bean.getData() != null) {
                        ARouter.getInstance().build("/home/web").withString("url", bean.getData().getLink()).navigation();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);

            }
        }));
    }

    public void getVideoDetail(String phone, String id, String type) {
        addSubscribe(model.getEmbaVideoDetail(phone, id, type).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<EmbaVideoListBean>>() {
            @Override
            public void accept(BaseResponse<EmbaVideoListBean> embaVideoListBean) throws Exception {
                if (embaVideoListBean != null) {
                    // Passes the data on even if it is null; the detail view has to handle a
                    // missing body.
                    detailView.setDetail(embaVideoListBean.getData());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);

            }
        }));
    }

    /**
     * Passes the web content of the detail page to detailView. Only a success consumer is given.
     */
    public void getWeb(String phone, String id) {
        addSubscribe(model.getEmbaWebContent(phone, id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<WebBean>>() {
            @Override
            public void accept(BaseResponse<WebBean> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    detailView.setWebContent(listBaseResponse.getData());
                }
            }
        }));
    }

    /**
     * Passes the play authorisation for a video to detailView, which must be set beforehand.
     */
    public void getVideoPlayAuthor(String phone, String id) {
        addSubscribe(model.getPlayAuthor(phone, id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<PlayAuthorBean>>() {
            @Override
            public void accept(BaseResponse<PlayAuthorBean> authorBeanBaseResponse) throws Exception {
                if (authorBeanBaseResponse != null) {
                    detailView.setPlayAuthor(authorBeanBaseResponse.getData());
                }
            }
        }));
    }

    /**
     * Checks the live state for a list entry using its live_id and type, then lets handleLogic act
     * on it; the phone value is passed on as handleLogic's hash.
     */
    public void getLiveInfo(Context context, String phone, EmbaVideoListBean bean) {
        addSubscribe(model.getEmbaLive(phone, bean.getLive_id(), bean.getType()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<VerifyLiveBean>>() {
            @Override
            public void accept(BaseResponse<VerifyLiveBean> embaLiveBeanBaseResponse) throws Exception {
                if (embaLiveBeanBaseResponse != null) {
                    if (embaLiveBeanBaseResponse.getData() != null) {
                        VerifyLiveBean verifyLiveBean = embaLiveBeanBaseResponse.getData();
                        handleLogic(context, verifyLiveBean, bean.getLive_id(), bean, phone);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);
            }
        }));
    }

    /**
     * Only the "ongoing" and "ending" states are handled; any other state does nothing. In this
     * method, hash is passed on as the phone argument of the exam request.
     */
    public void handleLogic(Context context, VerifyLiveBean bean, String liveId, EmbaVideoListBean resource, String hash) {
        switch (bean.getState()) {
            case "ongoing":

                // A countdown of "0" means the live can be entered now, but only the "zoom" type
                // is acted on; any other type with a zero countdown does nothing.
                if ("0".equals(bean.getCountdown())) {
                    if ("zoom".equals(bean.getType())) {
                        // Opening the room needs a pull URL; without one, a short toast asks the
                        // user to try again later.
                        if (!TextUtils.isEmpty(bean.getPull_url())) {
                            goToLive(context, bean, liveId);
                        } else {
                            ToastUtils.showShort("直播间筹备中，请稍后再试");
                        }
                    }

                } else {
                    try {
                        // start_time is read as seconds and multiplied by 1000 to get
                        // milliseconds, so "600" becomes 600000L before formatting. A value that
                        // is not a number throws and is caught below, and no dialog is shown.
                        String liveTime = DateUtil.convertLiveTime(Long.parseLong(bean.getStart_time()) * 1000L);

                        // A null resource type picks the case-lesson dialog, whose two buttons
                        // both lead to the course detail. Any other type gets a plain notice whose
                        // buttons only dismiss it.
                        if (resource.getType() == null) {
                            // Both listeners have the same body, so either button leads to the
                            // same place.
                            DialogHelper.getConfirmDialog(context, "", "案例课于" + liveTime + "，先去学习课程吧～", "", "知道了", true, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                // Only an unlock_status of "1" opens "/emba/detail",
                                                // with radio_id as detailId, term_id as
                                                // term_radio_id and type "video"; any other value
                                                // shows a not-yet-unlocked toast.
                                                if ("1".equals(resource.getUnlock_status())) {
                                                    ARouter.getInstance().build("/emba/detail").withString("detailId", resource.getRadio_id()).withString("term_radio_id", resource.getTerm_id()).withString("type", "video").navigation();
                                                } else {
                                                    Toast.makeText(BschoolApplication.context(), "该课程尚未解锁，请耐心等待", Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {
                                                // A failure while routing is logged and replaced by
                                                // a short please-wait toast, so the dialog click
                                                // never throws.
                                                e.printStackTrace();
                                                ToastUtils.showShort("准备中，请稍候");
                                            }
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            try {
                                                if ("1".equals(resource.getUnlock_status())) {
                                                    ARouter.getInstance().build("/emba/detail").withString("detailId", resource.getRadio_id()).withString("term_radio_id", resource.getTerm_id()).withString("type", "video").navigation();
                                                } else {
                                                    Toast.makeText(BschoolApplication.context(), "该课程尚未解锁，请耐心等待", Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtils.showShort("准备中，请稍候");
                                            }
                                        }
                                    }).show();
                        } else {
                            DialogHelper.getConfirmDialog(context, "", "直播课堂于" + liveTime, "", "确定", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }

                    } catch (Exception e) {
                        // Catches a start_time parse failure or a dialog error; it is only logged,
                        // and the user sees nothing.
                        e.printStackTrace();
                    }

                }
                break;
            case "ending":

                if (resource != null) {
                    // After the live ends, the exam link for the resource's question_id is opened
                    // with type "question", and the hash is used as the phone argument.
                    getExamLinkByType(hash, String.valueOf(resource.getQuestion_id()), "question");
                }

                break;

        }

    }

    /**
     * Packs the pull URLs, question id, start time and live id into a BudleLiveInfo and starts the
     * audience activity with it.
     */
    public void goToLive(Context context, VerifyLiveBean bean, String id) {
        BudleLiveInfo budleLiveInfo = new BudleLiveInfo();
        // Room and anchor ids are fixed values, the same for every live; only the other fields
        // come from the verified live.
        budleLiveInfo.setRoomID("2019");
        budleLiveInfo.setAnchorID(String.valueOf(2));
        budleLiveInfo.setPullUrl(bean.getPull_url());
        budleLiveInfo.setPullUrl2(bean.getPull_url2());
        budleLiveInfo.setQuestion_id(bean.getQuestion_id());
        budleLiveInfo.setStart_time(bean.getStart_time());
        budleLiveInfo.setLiveId(id);

        TempAudienceJoinLiveActivity.start(context, budleLiveInfo);
    }

    /**
     * Fetches the IM signature for a user and passes it to imView, which must be set first.
     */
    public void getUserSign(String phone, String userId) {
        addSubscribe(model.getIMsign(phone, userId).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<UserSigBean>>() {
            @Override
            public void accept(BaseResponse<UserSigBean> userSigBeanBaseResponse) throws Exception {
                if (userSigBeanBaseResponse != null) {
                    imView.setUserSign(userSigBeanBaseResponse.getData());
                }
            }
        }));

    }

    /**
     * Loads a group's message history into imView; a null data list is passed through unchanged.
     */
    public void gethistory(String phone, String groupId) {
        addSubscribe(model.getIMhistory(phone, groupId).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<MessageLogBean>>>() {
            @Override
            public void accept(BaseResponse<List<MessageLogBean>> messageLogBeans) throws Exception {
                if (messageLogBeans != null) {
                    imView.setHistory(messageLogBeans.getData());
                }
            }
        }));

    }

    public void getQuestionlist(String phone, String groupId) {
        // Resets the page counter that the main video list also uses, so a later getVideoListMore
        // continues from this value.
        page = 1;
        addSubscribe(model.getIMQuestion(phone, groupId, page, 10).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<QuestionBean>>>() {
            @Override
            public void accept(BaseResponse<List<QuestionBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    // Both the first page and later pages reach the view through setQuestion, with
                    // no flag telling them apart.
                    questionView.setQuestion(listBaseResponse.getData());
                }
            }
        }));

    }

    public void getQuestionlistMore(String phone, String groupId) {
        // Advances the shared counter before requesting 10 more questions.
        page = page + 1;
        addSubscribe(model.getIMQuestion(phone, groupId, page, 10).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<QuestionBean>>>() {
            @Override
            public void accept(BaseResponse<List<QuestionBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    questionView.setQuestion(listBaseResponse.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Restores the counter so a retry asks for the same question page, and the view is
                // told that loading more failed.
                page = page - 1;
                questionView.loadMoreFail();
            }
        }));

    }

    /**
     * Success is reported to the user and the view whenever the call completes, whatever the body
     * holds. Errors are handled as the app's other requests are, and the question stays in the input.
     */
    public void creatQuestion(String phone, String id, String question) {
        addSubscribe(model.submitQuestion(phone, id, question).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                ToastUtils.showShort("提问成功");
                questionView.onPostQuestionSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);
            }
        }));
    }

    /**
     * Posts an answer to a question; the user sees only a success or failure toast, and no view is
     * updated.
     */
    public void replayQuestion(String phone, String id, String answer) {
        addSubscribe(model.replayQuestion(phone, id, answer).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                ToastUtils.showShort("回复成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("回复失败");
            }
        }));
    }

    /**
     * Marks a question as "same question" for the user. Only a result of exactly "success"
     * notifies the view with the question id.
     */
    public void sameQuestion(String phone, String id) {
        addSubscribe(model.sameQuestion(phone, id).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<TempStatusBean>>() {
            @Override
            public void accept(BaseResponse<TempStatusBean> bean) throws Exception {
                if (bean != null) {
                    if (bean.getData() != null && bean.getData().getResult() != null) {
                        String result = bean.getData().getResult();
                        String message = bean.getData().getMessage();
                        if ("success".equals(result)) {
                            //成功
                            questionView.onSameQuestionSuccess(id);
                        }
                        // The server message is shown whatever the result, as long as the result
                        // is non-null; for example, result "fail" with a message shows only that
                        // toast.
                        ToastUtils.showShort(message);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);
            }
        }));
    }

    /**
     * 上报学习记录
     */
    public void reportLearn(String phone, EmbaLearningRecordsInfo recordsInfo) {
        // Sends every field of the record as its own argument, with the id turned into a string by
        // concatenation. The response is ignored.
        addSubscribe(model.reportLearn(phone, recordsInfo.getId() + "", recordsInfo.getUname(), recordsInfo.getUphone(), recordsInfo.getCid(), recordsInfo.getCname(), recordsInfo.getRid(), recordsInfo.getRname(), recordsInfo.getDeviceId(), recordsInfo.getDeviceModel(), recordsInfo.getDeviceName(), recordsInfo.getScreenHeight(), recordsInfo.getScreenWidth(), recordsInfo.getConnectionType(),
                recordsInfo.getLive_id(), recordsInfo.getOperator(), recordsInfo.getSystemType(), recordsInfo.getSystemVersion(), recordsInfo.getAppVersion(), recordsInfo.getType(), recordsInfo.getAction(), recordsInfo.getResourceType(), recordsInfo.getCurrent(), recordsInfo.getReals(), recordsInfo.getTime()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }));
    }

    /**
     * Sends a purchase notice with the auth from AppConfig.getAuth(1) and shows a sent toast for
     * any response. The subscription is not passed to addSubscribe.
     */
    public void sendBuy(String phone) {
        RetrofitClient.getInstance("").create(ApiService.class).sendBuy(AppConfig.getAuth(1), phone).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                ToastUtils.showShort("已发送");
            }
        });
    }

    public void getLearnStep(String phone, String id) {
        // Resets the counter shared with the classify list, so getClassifyVideoListMore then
        // continues from page 1 of this count.
        classifyPage = 1;
        addSubscribe(model.getLearnStep(phone, id, classifyPage, 10).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<LearningProgressBean>>>() {
            @Override
            public void accept(BaseResponse<List<LearningProgressBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {
                    List<LearningProgressBean> beanList = listBaseResponse.getData();
                    // A null list is replaced by an empty one, so the view is always refreshed
                    // once the response arrives.
                    if (beanList != null) {
                        lView.onRefreshSuccess(beanList);
                    } else {
                        List<LearningProgressBean> beans = new ArrayList<>();
                        lView.onRefreshSuccess(beans);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionHandle.handleException(throwable);
                // Every failure is shown as a lost connection, whatever its cause.
                lView.noNetConnect();
            }
        }));
    }

    /**
     * Advances classifyPage and asks for the next 10 progress items for the same id.
     */
    public void getLearnStepMore(String phone, String id) {
        classifyPage = classifyPage + 1;
        addSubscribe(model.getLearnStep(phone, id, classifyPage, 10).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<LearningProgressBean>>>() {
            @Override
            public void accept(BaseResponse<List<LearningProgressBean>> listBaseResponse) throws Exception {
                if (listBaseResponse != null) {

                    List<LearningProgressBean> videoListBeans = listBaseResponse.getData();
                    // A non-null but empty list is still delivered as a successful load; only a
                    // null list signals the end of the list.
                    if (videoListBeans != null) {
                        lView.onLoadMoreSuccess(videoListBeans);
                    } else {
                        lView.showMoreMore();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                lView.onLoadMoreFailed();
                // Undoes the advance after a failure so a retry fetches the same page.
                classifyPage = classifyPage - 1;
            }
        }));

    }
}
