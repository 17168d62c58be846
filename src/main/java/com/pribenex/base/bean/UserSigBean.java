package com.pribenex.base.bean;

/**
 * 腾讯 IM 登录签名（wap/tencent-im/user-sig）
 */
public class UserSigBean {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
