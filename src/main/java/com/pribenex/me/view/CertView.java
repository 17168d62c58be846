package com.pribenex.me.view;

import com.pribenex.base.bean.CertDetailBean;
import com.pribenex.base.modev.BaseView;

/**
 * 我的证书: CertViewModel 的回调, one call per certificate fetched
 */
public interface CertView extends BaseView {
    void SetCert(CertDetailBean t);
}
