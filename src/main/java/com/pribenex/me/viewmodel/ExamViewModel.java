package com.pribenex.me.viewmodel;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.service.mine.MineApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.ExamRecordBean;
import com.pribenex.base.bean.OssBean;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.me.view.ExamView;
import com.pribenex.me.view.ExamView2;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 考试: exam list, exam info, paper and records for mView, paged records for recordView, and the
 * essay pictures for view2. Call the matching setView first.
 */
public class ExamViewModel extends BaseViewModel<MineApiRepository> {

    private ExamView mView;
    private ExamView2 view2;
    private DialogDismissListener.BaseListView<ExamRecordBean.DataBean> recordView;
    /**
     * Next page of records; the first getExamRecord asks for page 1.
     */
    private int page = 1;
    private OSS oss;
    private OSSAsyncTask<PutObjectResult> task;

    public ExamViewModel(Application application, MineApiRepository model) {
        super(application, model);
    }

    public void setView(ExamView mView) {
        this.mView = mView;
    }

    public void setView2(ExamView2 view2) {
        this.view2 = view2;
    }

    public void setView3(DialogDismissListener.BaseListView<ExamRecordBean.DataBean> recordView) {
        this.recordView = recordView;
    }

    /**
     * 我的考试任务
     */
    public void getExamList(String hash) {
        addSubscribe(model.getMyExam(hash, null).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<List<ExamListBean>>>() {
            @Override
            public void accept(BaseResponse<List<ExamListBean>> response) throws Exception {
                if (null != response && null != response.getData() && response.getData().size() > 0) {
                    mView.examList(response.getData());
                } else {
                    mView.showEmptyLayout();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
                mView.Error();
            }
        }));
    }

    /**
     * 考试信息
     */
    public void getExamInfo(String hash, String id, String planId, String liveId) {
        addSubscribe(model.getExamInfo(hash, id, planId, liveId).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ExamInfo>>() {
            @Override
            public void accept(BaseResponse<ExamInfo> response) throws Exception {
                if (null != response && null != response.getData()) {
                    mView.examInfo(response.getData());
                } else {
                    mView.showEmptyLayout();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
                mView.Error();
            }
        }));
    }

    /**
     * 试卷题目统计
     */
    public void getExamPaper(String hash, String paperId, String examId) {
        addSubscribe(model.getExamPaper(hash, paperId, examId).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ExamPaperBean>>() {
            @Override
            public void accept(BaseResponse<ExamPaperBean> response) throws Exception {
                if (null != response && null != response.getData()) {
                    mView.paperInfo(response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
                mView.Error();
            }
        }));
    }

    /**
     * 考试记录, 10 a page: the first call gives onRefreshSuccess, each later one the next page
     * through onLoadMoreSuccess, and an empty later page showMoreMore.
     */
    public void getExamRecord(String hash, String id, String planId, String liveId) {
        final int current = page;
        addSubscribe(model.getExamRecord(hash, id, planId, liveId, current, 10).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ExamRecordBean>>() {
            @Override
            public void accept(BaseResponse<ExamRecordBean> response) throws Exception {
                List<ExamRecordBean.DataBean> data = null != response && null != response.getData() ? response.getData().getData() : null;
                if (current == 1) {
                    page++;
                    recordView.onRefreshSuccess(data != null ? data : new java.util.ArrayList<>());
                } else if (data != null && data.size() > 0) {
                    page++;
                    recordView.onLoadMoreSuccess(data);
                } else {
                    recordView.showMoreMore();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
                if (current == 1) {
                    recordView.noNetConnect();
                } else {
                    recordView.onLoadMoreFailed();
                }
            }
        }));
    }

    /**
     * 上传问答题图片: temporary storage credentials, the upload on a new thread, then the file is
     * registered as a resource and its preview goes to view2.
     */
    public void updateAverag(String hash, String path, String corpId) {
        addSubscribe(model.getOss(hash).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<OssBean>>() {
            @Override
            public void accept(BaseResponse<OssBean> response) throws Exception {
                final OssBean data = response.getData();
                if (null == data) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setMaxConcurrentRequest(2);
                        conf.setMaxErrorRetry(2);
                        OSSLog.enableLog();
                        oss = new OSSClient(BschoolApplication.getInstance(), AppConfig.serverUrl("https://oss-cn-shanghai.aliyuncs.com/"),
                                new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken()), conf);
                        //后面加上时间戳防止重复
                        String objectKey = String.format("%s/%s/%s%s", "corp", corpId, System.currentTimeMillis(), path);
                        uploadFile(hash, path, objectKey, corpId);
                    }
                }).start();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
            }
        }));
    }

    private void uploadFile(String hash, String path, String objectKey, String corpId) {
        PutObjectRequest put = new PutObjectRequest("sxy-library", objectKey, path);
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                submitImg(hash, objectKey, corpId);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtils.showShort("网络异常");
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                }
            }
        });
    }

    private void submitImg(String hash, String objectKey, String corpId) {
        addSubscribe(model.resoursePost(hash, "0", corpId, 10, objectKey, "avatar").compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<ResourcePostBean>>() {
            @Override
            public void accept(BaseResponse<ResourcePostBean> response) throws Exception {
                ResourcePostBean data = response.getData();
                if (null != data) {
                    view2.updateIMG(data.getPreview(), data.getId().toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ExceptionHandle.handleException(e);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != task) {
            task.cancel();
        }
    }
}
