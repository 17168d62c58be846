package com.pribenex.me.viewmodel;

import android.app.Application;

import com.pribenex.base.api.service.mine.MineApiRepository;
import com.pribenex.base.base.BaseViewModel;
import com.pribenex.base.bean.CertDetailBean;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.me.view.CertView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 我的证书. Call setView before getCert or gainCert: each response goes to the view.
 */
public class CertViewModel extends BaseViewModel<MineApiRepository> {

    private CertView mView;

    public CertViewModel(Application application, MineApiRepository model) {
        super(application, model);
    }

    public void setView(CertView mView) {
        this.mView = mView;
    }

    /**
     * 获取已获得的证书
     *
     * @param certId 证书 ID
     */
    public void getCert(String hash, int certId) {
        subscribeCert(model.getCertDetail2(hash, certId));
    }

    /**
     * 领取培养计划的证书
     */
    public void gainCert(String hash, int planId) {
        subscribeCert(model.getCertDetail(hash, planId));
    }

    private void subscribeCert(Observable<BaseResponse<CertDetailBean>> observable) {
        addSubscribe(observable.compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<CertDetailBean>>() {
            @Override
            public void accept(BaseResponse<CertDetailBean> response) throws Exception {
                if (null != response && null != response.getData()) {
                    mView.SetCert(response.getData());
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
}
