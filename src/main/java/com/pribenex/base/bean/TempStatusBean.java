package com.pribenex.base.bean;

/**
 * "我也想问"（api/wxapp-live-question/same）的返回数据；调用方只看请求是否成功，不读其中的字段
 */
public class TempStatusBean {
}
