package com.pribenex.base.bean;

/**
 * Zoom 配置（api/common/zoom）的返回数据；调用方不读其中的字段
 */
public class ZoomBean {
}
