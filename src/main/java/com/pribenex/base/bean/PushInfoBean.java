/*
 * Holds push-service credentials as five pairs of key and secret strings, one pair per push
 * channel, each exposed through its own getter and setter.
 */
package com.pribenex.base.bean;

/**
 * @类名：PushInfoBean
 * @描述：推送
 */
public class PushInfoBean {
    /**
     * This is the first pair; the other four follow the same appkey then appsecret pattern, and
     * nothing here checks that a key has its matching secret.
     */
    private String aliyun_android_appkey;
    /**
     * Every field starts null and stays null until its setter runs, so callers must handle a null
     * key or secret for any channel that was never set.
     */
    private String aliyun_android_appsecret;
    private String mi_appkey;
    private String mi_appsecret;
    private String huawei_appkey;
    private String huawei_appsecret;
    private String vivo_appkey;
    private String vivo_appsecret;
    private String oppo_appkey;
    private String oppo_appsecret;

    /**
     * Getters return the stored String as is, with no trimming or default value.
     */
    public String getAliyun_android_appkey() {
        return aliyun_android_appkey;
    }

    /**
     * Setters accept any value, including null or an empty string, and a later call replaces the
     * earlier value.
     */
    public void setAliyun_android_appkey(String aliyun_android_appkey) {
        this.aliyun_android_appkey = aliyun_android_appkey;
    }

    public String getAliyun_android_appsecret() {
        return aliyun_android_appsecret;
    }

    public void setAliyun_android_appsecret(String aliyun_android_appsecret) {
        this.aliyun_android_appsecret = aliyun_android_appsecret;
    }

    public String getMi_appkey() {
        return mi_appkey;
    }

    public void setMi_appkey(String mi_appkey) {
        this.mi_appkey = mi_appkey;
    }

    public String getMi_appsecret() {
        return mi_appsecret;
    }

    public void setMi_appsecret(String mi_appsecret) {
        this.mi_appsecret = mi_appsecret;
    }

    public String getHuawei_appkey() {
        return huawei_appkey;
    }

    public void setHuawei_appkey(String huawei_appkey) {
        this.huawei_appkey = huawei_appkey;
    }

    public String getHuawei_appsecret() {
        return huawei_appsecret;
    }

    public void setHuawei_appsecret(String huawei_appsecret) {
        this.huawei_appsecret = huawei_appsecret;
    }

    public String getVivo_appkey() {
        return vivo_appkey;
    }

    public void setVivo_appkey(String vivo_appkey) {
        this.vivo_appkey = vivo_appkey;
    }

    public String getVivo_appsecret() {
        return vivo_appsecret;
    }

    public void setVivo_appsecret(String vivo_appsecret) {
        this.vivo_appsecret = vivo_appsecret;
    }

    public String getOppo_appkey() {
        return oppo_appkey;
    }

    public void setOppo_appkey(String oppo_appkey) {
        this.oppo_appkey = oppo_appkey;
    }

    public String getOppo_appsecret() {
        return oppo_appsecret;
    }

    public void setOppo_appsecret(String oppo_appsecret) {
        this.oppo_appsecret = oppo_appsecret;
    }
}
