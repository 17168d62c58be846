package com.pribenex.splash.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pribenex.base.AppConfig;
import com.pribenex.base.NavigationPreCheckerKt;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.Injection;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.api.service.splash.SplashApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.base.post.AccountPassword;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.bean.TermDTO;
import com.pribenex.base.bean.UnreadMessage;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.splash.ForgetPwActivity;
import com.pribenex.splash.ForgetPwSubActivity;
import com.pribenex.splash.view.UpdateView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Backs the main screen: company list, update check, password reset, learning reports, user info,
 * unread count and project visibility. mView and updateView must be set before the calls that use
 * them.
 */
public class MainViewModel extends BaseViewModel<SplashApiRepository> {

    private DialogDismissListener.BaseListView<CompanyListBean> mView;
    private UpdateView updateView;
    /**
     * Learning-report work runs only while a network connection is available.
     */
    Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

    public MainViewModel(Application application, SplashApiRepository repository) {
        super(application, repository);
    }

    public void setView(DialogDismissListener.BaseListView<CompanyListBean> view) {
        this.mView = view;
    }

    public void setUpdateView(UpdateView updateView) {
        this.updateView = updateView;
    }

    /**
     * A null response is ignored. Any failure reports onLoadMoreFailed, and noNetConnect is added
     * only when ExceptionHandle maps the error to code 504.
     */
    public void getCompanyList(String apiToken) {
        addSubscribe(model.getCompanyListInfo(apiToken)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<CompanyListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<CompanyListBean>> data) throws Exception {
                        if (data != null) {
                            mView.onRefreshSuccess(data.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.onLoadMoreFailed();
                        if (ExceptionHandle.handleException(t).code == 504) {
                            mView.noNetConnect();
                        }
                    }
                }));
    }

    /**
     * The bean handed to updateView can be null when the response carries no data.
     */
    public void getUpdateInfo(String version) {
        addSubscribe(model.getUpdateInfo(version)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UpdateBean>>() {
                    @Override
                    public void accept(BaseResponse<UpdateBean> response) throws Exception {
                        if (response != null) {
                            UpdateBean updateBean = response.getData();
                            updateView.updateView(updateBean);
                        }
                    }
                })
        );
    }

    /**
     * A non-null isDestory returns to login and closes both forgot-password screens. A null
     * isDestory instead broadcasts AccountPassword and closes only this screen.
     */
    public void postPassWord(String zip,String phone, String code, String password,String isDestory) {
        addSubscribe(model
                .postPassword(zip,phone, code, password)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object ignored) throws Exception {
                        ToastUtils.showShort("提交成功");
                        if(isDestory != null){
                            ARouter.getInstance().build("/sign/Login").navigation();

                            // Failures closing either screen are ignored, so the navigation to
                            // login stands.
                            try {
                                AppManager.getAppManager().finishActivity(ForgetPwSubActivity.class);
                                AppManager.getAppManager().finishActivity(ForgetPwActivity.class);
                            }catch (Exception e){}

                        }else{
                            // Other RxBus subscribers learn the password changed without holding a
                            // reference to this view model.
                            RxBus.getDefault().post(new AccountPassword());
                            finish();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        ExceptionHandle.handleException(t);
                    }
                }));
    }

    /**
     * WorkerManager检测用户学习时间
     */
    public void workerLearnReport(String learnData, Context context) {
        // Retries back off linearly, and the work waits for the connectivity constraint.
        // LearnWorkManager receives learnData under the data_learn key.
        OneTimeWorkRequest learnRequest = new OneTimeWorkRequest.Builder(LearnWorkManager.class)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS
                )
                .setInputData(new Data.Builder()
                        .putString("data_learn", learnData)
                        .build())
                .setConstraints(constraints)
                .build();
        // Each call enqueues a new independent request. Calling this twice queues two reports.
        WorkManager.getInstance(context).enqueue(learnRequest);

    }

    /**
     * Fire-and-forget. The response is discarded.
     */
    public void bindRoom(String hash, String classId, String device) {
        addSubscribe(model.getBindRoom(hash, classId, device)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                })
        );
    }

    /**
     * planId must parse as an int. Otherwise parseInt throws NumberFormatException before any
     * request is made.
     */
    public void getLearnSubWeb(String apiToken, String planId) {
        showDialog();
        addSubscribe(model.getPlanSubDetail(apiToken, Integer.parseInt(planId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PlanSubDetail>>() {
                    @Override
                    public void accept(BaseResponse<PlanSubDetail> data) throws Exception {
                        dismissDialog();
                        if (data != null) {
                            if (data.getData() != null) {
                                // The numeric show mode is passed as a string together with the
                                // original planId.
                                NavigationPreCheckerKt.toActivityByShowModel(data.getData().getPlan().getTask_show_mode() + "", planId);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        t.printStackTrace();
                        ExceptionHandle.handleException(t);
                    }
                }));
    }


    /**
     * On success this binds the push account to the user id, caches the user, and then notifies
     * updateView. The push binding outcome is ignored.
     */
    public void getUserInfo(String apiToken) {
        addSubscribe(model.getUserInfo(apiToken)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<User>>() {
                    @Override
                    public void accept(BaseResponse<User> data) throws Exception {
                        User userInfo = data.getData();
                        CloudPushService pushService = PushServiceFactory.getCloudPushService();
                        pushService.bindAccount(userInfo.getId().toString(), new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {
                            }
                        });
                        // SplashViewModel reads the same user_info key as its offline fallback, so
                        // both must stay in sync.
                        SpHelper.INSTANCE.encodeParcelable("user_info", userInfo);
                        updateView.getUserInfo(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        ExceptionHandle.handleException(t);
                    }
                }));
    }


    /**
     * Goes through the mine repository rather than model. consumer is called only when the
     * response carries data.
     */
    public void getMessageNum(String apiToken, Consumer<Integer> consumer) {
        addSubscribe(Injection.provideMineRepository().getUnreadMessageNum(apiToken)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UnreadMessage>>() {


                    @Override
                    public void accept(BaseResponse<UnreadMessage> data) throws Exception {
                        if (data != null) {
                            if (data.getData() != null) {
                                consumer.accept(data.getData().getTotal());
                            }
                        }
                    }
                }));
    }
    /**
     * 是否展示我的项目
     */
    public void isShowProject(String token,int corpId,Consumer<Boolean> consumer){
        // Resolves to true as soon as the project list is non-empty. An empty list falls through
        // getEmbaInfo and then getProjectSort. A failure at any step yields false, so consumer is
        // called once per chain.
        addSubscribe(model.getProjectInfo(token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ProjectResource>>>() {
                               @Override
                               public void accept(BaseResponse<List<ProjectResource>> data) throws Exception {
                                   if(data!= null && data.getData()!=null && data.getData().size()>0){
                                       consumer.accept(true);
                                   }else{
                                       getEmbaInfo(token,corpId,consumer);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable t) throws Exception {
                                   consumer.accept(false);
                                   ExceptionHandle.handleException(t);
                               }
                           }
                ));
    }

    /**
     * A response without data yields false. Otherwise the returned hash feeds getProjectSort.
     */
    private void getEmbaInfo(String if_project_hash,int corpId, Consumer<Boolean> consumer) {
        RetrofitClient
                .getInstance("")
                .create(ApiService.class)
                .getEmbaUserInfo(AppConfig.getAuth(1), if_project_hash,corpId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<EmbaUserBean>>() {
                               @Override
                               public void accept(BaseResponse<EmbaUserBean> data) throws Exception {
                                   if(data!=null && data.getData()!=null ){
                                       String hash = data.getData().getHash();
                                       getProjectSort(hash,consumer);
                                   }else{
                                       consumer.accept(false);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable t) throws Exception {
                                   consumer.accept(false);
                               }
                           }
                );
    }

    /**
     * Only the first term is checked. It yields false when the list is empty or the first id
     * equals djy, and true otherwise.
     */
    private void getProjectSort(String if_project_hash, Consumer<Boolean> consumer) {
        addSubscribe(Injection.provideEmbaRepository()
                .getProjectSort(if_project_hash)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<TermDTO>>>() {
                               @Override
                               public void accept(BaseResponse<List<TermDTO>> data) throws Exception {
                                   if(data!=null && data.getData()!=null && data.getData().size()>0){
                                       if(data.getData().get(0).getId().equals("djy")){
                                           consumer.accept(false);
                                       }else{
                                           consumer.accept(true);
                                       }
                                   }else{
                                       consumer.accept(false);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable t) throws Exception {
                                   consumer.accept(false);
                               }
                           }
                ));
    }
}
